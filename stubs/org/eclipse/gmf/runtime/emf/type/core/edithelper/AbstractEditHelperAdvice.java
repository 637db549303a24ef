// Stand-in for the host's GMF runtime (emf.type.core): advice that the host asks for a command to
// run before and after it carries out an edit request. Each hook answers null unless overridden.
package org.eclipse.gmf.runtime.emf.type.core.edithelper;

import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.DestroyElementRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

/**
 * Only relationship-creation and element-destroy requests reach a hook here, and any other request
 * gives null. GMF also routes create-element, set, move, configure and other requests to hooks
 * that a subclass may override.
 */
public abstract class AbstractEditHelperAdvice {

  public ICommand getBeforeEditCommand(IEditCommandRequest request) {
    if (request instanceof CreateRelationshipRequest) {
      return getBeforeCreateRelationshipCommand((CreateRelationshipRequest) request);
    }
    if (request instanceof DestroyElementRequest) {
      return getBeforeDestroyElementCommand((DestroyElementRequest) request);
    }
    return null;
  }

  public ICommand getAfterEditCommand(IEditCommandRequest request) {
    if (request instanceof CreateRelationshipRequest) {
      return getAfterCreateRelationshipCommand((CreateRelationshipRequest) request);
    }
    if (request instanceof DestroyElementRequest) {
      return getAfterDestroyElementCommand((DestroyElementRequest) request);
    }
    return null;
  }

  protected ICommand getBeforeCreateRelationshipCommand(CreateRelationshipRequest request) {
    return null;
  }

  protected ICommand getAfterCreateRelationshipCommand(CreateRelationshipRequest request) {
    return null;
  }

  protected ICommand getBeforeDestroyElementCommand(DestroyElementRequest request) {
    return null;
  }

  protected ICommand getAfterDestroyElementCommand(DestroyElementRequest request) {
    return null;
  }
}
