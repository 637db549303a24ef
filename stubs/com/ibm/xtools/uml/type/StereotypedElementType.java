// Stand-in for the host's modeling platform (uml.type): the stereotyped element type that the host
// makes of a plug-in's specializationType of that kind.
package com.ibm.xtools.uml.type;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementMatcher;
import org.eclipse.uml2.uml.Element;

public class StereotypedElementType implements IStereotypedElementType {

  private final String id;

  private final String specializedTypeId;

  private final IElementMatcher matcher;

  private final String stereotypeName;

  /**
   * A null matcher takes an element of exactly this type's metaclass that has the stereotype
   * applied.
   */
  public StereotypedElementType(String id, String specializedTypeId, IElementMatcher matcher,
      String stereotypeName) {
    this.id = id;
    this.specializedTypeId = specializedTypeId;
    this.stereotypeName = stereotypeName;
    this.matcher = matcher != null ? matcher
        : eObject -> eObject.eClass() == getEClass()
            && ((Element) eObject).getAppliedStereotype(stereotypeName) != null;
  }

  public String getId() {
    return id;
  }

  /** The metaclass of the specialized type, looked up once the host's types are registered. */
  public EClass getEClass() {
    return ElementTypeRegistry.getInstance().getType(specializedTypeId).getEClass();
  }

  public IElementMatcher getMatcher() {
    return matcher;
  }

  public String getStereotypeName() {
    return stereotypeName;
  }
}
