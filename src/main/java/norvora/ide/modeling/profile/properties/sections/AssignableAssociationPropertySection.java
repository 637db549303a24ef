/*
 * Defines a stereotype-contributed properties section that hands its stereotype and property
 * decisions to AssignableAssociationPropertySourceFactoryDelegate, and supplies a null table
 * label.
 */
package norvora.ide.modeling.profile.properties.sections;

import com.ibm.xtools.modeler.ui.properties.sections.StereotypeContributedPropertiesSection;
import com.ibm.xtools.uml.ui.properties.stereotypes.IStereotypePropertySourceDelegate;

import norvora.ide.modeling.profile.properties.delegates.AssignableAssociationPropertySourceFactoryDelegate;

/**
 * PropertiesSection for the Association Stereotypes stereotype assignable
 * 
 * 
 */
@SuppressWarnings("restriction")
public class AssignableAssociationPropertySection
  extends StereotypeContributedPropertiesSection {

  protected String getTableLabel() {

    return null;
  }

  @Override
  protected IStereotypePropertySourceDelegate
    getStereotypePropertySourceDelegate() {

    // Creates a fresh delegate every time this is asked for; nothing is cached in a field.
    return new AssignableAssociationPropertySourceFactoryDelegate();
  }

}
