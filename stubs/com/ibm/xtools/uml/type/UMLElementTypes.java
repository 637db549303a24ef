// Stand-in for the host's modeling platform (uml.type): the metamodel types of the UML metaclasses,
// registered under the ids uml.<metaclass> when this class is first used.
package com.ibm.xtools.uml.type;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IMetamodelType;
import org.eclipse.gmf.runtime.emf.type.core.MetamodelType;
import org.eclipse.uml2.uml.UMLPackage;

public final class UMLElementTypes {

  public static final IMetamodelType GENERALIZATION = register(UMLPackage.Literals.GENERALIZATION);

  public static final IMetamodelType PROFILE_APPLICATION = register(UMLPackage.Literals.PROFILE_APPLICATION);

  static {
    for (EClass eClass : List.of(UMLPackage.Literals.CLASS, UMLPackage.Literals.INTERFACE,
        UMLPackage.Literals.OPERATION, UMLPackage.Literals.PROPERTY, UMLPackage.Literals.PARAMETER,
        UMLPackage.Literals.ASSOCIATION, UMLPackage.Literals.PACKAGE)) {
      register(eClass);
    }
  }

  private UMLElementTypes() {
  }

  private static IMetamodelType register(EClass eClass) {
    IMetamodelType type = new MetamodelType("uml." + eClass.getName(), eClass);
    ElementTypeRegistry.getInstance().register(type);
    return type;
  }
}
