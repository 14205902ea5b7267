/** GMF runtime stand-in: sets a feature of an element. */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import org.eclipse.core.runtime.*;
import org.eclipse.gmf.runtime.common.core.command.*;
import org.eclipse.gmf.runtime.emf.type.core.requests.*;

public class SetValueCommand extends EditElementCommand {
	public SetValueCommand(SetRequest request) {
		super("Set", request.getElementToEdit(), request);
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		SetRequest r = (SetRequest) getRequest();
		getElementToEdit().eSet(r.getFeature(), r.getValue());
		return CommandResult.newOKCommandResult();
	}
}
