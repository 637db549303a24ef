// Stand-in for the Eclipse workbench: something a plug-in contributes, named by the plug-in's id
// and its own id within it.
package org.eclipse.ui;

public interface IPluginContribution {

  String getLocalId();

  String getPluginId();
}
