/** GMF runtime stand-in: removes an element and the references to it. */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import org.eclipse.core.runtime.*;
import org.eclipse.emf.ecore.util.*;
import org.eclipse.gmf.runtime.common.core.command.*;
import org.eclipse.gmf.runtime.emf.type.core.requests.*;

public class DestroyElementCommand extends EditElementCommand {
	public DestroyElementCommand(DestroyElementRequest request) {
		super("Destroy", request.getElementToDestroy(), request);
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		EcoreUtil.delete(getElementToEdit(), true);
		return CommandResult.newOKCommandResult();
	}
}
