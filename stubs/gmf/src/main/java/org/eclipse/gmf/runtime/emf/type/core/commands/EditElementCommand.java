/** GMF runtime stand-in: a transactional command that edits one element for a request. */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import org.eclipse.emf.ecore.*;
import org.eclipse.gmf.runtime.emf.commands.core.command.*;
import org.eclipse.gmf.runtime.emf.type.core.requests.*;

public abstract class EditElementCommand extends AbstractTransactionalCommand {
	private final EObject elementToEdit;
	private final IEditCommandRequest request;

	protected EditElementCommand(String label, EObject elementToEdit, IEditCommandRequest request) {
		super(request.getEditingDomain(), label, null);
		this.elementToEdit = elementToEdit;
		this.request = request;
	}

	protected EObject getElementToEdit() {
		return elementToEdit;
	}

	public IEditCommandRequest getRequest() {
		return request;
	}

	public boolean canExecute() {
		return getElementToEdit() != null;
	}
}
