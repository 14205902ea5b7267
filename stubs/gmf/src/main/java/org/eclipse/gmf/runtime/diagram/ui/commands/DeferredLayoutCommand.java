/** GMF runtime stand-in: lays out new views; the stand-in draws nothing, so there is nothing to lay out. */
package org.eclipse.gmf.runtime.diagram.ui.commands;

import java.util.*;
import org.eclipse.core.runtime.*;
import org.eclipse.emf.transaction.*;
import org.eclipse.gmf.runtime.common.core.command.*;
import org.eclipse.gmf.runtime.diagram.ui.editparts.*;
import org.eclipse.gmf.runtime.emf.commands.core.command.*;

public class DeferredLayoutCommand extends AbstractTransactionalCommand {
	public DeferredLayoutCommand(TransactionalEditingDomain editingDomain, List viewAdapters, IGraphicalEditPart containerEP) {
		super(editingDomain, "Deferred Layout", null);
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		return CommandResult.newOKCommandResult();
	}
}
