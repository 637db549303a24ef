/*
 * Adds one drawer holding eleven node creation tools to a palette root that the caller supplies.
 * fillPalette calls createNorvoraDrawer, which calls the eleven create*CreationTool methods in a
 * fixed order and appends each result. Each of those methods loads one icon through NorvoraUtil
 * and wraps it, with message strings and an element type, in a NodeToolEntry. When the palette
 * activates an entry, that entry's createTool hands its element type to a GMF CreationTool, which
 * creates the node on the diagram.
 */
package norvora.ide.modeling.profile.palette;

import norvora.ide.modeling.profile.l10n.NorvoraMessages;
import norvora.ide.modeling.profile.types.NorvoraElementTypes;
import norvora.ide.modeling.profile.utils.NorvoraUtil;

import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.gmf.runtime.diagram.ui.tools.CreationTool;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Builds the single "Norvora" drawer of node creation tools for a diagram editor's palette. Each
 * tool pairs a stable id, localized title and description, one icon and an element type from
 * NorvoraElementTypes.
 */
public class NorvoraPaletteFactory {

  private ResourceSet resourceSet;

  public NorvoraPaletteFactory(DiagramEditor editor) {
    // The editor must already have an editing domain, because a null domain makes this dereference
    // throw a NullPointerException before the factory exists.
    this.resourceSet = editor.getEditingDomain().getResourceSet();
  }

  public void fillPalette(PaletteRoot paletteRoot) {
    paletteRoot.add(createNorvoraDrawer());
  }

  /**
   * Creates "Norvora" palette drawer
   */
  private PaletteDrawer createNorvoraDrawer() {
    PaletteDrawer paletteDrawer = new PaletteDrawer(
        NorvoraMessages.PaletteDrawer_Norvora_name);
    // "Norvora_profile" is the prefix of every tool id built below, so the tool ids start with the
    // id of the drawer that holds them.
    paletteDrawer.setId("Norvora_profile");
    paletteDrawer.setDescription(NorvoraMessages.PaletteDrawer_Norvora_description);
    // With the open state the drawer's tools are visible as soon as the palette first appears,
    // without the user having to expand the drawer.
    paletteDrawer.setInitialState(PaletteDrawer.INITIAL_STATE_OPEN);
    // The order of these add calls sets the top-to-bottom order of the tools in the drawer, so
    // reordering them rearranges the palette.
    paletteDrawer.add(createProcessCreationTool());
    paletteDrawer.add(createLoaderCreationTool());
    paletteDrawer.add(createEntityCreationTool());
    paletteDrawer.add(createStructCreationTool());
    paletteDrawer.add(createRDOCreationTool());
    paletteDrawer.add(createListRDOCreationTool());
    paletteDrawer.add(createAudit_MappingsCreationTool());
    paletteDrawer.add(createFacadeCreationTool());
    paletteDrawer.add(createExtensionCreationTool());
    paletteDrawer.add(createWSInboundCreationTool());
    paletteDrawer.add(createRestCreationTool());
    return paletteDrawer;
  }

  private ToolEntry createProcessCreationTool() {
    // The small and large descriptors come from the same icon path, so the palette shows one image
    // whether it displays small or large icons. Each create method below follows the same pattern.
    ImageDescriptor smallImage = NorvoraUtil.getImageDescriptor("/icons/process.png");
    ImageDescriptor largeImage = NorvoraUtil.getImageDescriptor("/icons/process.png");
    // The id follows the pattern "Norvora_profile._<name>__Class__Class". The element type decides
    // what the tool creates, and the strings only affect display and lookup.
    return new NodeToolEntry(
        "Norvora_profile._process__Class__Class",
        NorvoraMessages.PaletteTool_Process_name,
        NorvoraMessages.PaletteTool_Process_description, smallImage, largeImage, NorvoraElementTypes.PROCESS_CLASS);
  }

  /**
   * A new tool is added by writing a method like this one with its own icon path, id, message keys
   * and element type, then calling it from createNorvoraDrawer.
   */
  private ToolEntry createLoaderCreationTool() {
    ImageDescriptor smallImage = NorvoraUtil.getImageDescriptor("/icons/loader.png");
    ImageDescriptor largeImage = NorvoraUtil.getImageDescriptor("/icons/loader.png");
    return new NodeToolEntry(
        "Norvora_profile._loader__Class__Class",
        NorvoraMessages.PaletteTool_Loader_name,
        NorvoraMessages.PaletteTool_Loader_description, smallImage, largeImage, NorvoraElementTypes.LOADER_CLASS);
  }

  private ToolEntry createEntityCreationTool() {
    ImageDescriptor smallImage = NorvoraUtil.getImageDescriptor("/icons/entity.png");
    ImageDescriptor largeImage = NorvoraUtil.getImageDescriptor("/icons/entity.png");
    return new NodeToolEntry(
        "Norvora_profile._entity__Class__Class",
        NorvoraMessages.PaletteTool_Entity_name,
        NorvoraMessages.PaletteTool_Entity_description, smallImage, largeImage, NorvoraElementTypes.ENTITY_CLASS);
  }

  private ToolEntry createStructCreationTool() {
    ImageDescriptor smallImage = NorvoraUtil.getImageDescriptor("/icons/struct.png");
    ImageDescriptor largeImage = NorvoraUtil.getImageDescriptor("/icons/struct.png");
    return new NodeToolEntry(
        "Norvora_profile._struct__Class__Class",
        NorvoraMessages.PaletteTool_Struct_name,
        NorvoraMessages.PaletteTool_Struct_description, smallImage, largeImage, NorvoraElementTypes.STRUCT_CLASS);
  }

