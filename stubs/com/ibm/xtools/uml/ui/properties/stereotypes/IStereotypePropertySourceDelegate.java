// Stand-in for the host's UML properties view: tells a stereotype section which applied stereotypes
// and which of their properties it leaves out, and how it shows them.
package com.ibm.xtools.uml.ui.properties.stereotypes;

import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.ui.services.properties.extended.PropertyId;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.Type;

public interface IStereotypePropertySourceDelegate {

  boolean filterStereotype(Stereotype stereotype);

  boolean filterProperty(Property property);

  boolean addSpecializedProperty(IStereotypePropertySourceFactory factory, Property property,
      String stereotypeQualifiedName, String propertyName, PropertyId propertyId, Type type,
      boolean isReadOnly);

  CommandResult handleSpecializedCollectionPropertyItemInsert(IStereotypePropertySourceFactory factory,
      Property property, String stereotypeQualifiedName, String propertyName, String type);

  boolean useCategories();

  ICollectionItemLabelProvider getCollectionLabelProvider(Property property, Type collectionType);
}
