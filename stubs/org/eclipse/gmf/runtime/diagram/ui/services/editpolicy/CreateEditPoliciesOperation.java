// Stand-in for the host's GMF runtime (diagram.ui): the operation that asks for an edit part's
// policies.
package org.eclipse.gmf.runtime.diagram.ui.services.editpolicy;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.common.core.service.IOperation;

public class CreateEditPoliciesOperation implements IOperation {

  private final EditPart editPart;

  public CreateEditPoliciesOperation(EditPart editPart) {
    this.editPart = editPart;
  }

  public EditPart getEditPart() {
    return editPart;
  }
}
