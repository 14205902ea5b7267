/** GMF runtime stand-in: keeps the child views of its host in step with the host's semantic children. */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import java.util.*;
import org.eclipse.core.runtime.*;
import org.eclipse.emf.common.notify.*;
import org.eclipse.emf.common.notify.impl.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.transaction.*;
import org.eclipse.emf.transaction.impl.*;
import org.eclipse.gef.commands.*;
import org.eclipse.gef.editpolicies.*;
import org.eclipse.gmf.runtime.common.core.command.*;
import org.eclipse.gmf.runtime.diagram.core.services.*;
import org.eclipse.gmf.runtime.diagram.core.util.*;
import org.eclipse.gmf.runtime.diagram.ui.commands.*;
import org.eclipse.gmf.runtime.diagram.ui.editparts.*;
import org.eclipse.gmf.runtime.emf.commands.core.command.*;
import org.eclipse.gmf.runtime.emf.core.util.*;
import org.eclipse.gmf.runtime.notation.*;

public abstract class CanonicalEditPolicy extends AbstractEditPolicy {
	private final Adapter listener = new AdapterImpl() {
		public void notifyChanged(Notification n) {
			Transaction tx = ((InternalTransactionalEditingDomain) host().getEditingDomain()).getActiveTransaction();
			if (getFeaturesToSynchronize().contains(n.getFeature())
					&& (tx == null || tx.getOptions().get(Transaction.OPTION_IS_UNDO_REDO_TRANSACTION) == null)) {
				refresh();
			}
		}
	};

	public void activate() {
		semanticHost().eAdapters().add(listener);
		refresh();
	}

	public void deactivate() {
		semanticHost().eAdapters().remove(listener);
	}

	private EObject semanticHost() {
		return ((View) getHost().getModel()).getElement();
	}

	public void refresh() {
		refreshSemantic();
	}

	protected void refreshSemantic() {
		makeViewsImmutable(refreshSemanticChildren());
	}

	protected IGraphicalEditPart host() {
		return (IGraphicalEditPart) getHost();
	}

	protected abstract List getSemanticChildrenList();

	protected boolean isOrphaned(Collection semanticChildren, View view) {
		return !semanticChildren.contains(view.getElement());
	}

	protected boolean shouldDeleteView(View view) {
		return true;
	}

	protected String getDefaultFactoryHint() {
		return null;
	}

	protected Set getFeaturesToSynchronize() {
		return Collections.EMPTY_SET;
	}

	protected List refreshSemanticChildren() {
		List semanticChildren = getSemanticChildrenList();
		List missing = new ArrayList(semanticChildren);
		List orphaned = new ArrayList();
		View hostView = (View) getHost().getModel();
		for (Object o : hostView.getChildren()) {
			View view = (View) o;
			if (!isOrphaned(semanticChildren, view)) {
				missing.remove(view.getElement());
			} else if (shouldDeleteView(view)) {
				orphaned.add(view);
			}
		}
		deleteViews(orphaned.iterator());
		List created = new ArrayList();
		if (!missing.isEmpty()) {
			write(() -> {
				for (Object e : missing) {
					View view = ViewService.getInstance().createNode(new EObjectAdapter((EObject) e), hostView,
							getDefaultFactoryHint(), ViewUtil.APPEND, true, host().getDiagramPreferencesHint());
					if (view != null) {
						created.add(new EObjectAdapter(view));
					}
				}
			});
		}
		return created;
	}

	protected boolean deleteViews(Iterator views) {
		if (!views.hasNext()) {
			return false;
		}
		write(() -> views.forEachRemaining(v -> ViewUtil.destroy((View) v)));
		return true;
	}

	/**
	 * This method does nothing in this stub, so the views that refreshSemanticChildren creates
	 * stay mutable. In GMF's CanonicalEditPolicy, the method runs a command that marks the created
	 * views immutable.
	 */
	protected void makeViewsImmutable(List createdViews) {
	}

	protected void executeCommand(Command command) {
		command.execute();
	}

	private void write(Runnable change) {
		executeCommand(new ICommandProxy(new AbstractTransactionalCommand(host().getEditingDomain(), "Refresh", null) {
			protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
				change.run();
				return CommandResult.newOKCommandResult();
			}
		}));
	}
}
