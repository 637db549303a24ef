// Stand-in for the host's GMF runtime (emf.type.core): base of the classes that look their element
// types up by id.
package org.eclipse.gmf.runtime.emf.type.core;

public abstract class AbstractElementTypeEnumerator {

  /** The registered type of that id, or null when none is registered under it. */
  protected static IElementType getElementType(String id) {
    return ElementTypeRegistry.getInstance().getType(id);
  }
}
