/*
 * Runs the plug-in's host-facing pieces in order from a main method and prints what each one
 * returns. It starts the Activator and reads back the preferences it wrote, then creates a model
 * file through the template handler. It then removes and re-applies the Norvora profile through
 * the apply-profile advice, fills a palette, builds edit parts and policies for three stereotyped
 * classes, and asks them for foreign-key commands. It ends by listing the entity's shown
 * properties and stopping the plug-in. All steps share one editing domain over the profile's
 * resource set. Later steps depend on earlier ones: stereotypes can only be applied once the
 * profile is applied again, and the commands use the edit parts built in step 5.
 */
package norvora.ide.modeling.profile.example;

import com.ibm.xtools.common.ui.reduction.util.EditingCapabilitiesUtil;
import com.ibm.xtools.common.ui.wizards.config.TemplateConfiguration;
import com.ibm.xtools.modeler.ui.internal.ModelerPlugin;
import com.ibm.xtools.richtext.control.internal.RichTextPlugin;
import com.ibm.xtools.uml.type.IStereotypedElementType;
import com.ibm.xtools.uml.type.UMLElementTypes;
import com.ibm.xtools.uml.ui.diagram.internal.UMLDiagramPlugin;
import com.ibm.xtools.uml.ui.internal.UmlUIPlugin;

import norvora.ide.modeling.profile.Activator;
import norvora.ide.modeling.profile.edithelpers.NorvoraApplyProfileAdvice;
import norvora.ide.modeling.profile.palette.NorvoraPaletteProvider;
import norvora.ide.modeling.profile.properties.sections.EntityPropertySection;
import norvora.ide.modeling.profile.providers.NorvoraEditPartProviderForClassifiers;
import norvora.ide.modeling.profile.providers.Norvora_profileEditPolicyProvider;
import norvora.ide.modeling.profile.types.NorvoraElementTypes;
import norvora.ide.modeling.profile.utils.NorvoraUtil;
import norvora.ide.modeling.profile.wizards.NorvoraTemplateModelHandler;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.palette.PaletteDrawer;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.CreateGraphicEditPartOperation;
import org.eclipse.gmf.runtime.diagram.ui.services.editpolicy.CreateEditPoliciesOperation;
import org.eclipse.gmf.runtime.diagram.ui.tools.CreationTool;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Profile;

/**
 * Does the host's part for the plug-in, through the stand-in in stubs/, and prints what each step
 * gave. Arguments: a folder and a model name.
 */
public final class NorvoraExample {

  private NorvoraExample() {
  }

