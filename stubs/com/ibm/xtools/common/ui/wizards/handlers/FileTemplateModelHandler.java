// Stand-in for the host's new-model wizard: the flow that makes a new model file. Its hooks let a
// handler add to the flow, and name the perspective opened at its end.
package com.ibm.xtools.common.ui.wizards.handlers;

import com.ibm.xtools.common.ui.wizards.config.TemplateConfiguration;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.ui.PlatformUI;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.resource.UMLResource;

public abstract class FileTemplateModelHandler {

  protected boolean preFileCreation(IProgressMonitor progressMonitor,
      TemplateConfiguration templateConfiguration) {
    return true;
  }

  protected boolean postFileCreation(IProgressMonitor progressMonitor, IFile[] files) {
    return true;
  }

  protected String getFinalPerspective(TemplateConfiguration config) {
    return null;
  }

  protected String getPreferredPerspectives(TemplateConfiguration config) {
    return null;
  }

  /**
   * Makes the model file "name.emx" in the chosen folder: a new UML model, filled by each content
   * creator in turn, then saved. Null when a hook or a creator stops the flow.
   */
  public IFile[] createFiles(IProgressMonitor progressMonitor, TemplateConfiguration config)
      throws IOException {
    if (!preFileCreation(progressMonitor, config)) {
      return null;
    }
    File file = new File(config.getFolder(), config.getFileName() + ".emx");
    Resource resource = UMLResource.Factory.INSTANCE.createResource(URI.createFileURI(file.getAbsolutePath()));
    new ResourceSetImpl().getResources().add(resource);
    resource.getContents().add(UMLFactory.eINSTANCE.createModel());
    for (IContentCreator creator : config.getContentCreators()) {
      if (creator.createContent(progressMonitor, config, new Resource[] {resource}).getSeverity() == IStatus.ERROR) {
        return null;
      }
    }
    resource.save(null);
    IFile[] files = {() -> Path.fromOSString(file.getAbsolutePath())};
    if (!postFileCreation(progressMonitor, files)) {
      return null;
    }
    PlatformUI.getWorkbench().showPerspective(getFinalPerspective(config));
    return files;
  }
}
