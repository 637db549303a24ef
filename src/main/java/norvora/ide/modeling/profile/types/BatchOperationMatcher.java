/*
 * Recognizes elements of the batch operation type: the exact EClass with its stereotype applied.
 */
package norvora.ide.modeling.profile.types;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementMatcher;
import org.eclipse.uml2.uml.Element;

public class BatchOperationMatcher implements IElementMatcher {

  public boolean matches(EObject eObject) {
    // An element of that EClass without the stereotype is rejected by the second test.
    return NorvoraElementTypes.BATCH_OPERATION.getEClass() == eObject.eClass()
        && ((Element) eObject).getAppliedStereotype(NorvoraElementTypes.BATCH_OPERATION.getStereotypeName()) != null;
  }

}
