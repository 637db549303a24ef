// Stand-in for the host's GMF runtime (emf.type.core): the element type of a metaclass itself.
package org.eclipse.gmf.runtime.emf.type.core;

public interface IMetamodelType extends IElementType {
}
