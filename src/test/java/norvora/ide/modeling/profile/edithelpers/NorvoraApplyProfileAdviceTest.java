/*
 * Tests the profile-application advice: the command it returns after a profile application is
 * created, and the one it returns before one is destroyed. It checks what the advice records on
 * the model through EditingCapabilitiesUtil and what the workbench has enabled afterwards. Each
 * case clears the workbench activities, builds a bare model and goes through apply, which keeps
 * the host's order. The model's capabilities state decides the outcome: enabled makes the activity
 * required and turns it on, unset only turns it on, and disabled still records it as required and
 * turns it on.
 */
package norvora.ide.modeling.profile.edithelpers;

import static norvora.ide.modeling.profile.TestModels.UIREDUCTION_ACTIVITY;
import static norvora.ide.modeling.profile.TestModels.emptyModel;
import static norvora.ide.modeling.profile.TestModels.setWorkbenchActivities;
import static norvora.ide.modeling.profile.TestModels.workbenchActivities;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.xtools.common.ui.reduction.util.EditingCapabilitiesUtil;
import com.ibm.xtools.uml.type.UMLElementTypes;

import norvora.ide.modeling.profile.types.NorvoraElementTypes;
import norvora.ide.modeling.profile.utils.NorvoraUtil;

import java.util.Set;

import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Profile;
import org.eclipse.uml2.uml.ProfileApplication;
import org.eclipse.uml2.uml.UMLFactory;
import org.junit.jupiter.api.Test;

class NorvoraApplyProfileAdviceTest {

  private final NorvoraApplyProfileAdvice advice = new NorvoraApplyProfileAdvice();

  @Test
  void requiresTheActivityWhileTheProfileIsApplied() throws Exception {
    // Workbench activities are global and outlive a test, so they are emptied first; the
    // assertions then see only what the advice turned on.
    setWorkbenchActivities();
    Model model = emptyModel();
    // Enabling capabilities while the workbench has no activities records an empty
    // enabled-activity list on the model and adds the model to the packages whose required
    // activities the workbench follows.
    EditingCapabilitiesUtil.setEditingCapabilities(model, true);

    ProfileApplication application = apply(model, NorvoraUtil.getProfile());
    assertEquals(Set.of(UIREDUCTION_ACTIVITY), EditingCapabilitiesUtil.getRequiredActivityIds(model));
    assertEquals(Set.of(UIREDUCTION_ACTIVITY), workbenchActivities());

    // The destroy request has no editing domain, and execute gets no monitor or info; dropping the
    // application must clear the requirement and turn the activity off again.
    advice.getBeforeEditCommand(new DestroyElementRequest(null, application)).execute(null, null);
    assertEquals(Set.of(), EditingCapabilitiesUtil.getRequiredActivityIds(model));
    assertEquals(Set.of(), workbenchActivities());
  }

  @Test
  void otherProfilesAndModelsWithoutCapabilities() throws Exception {
    setWorkbenchActivities();
    Model model = emptyModel();
    Profile other = UMLFactory.eINSTANCE.createProfile();
    other.setName("other");
    other.define();
    apply(model, other);
    // A profile other than the Norvora one leaves no required-ids entry at all (null rather than
    // an empty set) and enables nothing.
    assertNull(EditingCapabilitiesUtil.getRequiredActivityIds(model));
    assertEquals(Set.of(), workbenchActivities());
    // Requests that are not about a profile application, such as a foreign-key relationship or
    // destroying the model itself, get no command (null), not an empty one.
    assertNull(advice.getAfterEditCommand(new CreateRelationshipRequest(null, model, model, NorvoraElementTypes.FOREIGNKEY)));
    assertNull(advice.getBeforeEditCommand(new DestroyElementRequest(null, model)));

    // neither enabled nor disabled: the activity is only allowed, not required
    apply(model, NorvoraUtil.getProfile());
    assertNull(EditingCapabilitiesUtil.getRequiredActivityIds(model));
    assertEquals(Set.of(UIREDUCTION_ACTIVITY), workbenchActivities());

    // disabled: required, and allowed as well
    setWorkbenchActivities();
    Model disabled = emptyModel();
    EditingCapabilitiesUtil.setEditingCapabilities(disabled, false);
    apply(disabled, NorvoraUtil.getProfile());
    assertEquals(Set.of(UIREDUCTION_ACTIVITY), EditingCapabilitiesUtil.getRequiredActivityIds(disabled));
    assertEquals(Set.of(UIREDUCTION_ACTIVITY), workbenchActivities());
  }

  /** Applies the profile as the host does: the relationship, then the advice after it. */
  private ProfileApplication apply(Model model, Profile profile) throws Exception {
    IElementType type = UMLElementTypes.PROFILE_APPLICATION;
    CreateRelationshipRequest request = new CreateRelationshipRequest(null, model, profile, type);
    // The profile is applied before the advice runs, and the new ProfileApplication is set on the
    // request, because the advice reads the application from the request and does not create it.
    model.applyProfile(profile);
    request.setNewElement(model.getProfileApplication(profile));
    advice.getAfterEditCommand(request).execute(null, null);
    return model.getProfileApplication(profile);
  }
}
