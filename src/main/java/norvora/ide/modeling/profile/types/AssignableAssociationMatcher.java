/*
 * Recognizes elements of the assignment element type by exact EClass identity plus the applied
 * stereotype.
 */
package norvora.ide.modeling.profile.types;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementMatcher;
import org.eclipse.uml2.uml.Element;

public class AssignableAssociationMatcher implements IElementMatcher {

  public boolean matches(EObject eObject) {
    // Instances of an EClass subclass fail the identity test, even when they carry the stereotype.
    return NorvoraElementTypes.ASSIGNMENT.getEClass() == eObject.eClass()
        && ((Element) eObject).getAppliedStereotype(NorvoraElementTypes.ASSIGNMENT.getStereotypeName()) != null;
  }

}
