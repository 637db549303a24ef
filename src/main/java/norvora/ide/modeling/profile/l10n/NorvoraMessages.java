/*
 * Holds the plug-in's localized strings for command labels, menu actions, palette entries and
 * error messages. Each public static String field is filled from a properties bundle by Eclipse
 * NLS when the class is initialized, and callers read the fields directly. For example, the
 * profile-application advice uses the two command labels to name its transactional commands.
 */
package norvora.ide.modeling.profile.l10n;

import org.eclipse.osgi.util.NLS;

/**
 * Externalized string class for the profile extensions plugin.
 */

public class NorvoraMessages extends NLS {

  /**
   * The bundle base name is this class's fully qualified name, so NLS loads a properties file of
   * that name from this package; moving or renaming the class changes which file is read.
   */
  private static final String BUNDLE_NAME = NorvoraMessages.class.getName();

  /**
   * The constructor is private, so the class is never instantiated and the fields are always read
   * statically.
   */
  private NorvoraMessages() {
    // Private constructor.
  }

  // Command labels
  public static String CommandLabel_setProfileEditingCapabilities;
  /**
   * Names the command that removes the profile extensions activity id from a model when its
   * profile application is destroyed.
   */
  public static String CommandLabel_unsetProfileEditingCapabilities;
  public static String CommandLabel_autoName;

  // Menu manager labels
  public static String MenuManager_AddAction_text;

  // Menu manager create actions
  public static String MenuManager_CreateAction_Audit_Mappings_Class_name;
  public static String MenuManager_CreateAction_Entity_Class_name;
  public static String MenuManager_CreateAction_Extension_Class_name;
  public static String MenuManager_CreateAction_Facade_Class_name;
  public static String MenuManager_CreateAction_ListRDO_Class_name;
  public static String MenuManager_CreateAction_Loader_Class_name;
  public static String MenuManager_CreateAction_Rest_Class_name;
  public static String MenuManager_CreateAction_Process_Class_name;
  public static String MenuManager_CreateAction_RDO_Class_name;
  public static String MenuManager_CreateAction_Struct_Class_name;
  public static String MenuManager_CreateAction_WSInbound_Class_name;
  public static String MenuManager_CreateAction_WebService_Class_name;

  /**
   * The drawer name and description group the palette tools listed below.
   */
  public static String PaletteDrawer_Norvora_name;
  public static String PaletteDrawer_Norvora_description;

  // Names and descriptions of the palette tools
  public static String PaletteTool_Audit_Mappings_name;
  public static String PaletteTool_Audit_Mappings_description;
  public static String PaletteTool_Entity_name;
  public static String PaletteTool_Entity_description;
  public static String PaletteTool_Extension_name;
  public static String PaletteTool_Extension_description;
  public static String PaletteTool_Facade_name;
  public static String PaletteTool_Facade_description;
  public static String PaletteTool_ListRDO_name;
  public static String PaletteTool_ListRDO_description;
  public static String PaletteTool_Loader_name;
  public static String PaletteTool_Loader_description;
  public static String PaletteTool_Rest_name;
  public static String PaletteTool_Rest_description;
  public static String PaletteTool_Process_name;
  public static String PaletteTool_Process_description;
  public static String PaletteTool_RDO_name;
  public static String PaletteTool_RDO_description;
  public static String PaletteTool_Struct_name;
  public static String PaletteTool_Struct_description;
  public static String PaletteTool_WSInbound_name;
  public static String PaletteTool_WSInbound_description;
  public static String PaletteTool_WebService_name;
  public static String PaletteTool_WebService_description;

  // Error messages
  public static String Error_Cannot_Locate_Applied_Stereotype_On_Source;
  public static String Error_Cannot_Locate_Applied_Stereotype_On_Old_Target;
  public static String Error_Cannot_Locate_Applied_Stereotype_On_New_Target;
  public static String Error_Cannot_Get_Element_Type;

  static {
    // Runs once during class initialization, before any field is read, and assigns each field the
    // value of the bundle key with the same name.
    NLS.initializeMessages(BUNDLE_NAME, NorvoraMessages.class);
  }

}
