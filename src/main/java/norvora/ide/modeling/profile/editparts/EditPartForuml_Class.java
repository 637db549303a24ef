package norvora.ide.modeling.profile.editparts;

import com.ibm.xtools.uml.ui.diagrams.clazz.internal.editparts.ClassEditPart;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.Request;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

/**
 * Override editpart for the Class displayed in the UML diagram editor.
 */
public class EditPartForuml_Class extends ClassEditPart {

  private static final String HOST_EDIT_POLICY = "HostEditPolicy";

  public EditPartForuml_Class(View view) {

    super(view);
  }

  // Add a new edit policy that redirects create child requests to the
  // host editpart itself.
  @Override
  protected void createDefaultEditPolicies() {

    super.createDefaultEditPolicies();

    // Installed after the default policies so it is added to them rather than replaced by them.
    installEditPolicy(HOST_EDIT_POLICY, new AbstractEditPolicy() {

      @Override
      public EditPart getTargetEditPart(final Request request) {

        // A create-child request targets this class's own edit part, so new children are created
        // in the class itself rather than in a nested part.
        if (request.getType().equals(REQ_CREATE_CHILD)) {
          return getHost();
        }
        return super.getTargetEditPart(request);
      }
    });
  }
}
