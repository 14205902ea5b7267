/** GMF runtime stand-in: runs its child commands in one transaction. */
package org.eclipse.gmf.runtime.emf.commands.core.command;

import java.util.*;
import org.eclipse.core.commands.*;
import org.eclipse.core.commands.operations.*;
import org.eclipse.core.runtime.*;
import org.eclipse.emf.transaction.*;
import org.eclipse.gmf.runtime.common.core.command.*;

public class CompositeTransactionalCommand extends AbstractTransactionalCommand {
	private final List<IUndoableOperation> children = new ArrayList<>();

	public CompositeTransactionalCommand(TransactionalEditingDomain domain, String label) {
		super(domain, label, null);
	}

	public ICommand compose(IUndoableOperation operation) {
		children.add(operation);
		return this;
	}

	public boolean canExecute() {
		return children.stream().allMatch(IUndoableOperation::canExecute);
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		for (IUndoableOperation c : children) {
			c.execute(monitor, info);
		}
		// Child results are dropped and this is always OK, unlike GMF's composite, which combines
		// its children's results.
		return CommandResult.newOKCommandResult();
	}
}
