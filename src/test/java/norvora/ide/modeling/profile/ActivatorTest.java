/*
 * Checks the activator's life cycle. Starting it with a null context publishes the instance as the
 * default and writes values into the instance-scope preference nodes of four host plug-ins, and
 * stopping it clears the default again.
 */
package norvora.ide.modeling.profile;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.xtools.modeler.ui.internal.ModelerPlugin;
import com.ibm.xtools.modeler.ui.internal.ui.resources.resolution.ResolutionSettings;
import com.ibm.xtools.richtext.control.internal.RichTextPlugin;
import com.ibm.xtools.uml.ui.diagram.internal.UMLDiagramPlugin;
import com.ibm.xtools.uml.ui.internal.UmlUIPlugin;

import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.junit.jupiter.api.Test;

class ActivatorTest {

  @Test
  void startWritesTheHostPreferencesAndPublishesThePlugin() throws Exception {
    Activator activator = new Activator();
    activator.start(null);
    assertSame(activator, Activator.getDefault());

    IEclipsePreferences diagram = new InstanceScope().getNode(UMLDiagramPlugin.getPluginId());
    // Every read passes a default unlike the expected value, such as -1 here or true below where
    // false is expected. An assertion therefore passes only if start actually wrote the key.
    assertEquals(1, diagram.getInt("Shapes.compartmentStereotypeStyle", -1));
    assertFalse(diagram.getBoolean("DiagramCreationPreference.create_default_diagram_on_package_creation", true));
    IEclipsePreferences umlUI = new InstanceScope().getNode(UmlUIPlugin.getPluginId());
    assertTrue(umlUI.getBoolean("UmlUiPreferences.SelectExisting.referencedLibraries", false));
    assertTrue(umlUI.getBoolean("UmlUiPreferences.SelectExisting.workspaceScope", false));
    assertTrue(umlUI.getBoolean("UmlUiPreferences.SelectExisting.umlLibraries", false));
    assertFalse(new InstanceScope().getNode(RichTextPlugin.getPluginId()).getBoolean("displayrichtextineditmode", true));
    IEclipsePreferences modeler = new InstanceScope().getNode(ModelerPlugin.getPluginId());
    // The modeler stores enum choices as ordinals, so reordering ResolutionType or CheckType
    // changes the number this expects.
    assertEquals(ResolutionSettings.ResolutionType.PROMPT.ordinal(), modeler.getInt("resolution_method", -1));
    assertEquals(ResolutionSettings.CheckType.RESOURCE_ELEMENT.ordinal(), modeler.getInt("resolution_checks", -1));

    // The default instance is static state, and stop must clear it; the assertNull below checks
    // exactly that.
    activator.stop(null);
    assertNull(Activator.getDefault());
  }
}
