/*
 * Tests that the template handler writes a model file named after the configuration, with the
 * Norvora profile applied. A stereotype from that profile must survive a save and a reload of the
 * file. The handler must also add the profile's core activity to those already enabled and switch
 * to the modeling perspective. open reads the file in a resource set set up like the profile's, so
 * the profile reference resolves outside the handler's own resource set.
 */
package norvora.ide.modeling.profile.wizards;

import static norvora.ide.modeling.profile.TestModels.setWorkbenchActivities;
import static norvora.ide.modeling.profile.TestModels.workbenchActivities;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.ibm.xtools.common.ui.wizards.config.TemplateConfiguration;

import norvora.ide.modeling.profile.utils.NorvoraUtil;

import java.io.File;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.ui.PlatformUI;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Profile;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NorvoraTemplateModelHandlerTest {

  @TempDir
  File folder;

  @Test
  void makesAModelNamedAfterTheFileWithTheProfileApplied() throws Exception {
    // An unrelated activity is set first, so the last check shows it is kept and not replaced.
    setWorkbenchActivities("other.activity");
    // The configuration gives the name "Orders" and the temporary folder; files[0] is taken to be
    // the model file.
    IFile[] files = new NorvoraTemplateModelHandler().createFiles(null, new TemplateConfiguration("Orders", folder));

    // opened afresh, as the host opens a model file, so the profile is read again from its own file
    URI uri = URI.createFileURI(files[0].getLocation().toOSString());
    Model model = open(uri);
    assertEquals("Orders", model.getName());
    Profile profile = model.getAppliedProfile("norvora.profile");
    assertNotNull(profile);
    Class customer = model.createOwnedClass("Customer", false);
    customer.applyStereotype(profile.getOwnedStereotype("entity__Class"));
    // Saving with null options, then reading the file into a new resource set, proves the
    // stereotype application was written to disk and not only held in memory.
    model.eResource().save(null);
    assertNotNull(open(uri).getOwnedType("Customer").getAppliedStereotype("norvora.profile::entity__Class"));
    assertEquals(Set.of("other.activity", "norvora.ide.modeling.profile.core.activity"), workbenchActivities());
    assertEquals("com.ibm.xtools.modeler.internal.ui.perspectives.ModelingPerspective",
        PlatformUI.getWorkbench().getPerspectiveId());
  }

  /** The model in the file, read in a new resource set with the pathmaps and factory that the profile's has. */
  private static Model open(URI uri) {
    ResourceSet profiles = NorvoraUtil.getProfile().eResource().getResourceSet();
    ResourceSet resourceSet = new ResourceSetImpl();
    // The UML package is registered by its namespace URI so that the loader resolves the model's
    // metamodel.
    resourceSet.getPackageRegistry().put(UMLPackage.eNS_URI, UMLPackage.eINSTANCE);
    // The profile's extension factories and URI map are copied so that references in the file
    // reach the same profile resource.
    resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap()
        .putAll(profiles.getResourceFactoryRegistry().getExtensionToFactoryMap());
    resourceSet.getURIConverter().getURIMap().putAll(profiles.getURIConverter().getURIMap());
    // The first root is cast to Model; a file whose first root is not a Model throws
    // ClassCastException.
    return (Model) resourceSet.getResource(uri, true).getContents().get(0);
  }
}
