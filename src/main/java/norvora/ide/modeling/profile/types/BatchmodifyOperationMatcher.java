/*
 * Recognizes elements of the batch modify operation type by EClass identity plus the applied
 * stereotype.
 */
package norvora.ide.modeling.profile.types;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementMatcher;
import org.eclipse.uml2.uml.Element;

public class BatchmodifyOperationMatcher implements IElementMatcher {

  public boolean matches(EObject eObject) {
    // A null result from getAppliedStereotype means the stereotype is not applied, so the element
    // does not match.
    return NorvoraElementTypes.BATCHMODIFY_OPERATION.getEClass() == eObject.eClass()
        && ((Element) eObject).getAppliedStereotype(NorvoraElementTypes.BATCHMODIFY_OPERATION.getStereotypeName()) != null;
  }

}
