/*
 * Recognizes elements of the blank operation type: the exact EClass with its stereotype applied.
 */
package norvora.ide.modeling.profile.types;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementMatcher;
import org.eclipse.uml2.uml.Element;

public class BlankOperationMatcher implements IElementMatcher {

  public boolean matches(EObject eObject) {
    // Comparing EClass identity rejects subclasses, and the stereotype test runs only afterwards.
    return NorvoraElementTypes.BLANK_OPERATION.getEClass() == eObject.eClass()
        && ((Element) eObject).getAppliedStereotype(NorvoraElementTypes.BLANK_OPERATION.getStereotypeName()) != null;
  }

}
