package Shapes.diagram.providers;

import Shapes.diagram.edit.parts.ArrowEditPart;
import Shapes.diagram.part.ShapesVisualIDRegistry;
import Shapes.diagram.view.factories.ArrowNameViewFactory;
import Shapes.diagram.view.factories.ArrowViewFactory;
import Shapes.diagram.view.factories.Block2ViewFactory;
import Shapes.diagram.view.factories.Block3ViewFactory;
import Shapes.diagram.view.factories.BlockBlockCompartment2ViewFactory;
import Shapes.diagram.view.factories.BlockBlockCompartmentViewFactory;
import Shapes.diagram.view.factories.BlockName2ViewFactory;
import Shapes.diagram.view.factories.BlockNameViewFactory;
import Shapes.diagram.view.factories.BlockViewFactory;
import Shapes.diagram.view.factories.Circle2ViewFactory;
import Shapes.diagram.view.factories.CircleName2ViewFactory;
import Shapes.diagram.view.factories.CircleNameViewFactory;
import Shapes.diagram.view.factories.CircleViewFactory;
import Shapes.diagram.view.factories.Square2ViewFactory;
import Shapes.diagram.view.factories.SquareName2ViewFactory;
import Shapes.diagram.view.factories.SquareNameViewFactory;
import Shapes.diagram.view.factories.SquareViewFactory;
import Shapes.diagram.view.factories.Triangle2ViewFactory;
import Shapes.diagram.view.factories.TriangleName2ViewFactory;
import Shapes.diagram.view.factories.TriangleNameViewFactory;
import Shapes.diagram.view.factories.TriangleViewFactory;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.diagram.core.providers.AbstractViewProvider;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.IHintedType;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class ShapesViewProvider extends AbstractViewProvider {

	/**
	 * @generated
	 */
	protected Class getDiagramViewClass(IAdaptable semanticAdapter,
			String diagramKind) {
		EObject semanticElement = getSemanticElement(semanticAdapter);
		if ("Shapes".equals(diagramKind)
				&& ShapesVisualIDRegistry.getDiagramVisualID(semanticElement) != -1) {
			return BlockViewFactory.class;
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected Class getNodeViewClass(IAdaptable semanticAdapter,
			View containerView, String semanticHint) {
		if (containerView == null) {
			return null;
		}
		IElementType elementType = getSemanticElementType(semanticAdapter);
		EObject domainElement = getSemanticElement(semanticAdapter);
		int visualID;
		if (semanticHint == null) {
			// Semantic hint is not specified. There should be NO elementType, visualID
			// is determined by VisualIDRegistry.getNodeVisualID() for domainElement.
			if (elementType != null || domainElement == null) {
				return null;
			}
			visualID = ShapesVisualIDRegistry.getNodeVisualID(containerView,
					domainElement);
		} else {
			visualID = ShapesVisualIDRegistry.getVisualID(semanticHint);
			if (elementType != null) {
				if (!ShapesElementTypes.isKnownElementType(elementType)
						|| (!(elementType instanceof IHintedType))) {
					return null; // foreign element type
				}
				String elementTypeHint = ((IHintedType) elementType)
						.getSemanticHint();
				if (!semanticHint.equals(elementTypeHint)) {
					return null; // if semantic hint is specified it should be the same as in element type
				}
				if (domainElement != null
						&& visualID != ShapesVisualIDRegistry.getNodeVisualID(
								containerView, domainElement)) {
					return null; // visual id for node EClass should match visual id from element type
				}
			} else {
				if (!"Shapes"
						.equals(ShapesVisualIDRegistry.getModelID(containerView))) {
					return null; // foreign diagram
				}
				switch (visualID) {
					case 2003 :
					case 2004 :
					case 2005 :
					case 2006 :
					case 3004 :
					case 3005 :
					case 3006 :
					case 3007 :
						if (domainElement == null
								|| visualID != ShapesVisualIDRegistry
										.getNodeVisualID(containerView,
												domainElement)) {
							return null; // visual id in semantic hint should match visual id for domain element
						}
						break;
					case 5001 :
						if (2006 != ShapesVisualIDRegistry
									.getVisualID(containerView)
								|| containerView.getElement() != domainElement) {
							return null;
						}
						break;
					case 5002 :
						if (2004 != ShapesVisualIDRegistry
									.getVisualID(containerView)
								|| containerView.getElement() != domainElement) {
							return null;
						}
						break;
					case 5003 :
						if (2005 != ShapesVisualIDRegistry
									.getVisualID(containerView)
								|| containerView.getElement() != domainElement) {
							return null;
						}
						break;
					case 5004 :
						if (3005 != ShapesVisualIDRegistry
									.getVisualID(containerView)
								|| containerView.getElement() != domainElement) {
							return null;
						}
						break;
					case 5005 :
						if (3006 != ShapesVisualIDRegistry
									.getVisualID(containerView)
								|| containerView.getElement() != domainElement) {
							return null;
						}
						break;
					case 5006 :
						if (3007 != ShapesVisualIDRegistry
									.getVisualID(containerView)
								|| containerView.getElement() != domainElement) {
							return null;
						}
						break;
					case 5007 :
					case 7002 :
						if (3004 != ShapesVisualIDRegistry
									.getVisualID(containerView)
								|| containerView.getElement() != domainElement) {
							return null;
						}
						break;
					case 5008 :
					case 7001 :
						if (2003 != ShapesVisualIDRegistry
									.getVisualID(containerView)
								|| containerView.getElement() != domainElement) {
							return null;
						}
						break;
					case 6001 :
						if (ArrowEditPart.VISUAL_ID != ShapesVisualIDRegistry
									.getVisualID(containerView)
								|| containerView.getElement() != domainElement) {
							return null;
						}
						break;
					default :
						return null;
				}
			}
		}
		return getNodeViewClass(containerView, visualID);
	}

	/**
	 * @generated
	 */
	protected Class getNodeViewClass(View containerView, int visualID) {
		if (containerView == null
				|| !ShapesVisualIDRegistry.canCreateNode(containerView,
						visualID)) {
			return null;
		}
		switch (visualID) {
			case 5001 :
				return SquareNameViewFactory.class;
			case 5002 :
				return CircleNameViewFactory.class;
			case 5003 :
				return TriangleNameViewFactory.class;
			case 5004 :
				return CircleName2ViewFactory.class;
			case 5005 :
				return TriangleName2ViewFactory.class;
			case 5006 :
				return SquareName2ViewFactory.class;
			case 5007 :
				return BlockName2ViewFactory.class;
			case 5008 :
				return BlockNameViewFactory.class;
			case 6001 :
				return ArrowNameViewFactory.class;
			case 2004 :
				return CircleViewFactory.class;
			case 2005 :
				return TriangleViewFactory.class;
			case 2006 :
				return SquareViewFactory.class;
			case 2003 :
				return Block2ViewFactory.class;
			case 7001 :
				return BlockBlockCompartmentViewFactory.class;
			case 7002 :
				return BlockBlockCompartment2ViewFactory.class;
			case 3005 :
				return Circle2ViewFactory.class;
			case 3006 :
				return Triangle2ViewFactory.class;
			case 3007 :
				return Square2ViewFactory.class;
			case 3004 :
				return Block3ViewFactory.class;
		}
		return null;
	}

	/**
	 * @generated
	 */
	protected Class getEdgeViewClass(IAdaptable semanticAdapter,
			View containerView, String semanticHint) {
		IElementType elementType = getSemanticElementType(semanticAdapter);
		if (!ShapesElementTypes.isKnownElementType(elementType)
				|| (!(elementType instanceof IHintedType))) {
			return null; // foreign element type
		}
		String elementTypeHint = ((IHintedType) elementType).getSemanticHint();
		if (elementTypeHint == null) {
			return null; // our hint is visual id and must be specified
		}
		if (semanticHint != null && !semanticHint.equals(elementTypeHint)) {
			return null; // if semantic hint is specified it should be the same as in element type
		}
		int visualID = ShapesVisualIDRegistry.getVisualID(elementTypeHint);
		EObject domainElement = getSemanticElement(semanticAdapter);
		if (domainElement != null
				&& visualID != ShapesVisualIDRegistry
						.getLinkWithClassVisualID(domainElement)) {
			return null; // visual id for link EClass should match visual id from element type
		}
		return getEdgeViewClass(visualID);
	}

	/**
	 * @generated
	 */
	protected Class getEdgeViewClass(int visualID) {
		switch (visualID) {
			case ArrowEditPart.VISUAL_ID :
				return ArrowViewFactory.class;
		}
		return null;
	}

	/**
	 * @generated
	 */
	private IElementType getSemanticElementType(IAdaptable semanticAdapter) {
		if (semanticAdapter == null) {
			return null;
		}
		return semanticAdapter.getAdapter(IElementType.class);
	}
}
