/*
 * Supplies the stereotype properties UI with a delegate that singles out the stereotype whose
 * qualified name is norvora.profile::rest__Class. Only filterStereotype looks at its argument.
 * Every other method returns a fixed false or null, so the rest of the default handling stays in
 * place. The class keeps no state, so any instance behaves the same as any other.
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

/**
 * Filter the properties and stereotypes in relation to the 'rest' stereotype
 * 
 */
@SuppressWarnings("restriction")
public class RestPropertySourceFactoryDelegate
  implements IStereotypePropertySourceDelegate {

  /**
   * Returns false only for the rest__Class stereotype and true for every other stereotype.
   */
  public boolean filterStereotype(final Stereotype stereotype) {

     // Calling equals on the constant means a stereotype with a null qualified name gives true
     // instead of throwing, but a null stereotype still throws NullPointerException.
     return !"norvora.profile::rest__Class"
                              .equals(stereotype.getQualifiedName());
      
  }

  /**
   * Gives false for every property and never reads it.
   */
  public boolean filterProperty(final Property nextProperty){
    return false;
  }

  /**
   * Does no work and returns false for any input.
   */
  public boolean addSpecializedProperty(
    final IStereotypePropertySourceFactory sourceFactory,
    final Property nextProperty, final String displayName,
    final String modelId, final PropertyId propertyId,
    final Type type, final boolean isReadOnly) {
    return false;
  }

  public CommandResult handleSpecializedCollectionPropertyItemInsert(
    final IStereotypePropertySourceFactory sourceFactory,
    final Property property, final String displayName,
    final String modelId, final String itemId) {
    // No command is built, so null is returned for every insert request.
    return null;
  }

  public boolean useCategories() {
    return false;
  }

  public ICollectionItemLabelProvider getCollectionLabelProvider(
    final Property property, final Type collectionType) {
    return null;
  }
}
