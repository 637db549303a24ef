// Stand-in for the Eclipse workbench's UI plug-in base, which needs a started platform: start and
// stop do nothing more, and a plug-in's images are found on the class path.
package org.eclipse.ui.plugin;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.osgi.framework.BundleContext;

public abstract class AbstractUIPlugin {

  public void start(BundleContext context) throws Exception {
  }

  public void stop(BundleContext context) throws Exception {
  }

  /** The image at that path from the plug-in's root, or null when there is none. */
  public static ImageDescriptor imageDescriptorFromPlugin(String pluginId, String imageFilePath) {
    // Ignores pluginId; Eclipse searches that plug-in's bundle.
    URL url = AbstractUIPlugin.class.getResource(imageFilePath.startsWith("/") ? imageFilePath : "/" + imageFilePath);
    return url == null ? null : ImageDescriptor.createFromURL(url);
  }
}
