/*
 * Property-source delegate that singles out one stereotype, norvora.profile::extension__Class.
 * filterStereotype answers false for it alone and true for every other stereotype. Every other
 * callback declines: no property filtered, none specialized, no collection insert handled, no
 * categories, no label provider.
 */
package norvora.ide.modeling.profile.properties.delegates;

import com.ibm.xtools.uml.ui.properties.stereotypes.ICollectionItemLabelProvider;
import com.ibm.xtools.uml.ui.properties.stereotypes.IStereotypePropertySourceDelegate;
import com.ibm.xtools.uml.ui.properties.stereotypes.IStereotypePropertySourceFactory;

import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Type;

public class ExtensionPropertySourceFactoryDelegate implements
  IStereotypePropertySourceDelegate {

  public boolean filterStereotype(org.eclipse.uml2.uml.Stereotype element) {
    // The match is on the exact qualified name, so a same-named stereotype in another profile gets
    // true. With the constant first, a null qualified name gives true instead of throwing.
    if ("norvora.profile::extension__Class".equals(element.getQualifiedName())) {
      return false;
    }

    return true;
  }

  public boolean filterProperty(org.eclipse.uml2.uml.Property element) {
    return false;
  }

  public boolean addSpecializedProperty(
    IStereotypePropertySourceFactory factory,
    org.eclipse.uml2.uml.Property element, String stereotypeQualifiedName,
    String propertyName, org.eclipse.gmf.runtime.common.ui.services.properties.extended.PropertyId propertyId,
    org.eclipse.uml2.uml.Type type, boolean isReadOnly) {
    return false;
  }

  public CommandResult handleSpecializedCollectionPropertyItemInsert(
    IStereotypePropertySourceFactory factory, Property element,
    String stereotypeQualifiedName, String propertyName, String type) {
    // A null CommandResult means no insert is handled here.
    return null;
  }

  public boolean useCategories() {
    return false;
  }

  public ICollectionItemLabelProvider getCollectionLabelProvider(Property element,
    Type umlType) {
    return null;
  }

}
