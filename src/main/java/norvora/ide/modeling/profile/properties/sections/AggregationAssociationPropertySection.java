/*
 * Defines a properties section for stereotype-contributed values whose behaviour is handed to
 * AggregationAssociationPropertySourceFactoryDelegate. The section gives no table label of its
 * own.
 */
package norvora.ide.modeling.profile.properties.sections;

import com.ibm.xtools.modeler.ui.properties.sections.StereotypeContributedPropertiesSection;
import com.ibm.xtools.uml.ui.properties.stereotypes.IStereotypePropertySourceDelegate;

import norvora.ide.modeling.profile.properties.delegates.AggregationAssociationPropertySourceFactoryDelegate;

/**
 * PropertiesSection for the Association Stereotypes stereotype aggregation
 * 
 * 
 */
@SuppressWarnings("restriction")
public class AggregationAssociationPropertySection
  extends StereotypeContributedPropertiesSection {

  protected String getTableLabel() {

    return null;
  }

  @Override
  protected IStereotypePropertySourceDelegate
    getStereotypePropertySourceDelegate() {

    // A new delegate is built on each call rather than cached, so no delegate state is shared
    // between calls.
    return new AggregationAssociationPropertySourceFactoryDelegate();
  }

}
