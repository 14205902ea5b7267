/** GMF runtime stand-in: the edit part of a node or diagram view; it draws nothing and creates edges that end on it. */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.core.runtime.*;
import org.eclipse.draw2d.*;
import org.eclipse.emf.transaction.*;
import org.eclipse.emf.transaction.util.*;
import org.eclipse.gef.*;
import org.eclipse.gef.commands.*;
import org.eclipse.gef.editparts.*;
import org.eclipse.gmf.runtime.common.core.command.*;
import org.eclipse.gmf.runtime.diagram.core.preferences.*;
import org.eclipse.gmf.runtime.diagram.core.services.*;
import org.eclipse.gmf.runtime.diagram.ui.commands.*;
import org.eclipse.gmf.runtime.diagram.ui.requests.*;
import org.eclipse.gmf.runtime.emf.commands.core.command.*;
import org.eclipse.gmf.runtime.notation.*;

public class GraphicalEditPart extends AbstractGraphicalEditPart implements IGraphicalEditPart {
	public GraphicalEditPart(View view) {
		setModel(view);
	}

	protected IFigure createFigure() {
		return new Figure();
	}

	protected void createEditPolicies() {
		createDefaultEditPolicies();
	}

	protected void createDefaultEditPolicies() {
	}

	public TransactionalEditingDomain getEditingDomain() {
		return TransactionUtil.getEditingDomain(getModel());
	}

	/**
	 * Always USE_DEFAULTS in this stub, whereas GMF's edit parts take the preferences hint of the
	 * diagram's root edit part.
	 */
	public PreferencesHint getDiagramPreferencesHint() {
		return PreferencesHint.USE_DEFAULTS;
	}

	/**
	 * Connection-end requests get their create-edge command straight from this method, with no
	 * edit policy asked, unlike GMF, which leaves them to the policies installed on the host.
	 */
	public Command getCommand(Request request) {
		if (!(request instanceof CreateConnectionViewRequest r) || !RequestConstants.REQ_CONNECTION_END.equals(r.getType())) {
			return super.getCommand(request);
		}
		CreateConnectionViewRequest.ConnectionViewDescriptor d = r.getConnectionViewDescriptor();
		return new ICommandProxy(new AbstractTransactionalCommand(getEditingDomain(), "Create Connection", null) {
			protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
				View source = (View) r.getSourceEditPart().getModel();
				Edge edge = ViewService.getInstance().createEdge(d.getElementAdapter(), source.getDiagram(), d.getSemanticHint(),
						d.getIndex(), d.isPersisted(), d.getPreferencesHint());
				if (edge == null) {
					return CommandResult.newErrorCommandResult("No view for " + d.getSemanticHint());
				}
				edge.setSource(source);
				edge.setTarget((View) getModel());
				d.setView(edge);
				return CommandResult.newOKCommandResult(edge);
			}
		});
	}
}
