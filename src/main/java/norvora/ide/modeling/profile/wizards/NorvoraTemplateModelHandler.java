package norvora.ide.modeling.profile.wizards;

import com.ibm.xtools.common.ui.wizards.config.TemplateConfiguration;
import com.ibm.xtools.common.ui.wizards.handlers.FileTemplateModelHandler;
import com.ibm.xtools.common.ui.wizards.handlers.IContentCreator;

import norvora.ide.modeling.profile.utils.NorvoraUtil;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.activities.IActivityManager;
import org.eclipse.ui.activities.IWorkbenchActivitySupport;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Profile;

/**
 * A template handler for the creation of Norvora UML models and profiles.
 */
public class NorvoraTemplateModelHandler extends FileTemplateModelHandler {
  
  /**
   * Perspective to open after wizard completion.
   */
  private final static String PERSPECTIVE_ID = "com.ibm.xtools.modeler.internal.ui.perspectives.ModelingPerspective"; //$NON-NLS-1$

  /**
   * The same modeling perspective is both the final and the preferred perspective.
   */
  @Override
  protected String getFinalPerspective(TemplateConfiguration config) {
    return PERSPECTIVE_ID;
  }

  @Override
  protected String getPreferredPerspectives(TemplateConfiguration config) {
    return PERSPECTIVE_ID;
  }

  @Override
  protected boolean preFileCreation(IProgressMonitor progressMonitor,
      TemplateConfiguration templateConfiguration) {
    // Create the content of the file
    templateConfiguration.addContentCreator(
        "norvora.ide.modeling.profile.contentCreator", //$NON-NLS-1$
        new IContentCreator() {

          public IStatus createContent(IProgressMonitor progressMonitor,
              TemplateConfiguration templateConfiguration,
              Resource[] newResources) {

            // Only the first new resource is used. With no resources, nothing is named or profiled
            // and OK is returned. An empty first resource, or a first root that is not a Model,
            // throws here rather than returning an error status.
            if (newResources.length > 0) {
              // Assume the first resource created is a Model
              Model model = (Model) newResources[0].getContents().get(0);

              if (model != null) {
                // Name the model after the file
                model.setName(templateConfiguration.getFileName());

                // Get the NORVORA profile and apply it to the model
                Profile profile = NorvoraUtil.getProfile( );
                
                if(profile == null) {
                  // The model has already been renamed by this point, but the profile is never
                  // applied when this error is returned.
                  return new Status(
                      IStatus.ERROR
                      , "norvora.ide.modeling.profile" //$NON-NLS-1$
                      , "norvora.ide.modeling.profile: " //$NON-NLS-1$
                        + "Profile norvora.profile cannot be found;" //$NON-NLS-1$
                        + " confirm location against pathmap."
                      );
                }
                
                model.applyProfile(profile);
              }
            }
            
            return Status.OK_STATUS;
          }

        });

    return super.preFileCreation(progressMonitor, templateConfiguration);
  }

  /**
   * Override the default for this post-creation step, adding an activity as 
   * part of this to enable the Norvora UML profile feature.
   * 
   * {@inheritDoc}
   */
  @Override
  protected boolean postFileCreation(
      IProgressMonitor progressMonitor, IFile[] files) {
    
    IWorkbench workbench = PlatformUI.getWorkbench( );

    IWorkbenchActivitySupport support = workbench.getActivitySupport( );
    IActivityManager mngr = support.getActivityManager( );
    // Copy the enabled ids so that adding to them leaves the manager's own set alone; the manager
    // only sees the change through setEnabledActivityIds.
    Set ids = new HashSet( mngr.getEnabledActivityIds( ) );

    boolean change = false;
    
    // Enable the core activity
    if( ! ids.contains("norvora.ide.modeling.profile.core.activity")) { //$NON-NLS-1$
      change = true;
      ids.add("norvora.ide.modeling.profile.core.activity"); //$NON-NLS-1$
    }
    
    // Only update the activity manager when the core activity was not already enabled.
    if(change) {
      support.setEnabledActivityIds(ids);
    }

    return super.postFileCreation(progressMonitor, files);
  }
}
