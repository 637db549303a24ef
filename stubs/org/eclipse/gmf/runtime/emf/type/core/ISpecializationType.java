// Stand-in for the host's GMF runtime (emf.type.core): an element type that narrows another one
// with a matcher.
package org.eclipse.gmf.runtime.emf.type.core;

public interface ISpecializationType extends IElementType {

  IElementMatcher getMatcher();
}
