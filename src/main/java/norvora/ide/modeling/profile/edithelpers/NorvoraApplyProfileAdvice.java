package norvora.ide.modeling.profile.edithelpers;

import com.ibm.xtools.common.ui.reduction.util.EditingCapabilitiesUtil;
import com.ibm.xtools.uml.type.UMLElementTypes;

import norvora.ide.modeling.profile.Activator;
import norvora.ide.modeling.profile.l10n.NorvoraMessages;
import norvora.ide.modeling.profile.utils.NorvoraUtil;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.edithelper.AbstractEditHelperAdvice;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.ui.IPluginContribution;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.activities.ITriggerPoint;
import org.eclipse.ui.activities.WorkbenchActivityHelper;
import org.eclipse.uml2.uml.ProfileApplication;

/**
 * Edit helper advice to add the profile extensions UI reduction contributions
 * to the current workspace activity policy when a profile is applied.
 */

public class NorvoraApplyProfileAdvice
  extends AbstractEditHelperAdvice {

  /*
   * (non-Javadoc)
   * @see
   * org.eclipse.gmf.runtime.emf.type.core.edithelper.AbstractEditHelperAdvice#getAfterCreateRelationshipCommand()
   */
  @Override
  protected ICommand getAfterCreateRelationshipCommand(
    final CreateRelationshipRequest request) {

    // Only applies if a profile is being applied
    if (request.getElementType() == UMLElementTypes.PROFILE_APPLICATION) {

      // The command is built only for profile applications; every other relationship falls through
      // to the default advice.
      return new AbstractTransactionalCommand(
        request.getEditingDomain(),
        NorvoraMessages.CommandLabel_setProfileEditingCapabilities, null) {

        /*
         * (non-Javadoc)
         * @see
         * org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand#doExecuteWithResult(org
         * .eclipse.core.runtime.IProgressMonitor,
         * org.eclipse.core.runtime.IAdaptable)
         */
        protected CommandResult doExecuteWithResult(
          final IProgressMonitor monitor,
          final IAdaptable info)
          throws ExecutionException {

          // Get the profile application from the request object
          final ProfileApplication profileApplication =
            (ProfileApplication) request.getNewElement();

          // Only perform action if applied profile is the one modified for the
          // profile extensions project.
          if (profileApplication.getAppliedProfile()
            .equals(NorvoraUtil.getProfile())) {

            // Get the container model for the profile application
            final EObject root =
              EcoreUtil.getRootContainer(profileApplication
                .getApplyingPackage());

            // Editing capabilities are stored on the root package, so a profile applied under a
            // root that is not a Package changes nothing.
            if (root instanceof org.eclipse.uml2.uml.Package) {
              // Model owns the profile
              final org.eclipse.uml2.uml.Package rootPackage =
                (org.eclipse.uml2.uml.Package) root;

              // Check if the model has disabled, enabled or
              // no editing capabilities previously set
              boolean hasEnabledEditingCapabilities =
                EditingCapabilitiesUtil
                  .hasEnabledEditingCapabilities(rootPackage);

              // Only models that already carry an editing-capability setting get the activity id;
              // a model with neither setting is left without one and only has the activity allowed
              // below.
              if (hasEnabledEditingCapabilities
                || EditingCapabilitiesUtil
                  .hasDisabledEditingCapabilities(rootPackage)) {

                // Create a set to hold the required activity ids
                final Set<String> requiredActivityIds =
                  new HashSet<String>();
                // Get the current set of required activity ids
                final Set<String> modelRequiredActivityIds =
                  EditingCapabilitiesUtil
                    .getRequiredActivityIds(rootPackage);
                // The model may report no required ids, so the copy starts empty instead of
                // failing on null.
                if (modelRequiredActivityIds != null) {
                  requiredActivityIds.addAll(modelRequiredActivityIds);
                }
                // Ensure the profile extensions activity id
                // is added
                requiredActivityIds
                  .add("norvora.ide.modeling.profile.uireduction.activity"); //$NON-NLS-1$

                // Update the editing capabilities with the new activity id
                EditingCapabilitiesUtil.setRequiredActivityIds(
                  rootPackage, requiredActivityIds);

              }

              // Enable the profile extensions activity
              if (hasEnabledEditingCapabilities) {
                // With capabilities enabled, re-enabling reapplies the updated required ids, which
                // now include this profile's activity.
                EditingCapabilitiesUtil.reenableActivities();
              }
              else {
                // Otherwise the activity is allowed through a trigger point looked up by id, using
                // a contribution that names this plug-in's activity.
                final ITriggerPoint point =
                  PlatformUI.getWorkbench().getActivitySupport()
                    .getTriggerPointManager().getTriggerPoint(
                      "org.eclipse.ui.internal.UnknownTriggerPoint"); //$NON-NLS-1$
                IPluginContribution contribution =
                  new IPluginContribution() {

                    public String getLocalId() {
                      // Must match the activity id added to the required set above.
                      return "norvora.ide.modeling.profile.uireduction.activity"; //$NON-NLS-1$
                    }

                    public String getPluginId() {
                      return Activator.PLUGIN_ID;
                    }

                  };
                WorkbenchActivityHelper.allowUseOf(point, contribution);
              }
            }
          }

          // Success is reported even when the profile does not match and nothing changed.
          return CommandResult.newOKCommandResult();
        }
      };
    }

    return super.getAfterCreateRelationshipCommand(request);
  }

  /*
   * Removes the profile extensions activity from the model's required
   * activities when the profile application is destroyed.
   */
  protected ICommand getBeforeDestroyElementCommand(
    final DestroyElementRequest request) {

    // The element is captured before the command runs, because the command executes before
    // destruction while the element still has its applied profile and applying package.
    final EObject elementToDestroy = request.getElementToDestroy();

    // Only applies if a profile is being removed
    if (elementToDestroy instanceof ProfileApplication) {

      return new AbstractTransactionalCommand(
        request.getEditingDomain(),
        NorvoraMessages.CommandLabel_unsetProfileEditingCapabilities, null) {

        /*
         * (non-Javadoc)
         * @see
         * org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand#doExecuteWithResult(org
         * .eclipse.core.runtime.IProgressMonitor,
         * org.eclipse.core.runtime.IAdaptable)
         */
        protected CommandResult doExecuteWithResult(
          final IProgressMonitor monitor,
          final IAdaptable info)
          throws ExecutionException {

          // Get the profile application
          final ProfileApplication profileApplication =
            (ProfileApplication) elementToDestroy;

          // Only perform action if applied profile is the one modified for the
          // profile extensions project.
          if (profileApplication.getAppliedProfile()
            .equals(NorvoraUtil.getProfile())) {

            final EObject root =
              EcoreUtil.getRootContainer(profileApplication
                .getApplyingPackage());

            if (root instanceof org.eclipse.uml2.uml.Package) {
              // Model owns the profile
              final org.eclipse.uml2.uml.Package rootPackage =
                (org.eclipse.uml2.uml.Package) root;

              // Check if the model has disabled or enabled editing
              // capabilities previously set
              if (EditingCapabilitiesUtil
                .hasEnabledEditingCapabilities(rootPackage)
                || EditingCapabilitiesUtil
                  .hasDisabledEditingCapabilities(rootPackage)) {

                // Get the current set of required activity ids
                final Set<String> requiredActivityIds =
                  new HashSet<String>();
                final Set<String> modelRequiredActivityIds =
                  EditingCapabilitiesUtil
                    .getRequiredActivityIds(rootPackage);
                // A null set of required ids is treated as empty; removing an id that is absent
                // leaves the set unchanged.
                if (modelRequiredActivityIds != null) {
                  requiredActivityIds.addAll(modelRequiredActivityIds);
                }

                // Remove the profile extensions activity id
                requiredActivityIds
                  .remove("norvora.ide.modeling.profile.uireduction.activity"); //$NON-NLS-1$

                // Update the editing capabilities with the removed activity id
                EditingCapabilitiesUtil.setRequiredActivityIds(
                  rootPackage, requiredActivityIds);

                // Re-enable activities for the model
                EditingCapabilitiesUtil.reenableActivities();
              }
            }
          }

          return CommandResult.newOKCommandResult();
        }
      };
    }

    // Requests that do not destroy a profile application return the base class's before-destroy
    // command.
    return super.getBeforeDestroyElementCommand(request);
  }

}
