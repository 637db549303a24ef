/*
 * Accepts an object only if its EClass is identical to DEFAULT_OPERATION's EClass and the
 * stereotype that DEFAULT_OPERATION names is applied to it.
 */
package norvora.ide.modeling.profile.types;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementMatcher;
import org.eclipse.uml2.uml.Element;

public class DefaultOperationMatcher implements IElementMatcher {

	@Override
	public boolean matches(EObject eObject) {
		return NorvoraElementTypes.DEFAULT_OPERATION.getEClass() == eObject.eClass()
				&& ((Element) eObject).getAppliedStereotype(NorvoraElementTypes.DEFAULT_OPERATION.getStereotypeName()) != null;
	}

}
