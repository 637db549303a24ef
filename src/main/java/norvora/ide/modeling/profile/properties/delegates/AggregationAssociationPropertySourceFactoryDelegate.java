/*
 * Singles out one profile stereotype, norvora.profile::aggregation__Association, for the
 * stereotype property-source delegate interface. The stereotype check is the only method that
 * reads its argument. Every other method ignores its inputs and returns a fixed false or null. The
 * class has no fields, so its methods may be called in any order.
 */
package norvora.ide.modeling.profile.properties.delegates;

import com.ibm.xtools.uml.ui.properties.stereotypes.ICollectionItemLabelProvider;
import com.ibm.xtools.uml.ui.properties.stereotypes.IStereotypePropertySourceDelegate;
import com.ibm.xtools.uml.ui.properties.stereotypes.IStereotypePropertySourceFactory;

import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.ui.services.properties.extended.PropertyId;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.Type;

public class AggregationAssociationPropertySourceFactoryDelegate
  implements IStereotypePropertySourceDelegate {

  public boolean filterStereotype(Stereotype element) {
    // The match is exact and case-sensitive: only this name gives false, and any other name gives
    // true, including aggregation__association with a lower-case a. Because equals is called on
    // the literal, a null qualified name gives true rather than throwing.
    if ("norvora.profile::aggregation__Association" //$NON-NLS-1$
        .equals(element.getQualifiedName())) {
      return false;
    }

    return true;
  }

  public boolean filterProperty(Property element) {
    return false;
  }

  public boolean addSpecializedProperty(
    IStereotypePropertySourceFactory factory, Property element,
    String stereotypeQualifiedName, String propertyName, PropertyId propertyId,
    Type type, boolean isReadOnly) {
    return false;
  }

  public CommandResult handleSpecializedCollectionPropertyItemInsert(
    IStereotypePropertySourceFactory factory, Property element,
    String stereotypeQualifiedName, String propertyName, String type) {
    return null;
  }

  public boolean useCategories() {
    return false;
  }

  public ICollectionItemLabelProvider getCollectionLabelProvider(
    Property element, Type umlType) {
    return null;
  }

}
