/*
 * Recognizes elements of the audit mappings attribute type, whose EClass and stereotype name both
 * come from NorvoraElementTypes.
 */
package norvora.ide.modeling.profile.types;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementMatcher;
import org.eclipse.uml2.uml.Element;

public class AuditMappingsAttributeMatcher implements IElementMatcher {

  public boolean matches(EObject eObject) {
    // getAppliedStereotype returns null when the stereotype is absent, which makes the match
    // false.
    return NorvoraElementTypes.AUDIT_MAPPINGS_ATTRIBUTE.getEClass() == eObject.eClass()
        && ((Element) eObject).getAppliedStereotype(NorvoraElementTypes.AUDIT_MAPPINGS_ATTRIBUTE.getStereotypeName()) != null;
  }

}
