// Stand-in for the host's UML properties view: the factory of a stereotype's property sources.
package com.ibm.xtools.uml.ui.properties.stereotypes;

public interface IStereotypePropertySourceFactory {
}
