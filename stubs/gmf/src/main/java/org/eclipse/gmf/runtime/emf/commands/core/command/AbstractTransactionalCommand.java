/** GMF runtime stand-in: a command that runs in a write transaction of its editing domain and undoes by its change description. */
package org.eclipse.gmf.runtime.emf.commands.core.command;

import java.util.*;
import org.eclipse.core.commands.*;
import org.eclipse.core.commands.operations.*;
import org.eclipse.core.runtime.*;
import org.eclipse.emf.ecore.change.*;
import org.eclipse.emf.transaction.*;
import org.eclipse.emf.transaction.impl.*;
import org.eclipse.gmf.runtime.common.core.command.*;

public abstract class AbstractTransactionalCommand extends AbstractOperation implements ICommand {
	private final TransactionalEditingDomain domain;
	private CommandResult result;
	private ChangeDescription change;

	/**
	 * affectedFiles is ignored in this stub; GMF keeps the list so it can check that the affected
	 * workspace files may be modified.
	 */
	public AbstractTransactionalCommand(TransactionalEditingDomain domain, String label, List affectedFiles) {
		super(label);
		this.domain = domain;
	}

	public TransactionalEditingDomain getEditingDomain() {
		return domain;
	}

	public CommandResult getCommandResult() {
		return result;
	}

	protected abstract CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) throws ExecutionException;

	public IStatus execute(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		InternalTransaction tx = start(null);
		try {
			result = doExecuteWithResult(monitor, info);
		} catch (ExecutionException | RuntimeException e) {
			tx.rollback();
			throw e;
		}
		change = commit(tx);
		return result.getStatus();
	}

	public boolean canUndo() {
		return change != null;
	}

	public IStatus undo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		InternalTransaction tx = start(Collections.singletonMap(Transaction.OPTION_IS_UNDO_REDO_TRANSACTION, true));
		change.applyAndReverse();
		commit(tx);
		return result.getStatus();
	}

	public IStatus redo(IProgressMonitor monitor, IAdaptable info) throws ExecutionException {
		return undo(monitor, info);
	}

	private InternalTransaction start(Map options) throws ExecutionException {
		try {
			return ((InternalTransactionalEditingDomain) domain).startTransaction(false, options);
		} catch (InterruptedException e) {
			throw new ExecutionException(getLabel(), e);
		}
	}

	private static ChangeDescription commit(InternalTransaction tx) throws ExecutionException {
		try {
			tx.commit();
			return tx.getChangeDescription();
		} catch (Exception e) {
			throw new ExecutionException(e.getMessage(), e);
		}
	}
}
