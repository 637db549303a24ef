// Stand-in for the host's GMF runtime (emf.commands.core): a command on a model in an editing
// domain. The stand-in opens no transaction: executing it runs doExecuteWithResult.
package org.eclipse.gmf.runtime.emf.commands.core.command;

import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.common.core.command.ICommand;

public abstract class AbstractTransactionalCommand implements ICommand {

  /**
   * All three arguments are ignored here; GMF keeps the label and files.
   */
  public AbstractTransactionalCommand(EditingDomain domain, String label, List affectedFiles) {
  }

  public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
    return doExecuteWithResult(monitor, info).getStatus();
  }

  protected abstract CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info)
      throws ExecutionException;
}
