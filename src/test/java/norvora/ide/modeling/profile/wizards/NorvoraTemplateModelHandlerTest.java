package norvora.ide.modeling.profile.wizards;

import static norvora.ide.modeling.profile.TestModels.setWorkbenchActivities;
import static norvora.ide.modeling.profile.TestModels.workbenchActivities;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ibm.xtools.common.ui.wizards.config.TemplateConfiguration;

import norvora.ide.modeling.profile.utils.NorvoraUtil;

import java.io.File;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.ui.PlatformUI;
import org.eclipse.uml2.uml.Model;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NorvoraTemplateModelHandlerTest {

  @TempDir
  File folder;

  @Test
  void makesAModelNamedAfterTheFileWithTheProfileApplied() throws Exception {
    setWorkbenchActivities("other.activity");
    IFile[] files = new NorvoraTemplateModelHandler().createFiles(null, new TemplateConfiguration("Orders", folder));

    // read back from the file, beside the profile itself
    Model model = (Model) NorvoraUtil.getProfile().eResource().getResourceSet()
        .getResource(URI.createFileURI(files[0].getLocation().toOSString()), true).getContents().get(0);
    assertEquals("Orders", model.getName());
    assertSame(NorvoraUtil.getProfile(), model.getAppliedProfile("norvora.profile"));
    assertEquals(Set.of("other.activity", "norvora.ide.modeling.profile.core.activity"), workbenchActivities());
    assertEquals("com.ibm.xtools.modeler.internal.ui.perspectives.ModelingPerspective",
        PlatformUI.getWorkbench().getPerspectiveId());
  }
}
