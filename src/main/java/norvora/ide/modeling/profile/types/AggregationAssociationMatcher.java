/*
 * Recognizes elements of the aggregation element type: the EClass must be exactly that type's
 * EClass, and its stereotype must be applied.
 */
package norvora.ide.modeling.profile.types;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementMatcher;
import org.eclipse.uml2.uml.Element;

public class AggregationAssociationMatcher implements IElementMatcher {

  public boolean matches(EObject eObject) {
    // The EClass test runs first and guards the cast to Element.
    return NorvoraElementTypes.AGGREGATION.getEClass() == eObject.eClass()
        && ((Element) eObject).getAppliedStereotype(NorvoraElementTypes.AGGREGATION.getStereotypeName()) != null;
  }

}
