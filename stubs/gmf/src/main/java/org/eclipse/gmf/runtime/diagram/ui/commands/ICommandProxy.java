/** GMF runtime stand-in: wraps an ICommand as a GEF command. */
package org.eclipse.gmf.runtime.diagram.ui.commands;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.*;
import org.eclipse.gmf.runtime.common.core.command.*;

public class ICommandProxy extends Command {
	private final ICommand command;

	public ICommandProxy(ICommand command) {
		super(command.getLabel());
		this.command = command;
	}

	public ICommand getICommand() {
		return command;
	}

	public boolean canExecute() {
		return command.canExecute();
	}

	public boolean canUndo() {
		return command.canUndo();
	}

	/**
	 * Any ExecutionException is rethrown as IllegalStateException, whereas GMF's proxy logs it and
	 * returns normally.
	 */
	public void execute() {
		try {
			command.execute(null, null);
		} catch (ExecutionException e) {
			throw new IllegalStateException(e);
		}
	}

	public void undo() {
		try {
			command.undo(null, null);
		} catch (ExecutionException e) {
			throw new IllegalStateException(e);
		}
	}

	public void redo() {
		try {
			command.redo(null, null);
		} catch (ExecutionException e) {
			throw new IllegalStateException(e);
		}
	}
}
