/*
 * Defines a stereotype-contributed properties section that delegates to
 * ExtensionAssociationPropertySourceFactoryDelegate and supplies a null table label.
 */
package norvora.ide.modeling.profile.properties.sections;

import com.ibm.xtools.modeler.ui.properties.sections.StereotypeContributedPropertiesSection;
import com.ibm.xtools.uml.ui.properties.stereotypes.IStereotypePropertySourceDelegate;

import norvora.ide.modeling.profile.properties.delegates.ExtensionAssociationPropertySourceFactoryDelegate;

/**
 * PropertiesSection for the Association Stereotypes stereotype extension
 * 
 * 
 */
@SuppressWarnings("restriction")
public class ExtensionAssociationPropertySection
  extends StereotypeContributedPropertiesSection {

  protected String getTableLabel() {

    return null;
  }

  @Override
  protected IStereotypePropertySourceDelegate
    getStereotypePropertySourceDelegate() {

    // Every call returns a newly constructed delegate, so no delegate state is carried between
    // calls.
    return new ExtensionAssociationPropertySourceFactoryDelegate();
  }

}
