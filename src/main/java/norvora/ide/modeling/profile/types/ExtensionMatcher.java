/*
 * Accepts an object only if its EClass is exactly that of EXTENSION_CLASS, not a subclass, and
 * EXTENSION_CLASS's stereotype is applied.
 */
package norvora.ide.modeling.profile.types;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.emf.type.core.IElementMatcher;
import org.eclipse.uml2.uml.Element;

public class ExtensionMatcher implements IElementMatcher {

	@Override
	public boolean matches(EObject eObject) {
		return NorvoraElementTypes.EXTENSION_CLASS.getEClass() == eObject.eClass()
				&& ((Element) eObject).getAppliedStereotype(NorvoraElementTypes.EXTENSION_CLASS.getStereotypeName()) != null;
	}

}
