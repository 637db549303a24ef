/*
 * Recognizes elements of the audit mappings class type by EClass identity and the applied
 * stereotype.
 */
package norvora.ide.modeling.profile.types;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementMatcher;
import org.eclipse.uml2.uml.Element;

public class AuditMappingsMatcher implements IElementMatcher {

  public boolean matches(EObject eObject) {
    // Because && short-circuits, the Element cast is reached only after the EClass matched.
    return NorvoraElementTypes.AUDIT_MAPPINGS_CLASS.getEClass() == eObject.eClass()
        && ((Element) eObject).getAppliedStereotype(NorvoraElementTypes.AUDIT_MAPPINGS_CLASS.getStereotypeName()) != null;
  }

}