  /**
   * The id segment is the lowercase form of the type name, so here "rdo" sits beside the RDO
   * message keys and RDO_CLASS.
   */
  private ToolEntry createRDOCreationTool() {
    ImageDescriptor smallImage = NorvoraUtil.getImageDescriptor("/icons/rdo.png");
    ImageDescriptor largeImage = NorvoraUtil.getImageDescriptor("/icons/rdo.png");
    return new NodeToolEntry(
        "Norvora_profile._rdo__Class__Class",
        NorvoraMessages.PaletteTool_RDO_name,
        NorvoraMessages.PaletteTool_RDO_description, smallImage, largeImage, NorvoraElementTypes.RDO_CLASS);
  }

  private ToolEntry createListRDOCreationTool() {
    ImageDescriptor smallImage = NorvoraUtil.getImageDescriptor("/icons/listrdo.png");
    ImageDescriptor largeImage = NorvoraUtil.getImageDescriptor("/icons/listrdo.png");
    return new NodeToolEntry(
        "Norvora_profile._listrdo__Class__Class",
        NorvoraMessages.PaletteTool_ListRDO_name,
        NorvoraMessages.PaletteTool_ListRDO_description, smallImage, largeImage, NorvoraElementTypes.LISTRDO_CLASS);
  }

  /**
   * Here the id segment and icon name keep the underscore of the Audit_Mappings message keys,
   * written in lowercase.
   */
  private ToolEntry createAudit_MappingsCreationTool() {
    ImageDescriptor smallImage = NorvoraUtil.getImageDescriptor("/icons/audit_mappings.png");
    ImageDescriptor largeImage = NorvoraUtil.getImageDescriptor("/icons/audit_mappings.png");
    return new NodeToolEntry(
        "Norvora_profile._audit_mappings__Class__Class",
        NorvoraMessages.PaletteTool_Audit_Mappings_name,
        NorvoraMessages.PaletteTool_Audit_Mappings_description, smallImage, largeImage, NorvoraElementTypes.AUDIT_MAPPINGS_CLASS);
  }

  private ToolEntry createFacadeCreationTool() {
    ImageDescriptor smallImage = NorvoraUtil.getImageDescriptor("/icons/facade.png");
    ImageDescriptor largeImage = NorvoraUtil.getImageDescriptor("/icons/facade.png");
    return new NodeToolEntry(
        "Norvora_profile._facade__Class__Class",
        NorvoraMessages.PaletteTool_Facade_name,
        NorvoraMessages.PaletteTool_Facade_description, smallImage, largeImage, NorvoraElementTypes.FACADE_CLASS);
  }

  private ToolEntry createExtensionCreationTool() {
    ImageDescriptor smallImage = NorvoraUtil.getImageDescriptor("/icons/extension.png");
    ImageDescriptor largeImage = NorvoraUtil.getImageDescriptor("/icons/extension.png");
    return new NodeToolEntry(
        "Norvora_profile._extension__Class__Class",
        NorvoraMessages.PaletteTool_Extension_name,
        NorvoraMessages.PaletteTool_Extension_description, smallImage, largeImage, NorvoraElementTypes.EXTENSION_CLASS);
  }

  private ToolEntry createWSInboundCreationTool() {
    ImageDescriptor smallImage = NorvoraUtil.getImageDescriptor("/icons/wsinbound.png");
    ImageDescriptor largeImage = NorvoraUtil.getImageDescriptor("/icons/wsinbound.png");
    return new NodeToolEntry(
        "Norvora_profile._wsinbound__Class__Class",
        NorvoraMessages.PaletteTool_WSInbound_name,
        NorvoraMessages.PaletteTool_WSInbound_description, smallImage, largeImage, NorvoraElementTypes.WSINBOUND_CLASS);
  }

  private ToolEntry createRestCreationTool() {
    ImageDescriptor smallImage = NorvoraUtil.getImageDescriptor("/icons/rest.png");
    ImageDescriptor largeImage = NorvoraUtil.getImageDescriptor("/icons/rest.png");
    // This is the last tool added, so it appears at the bottom of the drawer.
    return new NodeToolEntry(
        "Norvora_profile._rest__Class__Class",
        NorvoraMessages.PaletteTool_Rest_name,
        NorvoraMessages.PaletteTool_Rest_description, smallImage, largeImage, NorvoraElementTypes.REST_CLASS);
  }

  /**
   * Palette entry whose tool creates a node of the given element type.
   */
  private static class NodeToolEntry extends ToolEntry {

    /**
     * This is set once per entry in the constructor, and every tool the entry creates uses it.
     */
    private final IElementType elementType;

    private NodeToolEntry(String id, String title, String description,
        ImageDescriptor smallIcon, ImageDescriptor largeIcon,
        IElementType elementType) {
      // The ToolEntry constructor has no id parameter, so setId is called next to attach the id
      // used for lookup.
      super(title, description, smallIcon, largeIcon);
      setId(id);
      this.elementType = elementType;
    }

    /**
     * GEF calls this when the entry is activated, and each call returns a new CreationTool.
     * Overriding it lets the tool receive its element type as a constructor argument.
     */
    public Tool createTool() {
      return new CreationTool(elementType);
    }
  }

}
