/*
 * Recognizes elements of the batch insert operation type by EClass identity plus the applied
 * stereotype.
 */
package norvora.ide.modeling.profile.types;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementMatcher;
import org.eclipse.uml2.uml.Element;

public class BatchinsertOperationMatcher implements IElementMatcher {

  public boolean matches(EObject eObject) {
    // The EClass test runs before the cast, so the cast only sees elements of that EClass.
    return NorvoraElementTypes.BATCHINSERT_OPERATION.getEClass() == eObject.eClass()
        && ((Element) eObject).getAppliedStereotype(NorvoraElementTypes.BATCHINSERT_OPERATION.getStereotypeName()) != null;
  }

}
