// Stand-in for the host's modeling platform (uml.type): an element type whose elements carry a
// stereotype, named by its qualified name.
package com.ibm.xtools.uml.type;

import org.eclipse.gmf.runtime.emf.type.core.ISpecializationType;

public interface IStereotypedElementType extends ISpecializationType {

  String getStereotypeName();
}
