// Stand-in for the host's UML UI plug-in: only its id, the qualifier of its preferences.
package com.ibm.xtools.uml.ui.internal;

public class UmlUIPlugin {

  public static String getPluginId() {
    return "com.ibm.xtools.uml.ui"; //$NON-NLS-1$
  }
}
