// Stand-in for the host's GMF runtime (emf.type.core): decides whether an element is of a type.
package org.eclipse.gmf.runtime.emf.type.core;

import org.eclipse.emf.ecore.EObject;

public interface IElementMatcher {

  boolean matches(EObject eObject);
}
