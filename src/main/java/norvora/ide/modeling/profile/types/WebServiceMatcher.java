package norvora.ide.modeling.profile.types;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementMatcher;
import org.eclipse.uml2.uml.Element;

/**
 * Check for web service class elements of a model
 */
public class WebServiceMatcher implements IElementMatcher {

  /**
   * Checks whether the object is of the web service class type and has the
   * web service stereotype applied.
   * 
   * @param eObject given to check the matches
   * @return true if the object has the web service EClass and the stereotype applied
   */
  @Override
  public boolean matches(final EObject eObject) {

    // The EClass is compared by identity, so subclasses of that EClass do not match. The cast to
    // Element is reached only after that check passes, and the stereotype must also be applied for
    // a match.
    return NorvoraElementTypes.WEBSERVICE_CLASS.getEClass() == eObject
        .eClass() && ((Element) eObject)
            .getAppliedStereotype(
                NorvoraElementTypes.WEBSERVICE_CLASS.getStereotypeName()) != null;
  }

}
