// Stand-in for the host's UML diagram plug-in: only its id, the qualifier of its preferences.
package com.ibm.xtools.uml.ui.diagram.internal;

public class UMLDiagramPlugin {

  public static String getPluginId() {
    return "com.ibm.xtools.uml.ui.diagram"; //$NON-NLS-1$
  }
}
