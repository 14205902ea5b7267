/** GMF runtime stand-in: a command that cannot execute. */
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.operations.*;
import org.eclipse.core.runtime.*;

public final class UnexecutableCommand extends AbstractOperation implements ICommand {
	public static final UnexecutableCommand INSTANCE = new UnexecutableCommand();

	private UnexecutableCommand() {
		super("Unexecutable");
	}

	public boolean canExecute() {
		return false;
	}

	public CommandResult getCommandResult() {
		return null;
	}

	public IStatus execute(IProgressMonitor monitor, IAdaptable info) {
		return Status.CANCEL_STATUS;
	}

	public IStatus undo(IProgressMonitor monitor, IAdaptable info) {
		return Status.CANCEL_STATUS;
	}

	public IStatus redo(IProgressMonitor monitor, IAdaptable info) {
		return Status.CANCEL_STATUS;
	}
}
