/*
 * Tests when the classifier edit-part provider takes part for a view, and what it creates. Whether
 * it provides depends on the element's metaclass (a class or an interface, but not an operation or
 * a missing element). It also depends on whether the uireduction activity is in effect, and
 * activities recorded on the model's package win over the workbench's. The provides helper wraps
 * the element in a Class-typed view before asking the provider.
 */
package norvora.ide.modeling.profile.providers;

import static norvora.ide.modeling.profile.TestModels.UIREDUCTION_ACTIVITY;
import static norvora.ide.modeling.profile.TestModels.emptyModel;
import static norvora.ide.modeling.profile.TestModels.setWorkbenchActivities;
import static norvora.ide.modeling.profile.TestModels.view;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.xtools.common.ui.reduction.util.EditingCapabilitiesUtil;

import norvora.ide.modeling.profile.editparts.EditPartForuml_Class;
import norvora.ide.modeling.profile.editparts.EditPartForuml_Interface;

import java.util.Set;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.CreateGraphicEditPartOperation;
import org.eclipse.uml2.uml.Model;
import org.junit.jupiter.api.Test;

class NorvoraEditPartProviderForClassifiersTest {

  private final NorvoraEditPartProviderForClassifiers provider = new NorvoraEditPartProviderForClassifiers();

  @Test
  void createsClassAndInterfacePartsThatTakeNewChildrenThemselves() {
    Model model = emptyModel();
    // The activity is switched on so that these cases depend on the element alone.
    setWorkbenchActivities(UIREDUCTION_ACTIVITY);
    assertTrue(provides(model.createOwnedClass("Order", false)));
    assertTrue(provides(model.createOwnedInterface("Orders")));
    // An operation owned by a class is refused, and so is a view whose element is null.
    assertFalse(provides(model.createOwnedClass("Order", false).createOwnedOperation("place", null, null)));
    assertFalse(provider.provides(new CreateGraphicEditPartOperation(view(null))));

    EditPart classPart = provider.createGraphicEditPart(view(model.createOwnedClass("Order", false)));
    EditPart interfacePart = provider.createGraphicEditPart(view(model.createOwnedInterface("Orders")));
    assertTrue(classPart instanceof EditPartForuml_Class);
    assertTrue(interfacePart instanceof EditPartForuml_Interface);
    // A creation request aimed at the part resolves to the part itself, not to a parent, so new
    // children are created inside the class or interface.
    assertSame(classPart, classPart.getTargetEditPart(new Request(RequestConstants.REQ_CREATE)));
    assertSame(interfacePart, interfacePart.getTargetEditPart(new Request(RequestConstants.REQ_CREATE)));
  }

  @Test
  void packageActivitiesComeBeforeTheWorkbench() {
    // With nothing recorded on the package, the workbench decides: the activity off refuses, the
    // activity on accepts.
    setWorkbenchActivities();
    Model unset = emptyModel();
    assertFalse(provides(unset.createOwnedClass("Order", false)));
    setWorkbenchActivities(UIREDUCTION_ACTIVITY);
    assertTrue(provides(unset.createOwnedClass("Order", false)));

    // enabling a package's capabilities records the workbench's activities on it
    Model enabled = emptyModel();
    // The workbench has the activity on here, so enabling records it as this package's enabled
    // activity.
    EditingCapabilitiesUtil.setEditingCapabilities(enabled, true);
    Model enabledWithout = emptyModel();
    setWorkbenchActivities();
    // The workbench has no activities now, so this package records an empty enabled list.
    EditingCapabilitiesUtil.setEditingCapabilities(enabledWithout, true);
    // The workbench is empty, yet the package's recorded list contains the activity, so the class
    // is accepted.
    assertTrue(provides(enabled.createOwnedClass("Order", false)));
    setWorkbenchActivities(UIREDUCTION_ACTIVITY);
    // The reverse case: the workbench has the activity, but the package's recorded empty list
    // takes precedence and refuses.
    assertFalse(provides(enabledWithout.createOwnedClass("Order", false)));

    Model required = emptyModel();
    // Required activity ids alone, with no capabilities set and the workbench empty, are enough
    // for the provider to accept.
    EditingCapabilitiesUtil.setRequiredActivityIds(required, Set.of(UIREDUCTION_ACTIVITY));
    setWorkbenchActivities();
    assertTrue(provides(required.createOwnedClass("Order", false)));
  }

  private boolean provides(EObject element) {
    return provider.provides(new CreateGraphicEditPartOperation(view(element)));
  }
}
