package Shapes.diagram.edit.policies;

import Shapes.ShapesPackage;
import Shapes.diagram.edit.parts.ArrowEditPart;
import Shapes.diagram.part.ShapesDiagramUpdater;
import Shapes.diagram.part.ShapesLinkDescriptor;
import Shapes.diagram.part.ShapesNodeDescriptor;
import Shapes.diagram.part.ShapesVisualIDRegistry;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.commands.DeferredLayoutCommand;
import org.eclipse.gmf.runtime.diagram.ui.commands.ICommandProxy;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalConnectionEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.CreateConnectionViewRequest;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class BlockCanonicalEditPolicy extends CanonicalConnectionEditPolicy {

	/**
	 * @generated
	 */
	Set myFeaturesToSynchronize;

	/**
	 * @generated
	 */
	protected List getSemanticChildrenList() {
		View viewObject = (View) getHost().getModel();
		List result = new LinkedList();
		for (Iterator it = ShapesDiagramUpdater.getRootBlock_1000SemanticChildren(viewObject).iterator(); it.hasNext();) {
			result.add(((ShapesNodeDescriptor) it.next()).getModelElement());
		}
		return result;
	}

	/**
	 * @generated
	 */
	protected boolean shouldDeleteView(View view) {
		return true;
	}

	/**
	 * @generated
	 */
	protected boolean isOrphaned(Collection semanticChildren, final View view) {
		int visualID = ShapesVisualIDRegistry.getVisualID(view);
		switch (visualID) {
		case 2003:
		case 2004:
		case 2005:
		case 2006:
			if (!semanticChildren.contains(view.getElement())) {
				return true;
			}
			return visualID != ShapesVisualIDRegistry.getNodeVisualID((View) getHost().getModel(), view.getElement());
		}
		return false;
	}

	/**
	 * @generated
	 */
	protected String getDefaultFactoryHint() {
		return null;
	}

	/**
	 * @generated
	 */
	protected Set getFeaturesToSynchronize() {
		if (myFeaturesToSynchronize == null) {
			myFeaturesToSynchronize = new HashSet();
			myFeaturesToSynchronize.add(ShapesPackage.eINSTANCE.getBlock_ModelElement());
		}
		return myFeaturesToSynchronize;
	}

	/**
	 * @generated
	 */
	protected List getSemanticConnectionsList() {
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	protected EObject getSourceElement(EObject relationship) {
		return null;
	}

	/**
	 * @generated
	 */
	protected EObject getTargetElement(EObject relationship) {
		return null;
	}

	/**
	 * @generated
	 */
	protected boolean shouldIncludeConnection(Edge connector, Collection children) {
		return false;
	}

	/**
	 * @generated
	 */
	protected void refreshSemantic() {
		List createdViews = new LinkedList();
		createdViews.addAll(refreshSemanticChildren());
		List createdConnectionViews = new LinkedList();
		createdConnectionViews.addAll(refreshSemanticConnections());
		createdConnectionViews.addAll(refreshConnections());
		if (createdViews.size() > 1) {
			// perform a layout of the container
			DeferredLayoutCommand layoutCmd = new DeferredLayoutCommand(host().getEditingDomain(), createdViews, host());
			executeCommand(new ICommandProxy(layoutCmd));
		}
		createdViews.addAll(createdConnectionViews);
		makeViewsImmutable(createdViews);
	}

	/**
	 * @generated
	 */
	private Diagram getDiagram() {
		return ((View) getHost().getModel()).getDiagram();
	}

	/**
	 * @generated
	 */
	private Collection refreshConnections() {
		Map domain2NotationMap = new HashMap();
		Collection linkDescriptors = collectAllLinks(getDiagram(), domain2NotationMap);
		Collection existingLinks = new LinkedList(getDiagram().getEdges());
		for (Iterator linksIterator = existingLinks.iterator(); linksIterator.hasNext();) {
			Edge nextDiagramLink = (Edge) linksIterator.next();
			EObject diagramLinkObject = nextDiagramLink.getElement();
			EObject diagramLinkSrc = nextDiagramLink.getSource().getElement();
			EObject diagramLinkDst = nextDiagramLink.getTarget().getElement();
			int diagramLinkVisualID = ShapesVisualIDRegistry.getVisualID(nextDiagramLink);
			for (Iterator linkDescriptorsIterator = linkDescriptors.iterator(); linkDescriptorsIterator.hasNext();) {
				ShapesLinkDescriptor nextLinkDescriptor = (ShapesLinkDescriptor) linkDescriptorsIterator.next();
				if (diagramLinkObject == nextLinkDescriptor.getModelElement()
						&& diagramLinkSrc == nextLinkDescriptor.getSource()
						&& diagramLinkDst == nextLinkDescriptor.getDestination()
						&& diagramLinkVisualID == nextLinkDescriptor.getVisualID()) {
					linksIterator.remove();
					linkDescriptorsIterator.remove();
				}
			}
		}
		deleteViews(existingLinks.iterator());
		return createConnections(linkDescriptors, domain2NotationMap);
	}

	/**
	 * @generated
	 */
	private Collection collectAllLinks(View view, Map domain2NotationMap) {
		if (!"Shapes".equals(ShapesVisualIDRegistry.getModelID(view))) {
			return Collections.EMPTY_LIST;
		}
		Collection result = new LinkedList();
		switch (ShapesVisualIDRegistry.getVisualID(view)) {
		case 1000: {
			domain2NotationMap.put(view.getElement(), view);
			result.addAll(ShapesDiagramUpdater.getRootBlock_1000ContainedLinks(view));
			break;
		}
		case 2003: {
			domain2NotationMap.put(view.getElement(), view);
			result.addAll(ShapesDiagramUpdater.getBlock_2003ContainedLinks(view));
			break;
		}
		case 2004: {
			domain2NotationMap.put(view.getElement(), view);
			result.addAll(ShapesDiagramUpdater.getCircle_2004ContainedLinks(view));
			break;
		}
		case 2005: {
			domain2NotationMap.put(view.getElement(), view);
			result.addAll(ShapesDiagramUpdater.getTriangle_2005ContainedLinks(view));
			break;
		}
		case 2006: {
			domain2NotationMap.put(view.getElement(), view);
			result.addAll(ShapesDiagramUpdater.getSquare_2006ContainedLinks(view));
			break;
		}
		case 3004: {
			domain2NotationMap.put(view.getElement(), view);
			result.addAll(ShapesDiagramUpdater.getBlock_3004ContainedLinks(view));
			break;
		}
		case 3005: {
			domain2NotationMap.put(view.getElement(), view);
			result.addAll(ShapesDiagramUpdater.getCircle_3005ContainedLinks(view));
			break;
		}
		case 3006: {
			domain2NotationMap.put(view.getElement(), view);
			result.addAll(ShapesDiagramUpdater.getTriangle_3006ContainedLinks(view));
			break;
		}
		case 3007: {
			domain2NotationMap.put(view.getElement(), view);
			result.addAll(ShapesDiagramUpdater.getSquare_3007ContainedLinks(view));
			break;
		}
		case ArrowEditPart.VISUAL_ID: {
			domain2NotationMap.put(view.getElement(), view);
			result.addAll(ShapesDiagramUpdater.getArrow_4001ContainedLinks(view));
			break;
		}
		}
		for (Iterator children = view.getChildren().iterator(); children.hasNext();) {
			result.addAll(collectAllLinks((View) children.next(), domain2NotationMap));
		}
		for (Iterator edges = view.getSourceEdges().iterator(); edges.hasNext();) {
			result.addAll(collectAllLinks((View) edges.next(), domain2NotationMap));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private Collection createConnections(Collection linkDescriptors, Map domain2NotationMap) {
		List adapters = new LinkedList();
		for (Iterator linkDescriptorsIterator = linkDescriptors.iterator(); linkDescriptorsIterator.hasNext();) {
			ShapesLinkDescriptor nextLinkDescriptor = (ShapesLinkDescriptor) linkDescriptorsIterator.next();
			EditPart sourceEditPart = getEditPart(nextLinkDescriptor.getSource(), domain2NotationMap);
			EditPart targetEditPart = getEditPart(nextLinkDescriptor.getDestination(), domain2NotationMap);
			if (sourceEditPart != null && targetEditPart != null) {
                CreateConnectionViewRequest.ConnectionViewDescriptor descriptor = new CreateConnectionViewRequest.ConnectionViewDescriptor(
                    nextLinkDescriptor.getSemanticAdapter(),
                    null,
                    ViewUtil.APPEND,
                    false,
                    ((IGraphicalEditPart) getHost()).getDiagramPreferencesHint());
                CreateConnectionViewRequest ccr = new CreateConnectionViewRequest(descriptor);
				ccr.setType(RequestConstants.REQ_CONNECTION_START);
				ccr.setSourceEditPart(sourceEditPart);
				sourceEditPart.getCommand(ccr);
				ccr.setTargetEditPart(targetEditPart);
				ccr.setType(RequestConstants.REQ_CONNECTION_END);
				Command cmd = targetEditPart.getCommand(ccr);
				if (cmd != null && cmd.canExecute()) {
					executeCommand(cmd);
					IAdaptable viewAdapter = (IAdaptable) ccr.getNewObject();
					if (viewAdapter != null) {
						adapters.add(viewAdapter);
					}
				}
			}
		}
		return adapters;
	}

	/**
	 * @generated
	 */
	private EditPart getEditPart(EObject domainModelElement, Map domain2NotationMap) {
		View view = (View) domain2NotationMap.get(domainModelElement);
		if (view != null) {
			return (EditPart) getHost().getViewer().getEditPartRegistry().get(view);
		}
		return null;
	}

}
