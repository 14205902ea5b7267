/** GMF runtime stand-in: an undoable operation with a result. */
package org.eclipse.gmf.runtime.common.core.command;

import org.eclipse.core.commands.operations.*;

public interface ICommand extends IUndoableOperation {
	CommandResult getCommandResult();
}
