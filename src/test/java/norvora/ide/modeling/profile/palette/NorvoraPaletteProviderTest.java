/*
 * Checks that the palette provider puts a drawer first in the palette root, with its id, label and
 * description from NorvoraMessages. The drawer must hold eleven tool entries in a fixed order, and
 * each tool must create its own Norvora element type. The tool names and the type constants are
 * two parallel sequences read by the same index.
 */
package norvora.ide.modeling.profile.palette;

import static norvora.ide.modeling.profile.types.NorvoraElementTypes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import norvora.ide.modeling.profile.l10n.NorvoraMessages;

import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.gmf.runtime.diagram.ui.tools.CreationTool;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.junit.jupiter.api.Test;

class NorvoraPaletteProviderTest {

  @Test
  void contributesTheNorvoraDrawerWithItsElevenTools() throws Exception {
    PaletteRoot root = new PaletteRoot();
    // The provider gets a DiagramEditor over an editing domain with no adapter factory, null
    // content and an empty map of predefined entries.
    new NorvoraPaletteProvider().contributeToPalette(
        new DiagramEditor(new AdapterFactoryEditingDomain(null, new BasicCommandStack())), null, root, new HashMap<>());

    PaletteDrawer drawer = (PaletteDrawer) root.getChildren().get(0);
    assertEquals("Norvora_profile", drawer.getId());
    assertEquals(NorvoraMessages.PaletteDrawer_Norvora_name, drawer.getLabel());
    assertEquals(NorvoraMessages.PaletteDrawer_Norvora_description, drawer.getDescription());
    // tools and types line up by index: types[i] is the element type that the tool named
    // tools.get(i) must create, so a new tool goes into both at the same position.
    List<String> tools = List.of("Process", "Loader", "Entity", "Struct", "RDO", "ListRDO", "Audit_Mappings", "Facade",
        "Extension", "WSInbound", "Rest");
    IElementType[] types = {PROCESS_CLASS, LOADER_CLASS, ENTITY_CLASS, STRUCT_CLASS, RDO_CLASS, LISTRDO_CLASS,
        AUDIT_MAPPINGS_CLASS, FACADE_CLASS, EXTENSION_CLASS, WSINBOUND_CLASS, REST_CLASS};
    assertEquals(tools.size(), drawer.getChildren().size());
    for (int i = 0; i < tools.size(); i++) {
      ToolEntry entry = (ToolEntry) drawer.getChildren().get(i);
      // The expected id comes from the name; for example "Audit_Mappings" gives
      // "Norvora_profile._audit_mappings__Class__Class".
      assertEquals("Norvora_profile._" + tools.get(i).toLowerCase() + "__Class__Class", entry.getId());
      assertEquals(message("PaletteTool_" + tools.get(i) + "_name"), entry.getLabel());
      assertEquals(message("PaletteTool_" + tools.get(i) + "_description"), entry.getDescription());
      assertNotNull(entry.getSmallIcon());
      // assertSame requires the tool to hold the very constant instance, not an equal type.
      assertSame(types[i], ((CreationTool) entry.createTool()).getElementType());
    }
  }

  /**
   * Reads a NorvoraMessages constant by name through reflection, such as "PaletteTool_Rest_name".
   * A missing field throws NoSuchFieldException, and a null value fails with the field name as the
   * message.
   */
  private static String message(String field) throws Exception {
    String message = (String) NorvoraMessages.class.getField(field).get(null);
    assertNotNull(message, field);
    return message;
  }
}
