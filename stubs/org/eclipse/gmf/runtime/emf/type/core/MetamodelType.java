// Stand-in for the host's GMF runtime (emf.type.core): the element type of one metaclass.
package org.eclipse.gmf.runtime.emf.type.core;

import org.eclipse.emf.ecore.EClass;

public class MetamodelType implements IMetamodelType {

  private final String id;

  private final EClass eClass;

  public MetamodelType(String id, EClass eClass) {
    this.id = id;
    this.eClass = eClass;
  }

  public String getId() {
    return id;
  }

  public EClass getEClass() {
    return eClass;
  }
}
