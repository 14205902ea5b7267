/** GMF runtime stand-in: a canonical policy that also deletes the edges whose semantic connection is gone. */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.gmf.runtime.notation.*;

public abstract class CanonicalConnectionEditPolicy extends CanonicalEditPolicy {
	protected abstract List getSemanticConnectionsList();

	protected abstract EObject getSourceElement(EObject relationship);

	protected abstract EObject getTargetElement(EObject relationship);

	protected abstract boolean shouldIncludeConnection(Edge connector, Collection children);

	protected void refreshSemantic() {
		List created = refreshSemanticChildren();
		created.addAll(refreshSemanticConnections());
		makeViewsImmutable(created);
	}

	/**
	 * Only edges whose semantic connection is gone are deleted here, and the returned list is
	 * always empty; GMF's policy also creates views for semantic connections that have none.
	 */
	protected List refreshSemanticConnections() {
		List connections = getSemanticConnectionsList();
		View hostView = (View) getHost().getModel();
		List orphaned = new ArrayList();
		for (Object o : hostView.getDiagram().getEdges()) {
			Edge edge = (Edge) o;
			if (shouldIncludeConnection(edge, hostView.getChildren()) && !connections.contains(edge.getElement())) {
				orphaned.add(edge);
			}
		}
		deleteViews(orphaned.iterator());
		return new ArrayList();
	}
}
