// Stand-in for the host's GMF runtime (emf.type.core): an element type, known by id and metaclass.
package org.eclipse.gmf.runtime.emf.type.core;

import org.eclipse.emf.ecore.EClass;

public interface IElementType {

  String getId();

  EClass getEClass();
}
