/*
 * Defines a stereotype-contributed properties section driven by
 * IndexAssociationPropertySourceFactoryDelegate, giving null as the table label.
 */
package norvora.ide.modeling.profile.properties.sections;

import com.ibm.xtools.modeler.ui.properties.sections.StereotypeContributedPropertiesSection;
import com.ibm.xtools.uml.ui.properties.stereotypes.IStereotypePropertySourceDelegate;

import norvora.ide.modeling.profile.properties.delegates.IndexAssociationPropertySourceFactoryDelegate;

/**
 * PropertiesSection for the Association Stereotypes stereotype index
 * 
 * 
 */
@SuppressWarnings("restriction")
public class IndexAssociationPropertySection
  extends StereotypeContributedPropertiesSection {

  protected String getTableLabel() {

    return null;
  }

  @Override
  protected IStereotypePropertySourceDelegate
    getStereotypePropertySourceDelegate() {

    // Each call yields a newly created delegate; the section keeps no reference to it.
    return new IndexAssociationPropertySourceFactoryDelegate();
  }

}
