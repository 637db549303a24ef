package norvora.ide.modeling.profile.properties.sections;

import com.ibm.xtools.modeler.ui.properties.sections.StereotypeContributedPropertiesSection;
import com.ibm.xtools.uml.ui.properties.stereotypes.IStereotypePropertySourceDelegate;

import norvora.ide.modeling.profile.properties.delegates.WebServicePropertySourceFactoryDelegate;

/**
 * This class is used to display a section in the Properties View for the web service class stereotype.
 */

public class WebServicePropertySection extends StereotypeContributedPropertiesSection {

  /**
   * @return returns null
   */
  protected String getTableLabel() {

    // No label is supplied for the property table of this section.
    return null;
  }

  /**
   * @return returns a new WebServicePropertySourceFactoryDelegate
   */
  @Override
  protected IStereotypePropertySourceDelegate getStereotypePropertySourceDelegate() {

    // A new delegate is created on each call, which is harmless because the delegate has no state.
    return new WebServicePropertySourceFactoryDelegate();
  }

}
