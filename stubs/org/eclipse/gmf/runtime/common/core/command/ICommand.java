// Stand-in for the host's GMF runtime (common.core): a command the host executes.
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public interface ICommand {

  IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException;
}
