// Stand-in for the host's new-model wizard: fills the resources of a new model.
package com.ibm.xtools.common.ui.wizards.handlers;

import com.ibm.xtools.common.ui.wizards.config.TemplateConfiguration;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.resource.Resource;

public interface IContentCreator {

  IStatus createContent(IProgressMonitor progressMonitor, TemplateConfiguration templateConfiguration,
      Resource[] newResources);
}
