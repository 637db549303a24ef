// Stand-in for the host's UML properties view: labels the items of a many-valued property.
package com.ibm.xtools.uml.ui.properties.stereotypes;

public interface ICollectionItemLabelProvider {
}
