package norvora.ide.modeling.profile;

import com.ibm.xtools.modeler.ui.internal.ModelerPlugin;
import com.ibm.xtools.modeler.ui.internal.ui.resources.resolution.ResolutionSettings;
import com.ibm.xtools.richtext.control.internal.RichTextPlugin;
import com.ibm.xtools.uml.ui.diagram.internal.UMLDiagramPlugin;
import com.ibm.xtools.uml.ui.internal.UmlUIPlugin;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {

  // The plug-in ID
  public static final String PLUGIN_ID =
    "norvora.ide.modeling.profile"; //$NON-NLS-1$

  // The shared instance
  private static Activator plugin;

  /*
   * (non-Javadoc)
   * @see
   * org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.BundleContext
   * )
   */
  @Override
  public void start(BundleContext context) throws Exception {
    // The framework must be started before the shared instance is published, so getDefault never
    // hands out a half-initialised plug-in.
    super.start(context);
    plugin = this;

    // set preferences for the Rational Software Modeler UML-Diagram
    IEclipsePreferences umlDiagramPluginNode =
      new InstanceScope().getNode(
        UMLDiagramPlugin.getPluginId());

    // Each node is written only when the lookup returns one; a missing node leaves that plug-in's
    // defaults untouched rather than failing start-up.
    if (umlDiagramPluginNode != null) {
      // set the compartment stereotype style
      umlDiagramPluginNode
        .putInt("Shapes.compartmentStereotypeStyle", 1); //$NON-NLS-1$

      // do not create a default diagram when creating a new package
      umlDiagramPluginNode
        .putBoolean(
          "DiagramCreationPreference.create_default_diagram_on_package_creation", //$NON-NLS-1$
          false);
    }

    // set preferences for the Rational Software Modeler UML
    IEclipsePreferences umlUIPluginNode =
      new InstanceScope().getNode(UmlUIPlugin.getPluginId());

    if (umlUIPluginNode != null) {
      // include referenced libraries, workspace and UML libraries in the
      // Select Existing dialog
      umlUIPluginNode
        .putBoolean(
          "UmlUiPreferences.SelectExisting.referencedLibraries", true); //$NON-NLS-1$
      umlUIPluginNode
        .putBoolean(
          "UmlUiPreferences.SelectExisting.workspaceScope", true); //$NON-NLS-1$
      umlUIPluginNode.putBoolean(
        "UmlUiPreferences.SelectExisting.umlLibraries", true); //$NON-NLS-1$
    }

    // do not display rich text in edit mode
    IEclipsePreferences richTextPluginNode =
      new InstanceScope().getNode(RichTextPlugin.getPluginId());

    if (richTextPluginNode != null) {
      richTextPluginNode.putBoolean("displayrichtextineditmode", false); //$NON-NLS-1$
    }

    // prompt for resolution and check resources and elements
    IEclipsePreferences modelerPluginNode =
      new InstanceScope().getNode(ModelerPlugin.getPluginId());

    // These preferences store enum ordinals, so reordering the ResolutionType or CheckType
    // constants silently changes which option is selected.
    if (modelerPluginNode != null) {
      modelerPluginNode
        .putInt(
          "resolution_method", //$NON-NLS-1$
          ResolutionSettings.ResolutionType.PROMPT.ordinal());
      modelerPluginNode
        .putInt(
          "resolution_checks", //$NON-NLS-1$
          ResolutionSettings.CheckType.RESOURCE_ELEMENT.ordinal());
    }
  }

  /*
   * (non-Javadoc)
   * @see
   * org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.BundleContext)
   */
  @Override
  public void stop(BundleContext context) throws Exception {
    // The shared instance is cleared before the framework stops, so callers of getDefault see null
    // rather than a stopping plug-in.
    plugin = null;
    super.stop(context);
  }

  /**
   * Returns the shared instance
   *
   * @return the shared instance
   */
  public static Activator getDefault() {
    // Returns null before start and after stop.
    return plugin;
  }

  /**
   * Returns an image descriptor for the image file at the given plug-in
   * relative path
   *
   * @param path
   * the path
   * @return the image descriptor
   */
  public static ImageDescriptor getImageDescriptor(String path) {
    // The path is resolved relative to this bundle's root, found by PLUGIN_ID.
    return imageDescriptorFromPlugin(PLUGIN_ID, path);
  }

}
