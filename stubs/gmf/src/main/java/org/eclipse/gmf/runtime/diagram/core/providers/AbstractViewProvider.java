/** GMF runtime stand-in: a view provider that picks a view factory class per kind and runs it. */
package org.eclipse.gmf.runtime.diagram.core.providers;

import org.eclipse.core.runtime.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.gmf.runtime.common.core.service.*;
import org.eclipse.gmf.runtime.diagram.core.preferences.*;
import org.eclipse.gmf.runtime.diagram.core.services.view.*;
import org.eclipse.gmf.runtime.diagram.ui.view.factories.*;
import org.eclipse.gmf.runtime.notation.*;

public abstract class AbstractViewProvider extends AbstractProvider {
	public boolean provides(IOperation operation) {
		if (operation instanceof CreateDiagramViewOperation o) {
			return getDiagramViewClass(o.getSemanticAdapter(), o.getSemanticHint()) != null;
		}
		return operation instanceof CreateViewForKindOperation o && getViewClass(o) != null;
	}

	public Diagram createDiagram(IAdaptable semanticAdapter, String diagramKind, PreferencesHint preferencesHint) {
		return ((DiagramViewFactory) newFactory(getDiagramViewClass(semanticAdapter, diagramKind))).createDiagram(semanticAdapter,
				diagramKind, preferencesHint);
	}

	public View createView(CreateViewForKindOperation o) {
		return ((AbstractViewFactory) newFactory(getViewClass(o))).createView(o.getSemanticAdapter(), o.getContainerView(),
				o.getSemanticHint(), o.getIndex(), o.isPersisted(), o.getPreferencesHint());
	}

	private Class getViewClass(CreateViewForKindOperation o) {
		return o.getViewKind() == Edge.class ? getEdgeViewClass(o.getSemanticAdapter(), o.getContainerView(), o.getSemanticHint())
				: getNodeViewClass(o.getSemanticAdapter(), o.getContainerView(), o.getSemanticHint());
	}

	private static Object newFactory(Class factoryClass) {
		try {
			return factoryClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	protected Class getDiagramViewClass(IAdaptable semanticAdapter, String diagramKind) {
		return null;
	}

	protected Class getNodeViewClass(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		return null;
	}

	protected Class getEdgeViewClass(IAdaptable semanticAdapter, View containerView, String semanticHint) {
		return null;
	}

	/**
	 * This stub returns the adapted object as it is, while GMF resolves that object first if it is
	 * a proxy.
	 */
	protected EObject getSemanticElement(IAdaptable semanticAdapter) {
		return semanticAdapter == null ? null : semanticAdapter.getAdapter(EObject.class);
	}
}
