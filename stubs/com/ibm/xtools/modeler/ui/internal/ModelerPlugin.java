// Stand-in for the host's modeler UI plug-in: only its id, the qualifier of its preferences.
package com.ibm.xtools.modeler.ui.internal;

public class ModelerPlugin {

  public static String getPluginId() {
    return "com.ibm.xtools.modeler.ui"; //$NON-NLS-1$
  }
}
