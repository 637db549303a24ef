package norvora.ide.modeling.profile.properties.delegates;

import com.ibm.xtools.uml.ui.properties.stereotypes.ICollectionItemLabelProvider;
import com.ibm.xtools.uml.ui.properties.stereotypes.IStereotypePropertySourceDelegate;
import com.ibm.xtools.uml.ui.properties.stereotypes.IStereotypePropertySourceFactory;

import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.ui.services.properties.extended.PropertyId;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.Type;

/**
 * Restrict the properties shown in the properties view to those of the
 * web service class stereotype.
 */
public class WebServicePropertySourceFactoryDelegate implements IStereotypePropertySourceDelegate {

  /**
   * @param stereotype the stereotype to check
   * @return true if the stereotype is not the web service class stereotype and is therefore filtered out
   */
  public boolean filterStereotype(final Stereotype stereotype) {

    // Only the stereotype whose qualified name matches exactly is kept, so a stereotype renamed or
    // moved to another package in the profile would be filtered out. Constant first, so a null
    // qualified name yields true rather than an exception.
    return !("norvora.profile::webservice__Class".equals(stereotype.getQualifiedName()));
  }

  /**
   * No property is filtered out.
   * @param nextProperty the property to check
   * @return always false
   */
  public boolean filterProperty(final Property nextProperty) {

    // Since the stereotype filter already limits the view to one stereotype, every one of its
    // properties is shown.
    return false;
  }

  /**
   * Delegate to add a specialized property. No specialized properties are added.
   * @param sourceFactory the property source factory
   * @param nextProperty the stereotype property
   * @param displayName the display name of the property
   * @param modelId the model id of the property
   * @param propertyId the property id
   * @param type the property type
   * @param isReadOnly whether the property is read only
   * @return always false
   */
  public boolean addSpecializedProperty(final IStereotypePropertySourceFactory sourceFactory, final Property nextProperty, final String displayName, final String modelId, final PropertyId propertyId, final Type type, final boolean isReadOnly) {

    // Returning false leaves each property to the default handling of the source factory.
    return false;
  }

  /**
   * Handle the insertion of an item into a collection property. Not handled here.
   * @param sourceFactory the property source factory
   * @param property the collection property
   * @param displayName the display name of the property
   * @param modelId the model id of the property
   * @param itemId the id of the inserted item
   * @return returns the null value
   */
  public CommandResult handleSpecializedCollectionPropertyItemInsert(final IStereotypePropertySourceFactory sourceFactory, final Property property, final String displayName, final String modelId, final String itemId) {

    // A null result means the insert is not handled here.
    return null;
  }

  /**
   * Do not use categories for grouping of properties
   *
   * @return <code>false</code>
   */
  public boolean useCategories() {

    // All properties appear in a single flat list without category groups.
    return false;
  }

  /**
   * Property values with a multiplicity of 0..* are mapped to a collection. This
   * method is called by the framework to allow the stereotype to specify a label provider for
   * the collection items to determine their label. A label is then used to represent
   * the collection and its items in the property source table.
   *
   * @param property - the property being mapped
   * @param collectionType - collection type derived from the property type.
   * @return label provider used to determine a label, here always null.
   */
  public ICollectionItemLabelProvider getCollectionLabelProvider(final Property property, final Type collectionType) {

    // With no label provider, collection items keep their default labels in the property table.
    return null;
  }
}
