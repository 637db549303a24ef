// Stand-in for the host's modeler: a properties view section that shows applied stereotypes of the
// selected element, as its delegate chooses them.
package com.ibm.xtools.modeler.ui.properties.sections;

import com.ibm.xtools.uml.ui.properties.stereotypes.IStereotypePropertySourceDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Extension;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;

public abstract class StereotypeContributedPropertiesSection {

  protected abstract IStereotypePropertySourceDelegate getStereotypePropertySourceDelegate();

  /**
   * What the section shows for the element: each applied stereotype its delegate keeps, with the
   * properties of it that the delegate keeps (the ends of the stereotype's extensions are never
   * shown).
   */
  public Map<Stereotype, List<Property>> getShownProperties(Element element) {
    IStereotypePropertySourceDelegate delegate = getStereotypePropertySourceDelegate();
    Map<Stereotype, List<Property>> shown = new LinkedHashMap<>();
    for (Stereotype stereotype : element.getAppliedStereotypes()) {
      if (!delegate.filterStereotype(stereotype)) {
        List<Property> properties = new ArrayList<>();
        for (Property property : stereotype.getAllAttributes()) {
          if (!(property.getAssociation() instanceof Extension) && !delegate.filterProperty(property)) {
            properties.add(property);
          }
        }
        shown.put(stereotype, properties);
      }
    }
    return shown;
  }
}
