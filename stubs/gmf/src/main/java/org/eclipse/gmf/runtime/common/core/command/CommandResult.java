/** GMF runtime stand-in: the status and return value of a command. */
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.runtime.*;

public final class CommandResult {
	private final IStatus status;
	private final Object returnValue;

	public CommandResult(IStatus status, Object returnValue) {
		this.status = status;
		this.returnValue = returnValue;
	}

	public IStatus getStatus() {
		return status;
	}

	public Object getReturnValue() {
		return returnValue;
	}

	public static CommandResult newOKCommandResult() {
		return newOKCommandResult(null);
	}

	public static CommandResult newOKCommandResult(Object returnValue) {
		return new CommandResult(Status.OK_STATUS, returnValue);
	}

	public static CommandResult newErrorCommandResult(String message) {
		return new CommandResult(Status.error(message), null);
	}
}
