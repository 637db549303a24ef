// Stand-in for the host's rich text control plug-in: only its id, the qualifier of its preferences.
package com.ibm.xtools.richtext.control.internal;

public class RichTextPlugin {

  public static String getPluginId() {
    return "com.ibm.xtools.richtext.control"; //$NON-NLS-1$
  }
}
