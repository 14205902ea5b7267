/** GMF runtime stand-in: creates diagrams, nodes and edges through the contributed view providers. */
package org.eclipse.gmf.runtime.diagram.core.services;

import org.eclipse.core.runtime.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.gmf.runtime.common.core.service.*;
import org.eclipse.gmf.runtime.diagram.core.preferences.*;
import org.eclipse.gmf.runtime.diagram.core.services.view.*;
import org.eclipse.gmf.runtime.emf.core.util.*;
import org.eclipse.gmf.runtime.notation.*;

public class ViewService extends Service {
	private static final ViewService INSTANCE = new ViewService();

	private ViewService() {
		super("org.eclipse.gmf.runtime.diagram.core.viewProviders");
	}

	public static ViewService getInstance() {
		return INSTANCE;
	}

	public static Diagram createDiagram(EObject context, String kind, PreferencesHint preferencesHint) {
		return INSTANCE.createDiagram(new EObjectAdapter(context), kind, preferencesHint);
	}

	public Diagram createDiagram(IAdaptable semanticAdapter, String kind, PreferencesHint preferencesHint) {
		return (Diagram) executeFirst(new CreateDiagramViewOperation(semanticAdapter, kind, preferencesHint));
	}

	public Node createNode(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted,
			PreferencesHint preferencesHint) {
		return (Node) executeFirst(new CreateViewForKindOperation(Node.class, semanticAdapter, containerView, semanticHint, index,
				persisted, preferencesHint));
	}

	public Edge createEdge(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted,
			PreferencesHint preferencesHint) {
		return (Edge) executeFirst(new CreateViewForKindOperation(Edge.class, semanticAdapter, containerView, semanticHint, index,
				persisted, preferencesHint));
	}
}
