/** GMF runtime stand-in: the edit part of an edge view; its figure draws nothing of its own. */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.*;
import org.eclipse.emf.transaction.*;
import org.eclipse.emf.transaction.util.*;
import org.eclipse.gef.editparts.*;
import org.eclipse.gmf.runtime.diagram.core.preferences.*;
import org.eclipse.gmf.runtime.notation.*;

public abstract class ConnectionNodeEditPart extends AbstractConnectionEditPart implements IGraphicalEditPart {
	public ConnectionNodeEditPart(View view) {
		setModel(view);
	}

	protected IFigure createFigure() {
		return createConnectionFigure();
	}

	protected abstract Connection createConnectionFigure();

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
}
