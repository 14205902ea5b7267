package Shapes.diagram.part;

import Shapes.Arrow;
import Shapes.Block;
import Shapes.Circle;
import Shapes.ModelElement;
import Shapes.RootBlock;
import Shapes.Shape;
import Shapes.ShapesPackage;
import Shapes.Square;
import Shapes.Triangle;
import Shapes.diagram.edit.parts.ArrowEditPart;
import Shapes.diagram.providers.ShapesElementTypes;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class ShapesDiagramUpdater {

	/**
	 * @generated
	 */
	public static List getSemanticChildren(View view) {
		switch (ShapesVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getRootBlock_1000SemanticChildren(view);
		case 7001:
			return getBlockBlockCompartment_7001SemanticChildren(view);
		case 7002:
			return getBlockBlockCompartment_7002SemanticChildren(view);
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	public static List getBlockBlockCompartment_7001SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.EMPTY_LIST;
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.EMPTY_LIST;
		}
		Block modelElement = (Block) containerView.getElement();
		List result = new LinkedList();
		for (Iterator it = modelElement.getModelElement().iterator(); it
				.hasNext();) {
			ModelElement childElement = (ModelElement) it.next();
			int visualID = ShapesVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == 3005) {
				result.add(new ShapesNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 3006) {
				result.add(new ShapesNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 3007) {
				result.add(new ShapesNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 3004) {
				result.add(new ShapesNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List getBlockBlockCompartment_7002SemanticChildren(View view) {
		if (!(view.eContainer() instanceof View)) {
			return Collections.EMPTY_LIST;
		}
		View containerView = (View) view.eContainer();
		if (!containerView.isSetElement()) {
			return Collections.EMPTY_LIST;
		}
		Block modelElement = (Block) containerView.getElement();
		List result = new LinkedList();
		for (Iterator it = modelElement.getModelElement().iterator(); it
				.hasNext();) {
			ModelElement childElement = (ModelElement) it.next();
			int visualID = ShapesVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == 3005) {
				result.add(new ShapesNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 3006) {
				result.add(new ShapesNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 3007) {
				result.add(new ShapesNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 3004) {
				result.add(new ShapesNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List getRootBlock_1000SemanticChildren(View view) {
		if (!view.isSetElement()) {
			return Collections.EMPTY_LIST;
		}
		RootBlock modelElement = (RootBlock) view.getElement();
		List result = new LinkedList();
		for (Iterator it = modelElement.getModelElement().iterator(); it
				.hasNext();) {
			ModelElement childElement = (ModelElement) it.next();
			int visualID = ShapesVisualIDRegistry.getNodeVisualID(view,
					childElement);
			if (visualID == 2003) {
				result.add(new ShapesNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 2004) {
				result.add(new ShapesNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 2005) {
				result.add(new ShapesNodeDescriptor(childElement, visualID));
				continue;
			}
			if (visualID == 2006) {
				result.add(new ShapesNodeDescriptor(childElement, visualID));
				continue;
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	public static List getContainedLinks(View view) {
		switch (ShapesVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getRootBlock_1000ContainedLinks(view);
		case 2003:
			return getBlock_2003ContainedLinks(view);
		case 2004:
			return getCircle_2004ContainedLinks(view);
		case 2005:
			return getTriangle_2005ContainedLinks(view);
		case 2006:
			return getSquare_2006ContainedLinks(view);
		case 3005:
			return getCircle_3005ContainedLinks(view);
		case 3006:
			return getTriangle_3006ContainedLinks(view);
		case 3007:
			return getSquare_3007ContainedLinks(view);
		case 3004:
			return getBlock_3004ContainedLinks(view);
		case ArrowEditPart.VISUAL_ID:
			return getArrow_4001ContainedLinks(view);
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	public static List getIncomingLinks(View view) {
		switch (ShapesVisualIDRegistry.getVisualID(view)) {
		case 2003:
			return getBlock_2003IncomingLinks(view);
		case 2004:
			return getCircle_2004IncomingLinks(view);
		case 2005:
			return getTriangle_2005IncomingLinks(view);
		case 2006:
			return getSquare_2006IncomingLinks(view);
		case 3005:
			return getCircle_3005IncomingLinks(view);
		case 3006:
			return getTriangle_3006IncomingLinks(view);
		case 3007:
			return getSquare_3007IncomingLinks(view);
		case 3004:
			return getBlock_3004IncomingLinks(view);
		case ArrowEditPart.VISUAL_ID:
			return getArrow_4001IncomingLinks(view);
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	public static List getOutgoingLinks(View view) {
		switch (ShapesVisualIDRegistry.getVisualID(view)) {
		case 2003:
			return getBlock_2003OutgoingLinks(view);
		case 2004:
			return getCircle_2004OutgoingLinks(view);
		case 2005:
			return getTriangle_2005OutgoingLinks(view);
		case 2006:
			return getSquare_2006OutgoingLinks(view);
		case 3005:
			return getCircle_3005OutgoingLinks(view);
		case 3006:
			return getTriangle_3006OutgoingLinks(view);
		case 3007:
			return getSquare_3007OutgoingLinks(view);
		case 3004:
			return getBlock_3004OutgoingLinks(view);
		case ArrowEditPart.VISUAL_ID:
			return getArrow_4001OutgoingLinks(view);
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	public static List getRootBlock_1000ContainedLinks(View view) {
		RootBlock modelElement = (RootBlock) view.getElement();
		List result = new LinkedList();
		result.addAll(getContainedTypeModelFacetLinks_Arrow_4001(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getBlock_2003ContainedLinks(View view) {
		Block modelElement = (Block) view.getElement();
		List result = new LinkedList();
		result.addAll(getContainedTypeModelFacetLinks_Arrow_4001(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getCircle_2004ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	public static List getTriangle_2005ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	public static List getSquare_2006ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	public static List getCircle_3005ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	public static List getTriangle_3006ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	public static List getSquare_3007ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	public static List getBlock_3004ContainedLinks(View view) {
		Block modelElement = (Block) view.getElement();
		List result = new LinkedList();
		result.addAll(getContainedTypeModelFacetLinks_Arrow_4001(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getArrow_4001ContainedLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	public static List getBlock_2003IncomingLinks(View view) {
		Block modelElement = (Block) view.getElement();
		Map crossReferences = EcoreUtil.CrossReferencer.find(view.eResource()
				.getResourceSet().getResources());
		List result = new LinkedList();
		result.addAll(getIncomingTypeModelFacetLinks_Arrow_4001(modelElement,
				crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getCircle_2004IncomingLinks(View view) {
		Circle modelElement = (Circle) view.getElement();
		Map crossReferences = EcoreUtil.CrossReferencer.find(view.eResource()
				.getResourceSet().getResources());
		List result = new LinkedList();
		result.addAll(getIncomingTypeModelFacetLinks_Arrow_4001(modelElement,
				crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getTriangle_2005IncomingLinks(View view) {
		Triangle modelElement = (Triangle) view.getElement();
		Map crossReferences = EcoreUtil.CrossReferencer.find(view.eResource()
				.getResourceSet().getResources());
		List result = new LinkedList();
		result.addAll(getIncomingTypeModelFacetLinks_Arrow_4001(modelElement,
				crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getSquare_2006IncomingLinks(View view) {
		Square modelElement = (Square) view.getElement();
		Map crossReferences = EcoreUtil.CrossReferencer.find(view.eResource()
				.getResourceSet().getResources());
		List result = new LinkedList();
		result.addAll(getIncomingTypeModelFacetLinks_Arrow_4001(modelElement,
				crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getCircle_3005IncomingLinks(View view) {
		Circle modelElement = (Circle) view.getElement();
		Map crossReferences = EcoreUtil.CrossReferencer.find(view.eResource()
				.getResourceSet().getResources());
		List result = new LinkedList();
		result.addAll(getIncomingTypeModelFacetLinks_Arrow_4001(modelElement,
				crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getTriangle_3006IncomingLinks(View view) {
		Triangle modelElement = (Triangle) view.getElement();
		Map crossReferences = EcoreUtil.CrossReferencer.find(view.eResource()
				.getResourceSet().getResources());
		List result = new LinkedList();
		result.addAll(getIncomingTypeModelFacetLinks_Arrow_4001(modelElement,
				crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getSquare_3007IncomingLinks(View view) {
		Square modelElement = (Square) view.getElement();
		Map crossReferences = EcoreUtil.CrossReferencer.find(view.eResource()
				.getResourceSet().getResources());
		List result = new LinkedList();
		result.addAll(getIncomingTypeModelFacetLinks_Arrow_4001(modelElement,
				crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getBlock_3004IncomingLinks(View view) {
		Block modelElement = (Block) view.getElement();
		Map crossReferences = EcoreUtil.CrossReferencer.find(view.eResource()
				.getResourceSet().getResources());
		List result = new LinkedList();
		result.addAll(getIncomingTypeModelFacetLinks_Arrow_4001(modelElement,
				crossReferences));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getArrow_4001IncomingLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	public static List getBlock_2003OutgoingLinks(View view) {
		Block modelElement = (Block) view.getElement();
		List result = new LinkedList();
		result.addAll(getOutgoingTypeModelFacetLinks_Arrow_4001(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getCircle_2004OutgoingLinks(View view) {
		Circle modelElement = (Circle) view.getElement();
		List result = new LinkedList();
		result.addAll(getOutgoingTypeModelFacetLinks_Arrow_4001(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getTriangle_2005OutgoingLinks(View view) {
		Triangle modelElement = (Triangle) view.getElement();
		List result = new LinkedList();
		result.addAll(getOutgoingTypeModelFacetLinks_Arrow_4001(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getSquare_2006OutgoingLinks(View view) {
		Square modelElement = (Square) view.getElement();
		List result = new LinkedList();
		result.addAll(getOutgoingTypeModelFacetLinks_Arrow_4001(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getCircle_3005OutgoingLinks(View view) {
		Circle modelElement = (Circle) view.getElement();
		List result = new LinkedList();
		result.addAll(getOutgoingTypeModelFacetLinks_Arrow_4001(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getTriangle_3006OutgoingLinks(View view) {
		Triangle modelElement = (Triangle) view.getElement();
		List result = new LinkedList();
		result.addAll(getOutgoingTypeModelFacetLinks_Arrow_4001(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getSquare_3007OutgoingLinks(View view) {
		Square modelElement = (Square) view.getElement();
		List result = new LinkedList();
		result.addAll(getOutgoingTypeModelFacetLinks_Arrow_4001(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getBlock_3004OutgoingLinks(View view) {
		Block modelElement = (Block) view.getElement();
		List result = new LinkedList();
		result.addAll(getOutgoingTypeModelFacetLinks_Arrow_4001(modelElement));
		return result;
	}

	/**
	 * @generated
	 */
	public static List getArrow_4001OutgoingLinks(View view) {
		return Collections.EMPTY_LIST;
	}

	/**
	 * @generated
	 */
	private static Collection getContainedTypeModelFacetLinks_Arrow_4001(
			Block container) {
		Collection result = new LinkedList();
		for (Iterator links = container.getModelElement().iterator(); links
				.hasNext();) {
			Object linkObject = links.next();
			if (!(linkObject instanceof Arrow)) {
				continue;
			}
			Arrow link = (Arrow) linkObject;
			if (ArrowEditPart.VISUAL_ID != ShapesVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			Shape dst = link.getTarget();
			Shape src = link.getSource();
			result.add(new ShapesLinkDescriptor(src, dst, link,
					ShapesElementTypes.Arrow_4001,
					ArrowEditPart.VISUAL_ID));
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection getIncomingTypeModelFacetLinks_Arrow_4001(
			Shape target, Map crossReferences) {
		Collection result = new LinkedList();
		Collection settings = (Collection) crossReferences.get(target);
		for (Iterator it = settings.iterator(); it.hasNext();) {
			EStructuralFeature.Setting setting = (EStructuralFeature.Setting) it
					.next();
			if (setting.getEStructuralFeature() != ShapesPackage.eINSTANCE
					.getArrow_Target()) {
				continue;
			}
			if (setting.getEObject() instanceof Arrow) {
				Arrow link = (Arrow) setting.getEObject();
				if (ArrowEditPart.VISUAL_ID != ShapesVisualIDRegistry
						.getLinkWithClassVisualID(link)) {
					continue;
				}
				Shape src = link.getSource();
				result.add(new ShapesLinkDescriptor(src, target, link,
						ShapesElementTypes.Arrow_4001,
						ArrowEditPart.VISUAL_ID));
			}
		}
		return result;
	}

	/**
	 * @generated
	 */
	private static Collection getOutgoingTypeModelFacetLinks_Arrow_4001(
			Shape source) {
		Block container = null;
		// Find container element for the link.
		// Climb up by containment hierarchy starting from the source
		// and return the first element that is instance of the container class.
		for (EObject element = source; element != null && container == null; element = element
				.eContainer()) {
			if (element instanceof Block) {
				container = (Block) element;
			}
		}
		if (container == null) {
			return Collections.EMPTY_LIST;
		}
		Collection result = new LinkedList();
		for (Iterator links = container.getModelElement().iterator(); links
				.hasNext();) {
			Object linkObject = links.next();
			if (!(linkObject instanceof Arrow)) {
				continue;
			}
			Arrow link = (Arrow) linkObject;
			if (ArrowEditPart.VISUAL_ID != ShapesVisualIDRegistry
					.getLinkWithClassVisualID(link)) {
				continue;
			}
			Shape dst = link.getTarget();
			Shape src = link.getSource();
			if (src != source) {
				continue;
			}
			result.add(new ShapesLinkDescriptor(src, dst, link,
					ShapesElementTypes.Arrow_4001,
					ArrowEditPart.VISUAL_ID));
		}
		return result;
	}

}