  /**
   * Expects two arguments, args[0] a folder and args[1] a model name; a missing one ends the run
   * with an index exception. The result of mkdirs is not checked, so an existing folder is fine.
   */
  public static void main(String[] args) throws Exception {
    File folder = new File(args[0]);
    folder.mkdirs();

    System.out.println("1. Start the plug-in");
    Activator activator = new Activator();
    // Start runs with a null bundle context, and the preferences read below are the ones it
    // writes.
    activator.start(null);
    InstanceScope preferences = new InstanceScope();
    // Each read passes a default that differs from the value the activator writes: -1 for the
    // ints, true where it writes false and false where it writes true. An unwritten key therefore
    // shows plainly in the output.
    System.out.println("   " + UMLDiagramPlugin.getPluginId() + ": compartmentStereotypeStyle="
        + preferences.getNode(UMLDiagramPlugin.getPluginId()).getInt("Shapes.compartmentStereotypeStyle", -1)
        + ", create_default_diagram_on_package_creation=" + preferences.getNode(UMLDiagramPlugin.getPluginId())
            .getBoolean("DiagramCreationPreference.create_default_diagram_on_package_creation", true));
    // The three SelectExisting keys share one prefix, so the loop builds each full key as
    // "UmlUiPreferences.SelectExisting." plus the name.
    for (String key : new String[] {"referencedLibraries", "workspaceScope", "umlLibraries"}) {
      System.out.println("   " + UmlUIPlugin.getPluginId() + ": SelectExisting." + key + "=" + preferences
          .getNode(UmlUIPlugin.getPluginId()).getBoolean("UmlUiPreferences.SelectExisting." + key, false));
    }
    System.out.println("   " + RichTextPlugin.getPluginId() + ": displayrichtextineditmode="
        + preferences.getNode(RichTextPlugin.getPluginId()).getBoolean("displayrichtextineditmode", true));
    System.out.println("   " + ModelerPlugin.getPluginId() + ": resolution_method="
        + preferences.getNode(ModelerPlugin.getPluginId()).getInt("resolution_method", -1) + ", resolution_checks="
        + preferences.getNode(ModelerPlugin.getPluginId()).getInt("resolution_checks", -1));

    System.out.println("2. Create the model through the new-model wizard");
    // The first returned file, files[0], is taken as the model file below.
    IFile[] files = new NorvoraTemplateModelHandler().createFiles(null, new TemplateConfiguration(args[1], folder));
    Profile profile = NorvoraUtil.getProfile();
    // The domain is built over the profile's own resource set, so the model loaded next sits in
    // the same set as the profile.
    EditingDomain domain = new AdapterFactoryEditingDomain(null, new BasicCommandStack(),
        profile.eResource().getResourceSet());
    // getResource with true loads the file on demand; its first root object is cast to Model.
    Model model = (Model) domain.getResourceSet()
        .getResource(URI.createFileURI(files[0].getLocation().toOSString()), true).getContents().get(0);
    System.out.println("   " + files[0].getLocation() + ": model " + model.getName() + ", profiles "
        + model.getAppliedProfiles().stream().map(Profile::getName).toList());
    System.out.println("   workbench activities " + EditingCapabilitiesUtil.getWorkbenchEnabledActivityIds()
        + ", perspective " + org.eclipse.ui.PlatformUI.getWorkbench().getPerspectiveId());
    // the user turns the model's editing capabilities on
    EditingCapabilitiesUtil.setEditingCapabilities(model, true);

    System.out.println("3. Remove and re-apply the Norvora profile");
    NorvoraApplyProfileAdvice advice = new NorvoraApplyProfileAdvice();
    // The before-advice runs while the profile application still exists, because its argument is
    // computed before unapplyProfile. If the order were swapped, getProfileApplication would find
    // nothing to pass.
    advice.getBeforeEditCommand(new DestroyElementRequest(domain, model.getProfileApplication(profile))).execute(null, null);
    model.unapplyProfile(profile);
    System.out.println("   removed: required activities " + EditingCapabilitiesUtil.getRequiredActivityIds(model));
    // The request names the model as source, the profile as target and the profile-application
    // type, as a host would when applying a profile.
    CreateRelationshipRequest apply = new CreateRelationshipRequest(domain, model, profile, UMLElementTypes.PROFILE_APPLICATION);
    // The profile is applied first so that the new ProfileApplication exists and can be set as the
    // request's new element before the after-advice reads it.
    model.applyProfile(profile);
    apply.setNewElement(model.getProfileApplication(profile));
    advice.getAfterEditCommand(apply).execute(null, null);
    System.out.println("   re-applied: required activities " + EditingCapabilitiesUtil.getRequiredActivityIds(model));

    System.out.println("4. Open a diagram editor on it");
    PaletteRoot palette = new PaletteRoot();
    new NorvoraPaletteProvider().contributeToPalette(new DiagramEditor(domain), null, palette, new HashMap<>());
    // Only the first palette child is read, and it is taken to be the plug-in's drawer.
    PaletteDrawer drawer = (PaletteDrawer) palette.getChildren().get(0);
    System.out.println("   drawer " + drawer.getId() + " \"" + drawer.getLabel() + "\": " + drawer.getDescription());
    for (Object child : drawer.getChildren()) {
      ToolEntry tool = (ToolEntry) child;
      System.out.println("   tool " + tool.getId() + " \"" + tool.getLabel() + "\" creates "
          + ((CreationTool) tool.createTool()).getElementType().getId());
    }

    System.out.println("5. Add an entity, a struct and an extension class");
    // LinkedHashMap keeps insertion order, so classes[0] is Customer, classes[1] is Address and
    // classes[2] is CustomerExtension below.
    Map<Class, IStereotypedElementType> elements = new LinkedHashMap<>();
    elements.put(model.createOwnedClass("Customer", false), NorvoraElementTypes.ENTITY_CLASS);
    elements.put(model.createOwnedClass("Address", false), NorvoraElementTypes.STRUCT_CLASS);
    elements.put(model.createOwnedClass("CustomerExtension", false), NorvoraElementTypes.EXTENSION_CLASS);
    // each with its type's stereotype, as the type's creation tool would apply it
    elements.forEach((element, type) -> element.applyStereotype(element.getApplicableStereotype(type.getStereotypeName())));
    Map<Class, EditPart> parts = new LinkedHashMap<>();
    for (Class element : elements.keySet()) {
      // A node of type "Class" pointing at the element is what the edit-part provider is asked
      // about.
      View view = NotationFactory.eINSTANCE.createNode();
      view.setType("Class");
      view.setElement(element);
      NorvoraEditPartProviderForClassifiers partProvider = new NorvoraEditPartProviderForClassifiers();
      // A fresh provider is made for each view, and createGraphicEditPart is called only when
      // provides accepts the operation.
      EditPart part = partProvider.provides(new CreateGraphicEditPartOperation(view))
          ? partProvider.createGraphicEditPart(view) : null;
      Norvora_profileEditPolicyProvider policyProvider = new Norvora_profileEditPolicyProvider();
      // Policies are installed only when the provider accepts the part, and the flag is printed.
      boolean policies = policyProvider.provides(new CreateEditPoliciesOperation(part));
      if (policies) {
        policyProvider.createEditPolicies(part);
      }
      parts.put(element, part);
      // get(0) is the one stereotype applied in the forEach above.
      System.out.println("   " + element.getName() + " " + element.getAppliedStereotypes().get(0).getQualifiedName()
          + ": edit part " + part.getClass().getSimpleName() + ", Norvora edit policies " + policies);
    }
    Class[] classes = elements.keySet().toArray(new Class[0]);
    // Two requests, both targeting Customer: Customer to itself, and Address to Customer.
    for (Class source : new Class[] {classes[0], classes[1]}) {
      Command command = parts.get(source).getCommand(new EditCommandRequestWrapper(
          new CreateRelationshipRequest(domain, source, classes[0], NorvoraElementTypes.FOREIGNKEY)));
      System.out.println("   foreign key from " + source.getName() + " to " + classes[0].getName() + ": "
          + (command == null || command.canExecute() ? "may be created" : "refused"));
    }

    System.out.println("6. The entity's property section");
    // getShownProperties maps each stereotype to its properties, and the output prints one line
    // per entry.
    new EntityPropertySection().getShownProperties(classes[0]).forEach((stereotype, properties) -> System.out
        .println("   " + stereotype.getQualifiedName() + " with properties " + properties));

    System.out.println("7. Stop the plug-in");
    activator.stop(null);
    // After stop, getDefault gives null, so this line prints "plug-in null".
    System.out.println("   plug-in " + Activator.getDefault());
  }
}
