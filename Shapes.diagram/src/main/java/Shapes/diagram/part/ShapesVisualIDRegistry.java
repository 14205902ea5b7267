/*
 * Maps between domain objects, notation views and integer visual IDs for the Shapes diagram, using
 * -1 to mean no match. A view stores its visual ID as a decimal string in its type: getType writes
 * it and getVisualID(String) parses it. The exception is a Diagram, whose type must be "Shapes"
 * and maps to 1000. getDiagramVisualID, getNodeVisualID and getLinkWithClassVisualID pick the ID
 * for a new element from its EClass and, for nodes, from the container's ID. canCreateNode checks
 * which child IDs a container ID accepts.
 */
package Shapes.diagram.part;

import Shapes.RootBlock;
import Shapes.ShapesPackage;
import Shapes.diagram.edit.parts.ArrowEditPart;
import Shapes.diagram.expressions.ShapesAbstractExpression;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.View;

/**
 * This registry is used to determine which type of visual object should be
 * created for the corresponding Diagram, Node, ChildNode or Link represented
 * by a domain model object.
 */
public class ShapesVisualIDRegistry {

	/**
	 * Built from the plugin bundle's symbolic name when the class loads. Parse failures are logged
	 * only if this debug option is "true", ignoring case.
	 */
	private static final String DEBUG_KEY = ShapesDiagramEditorPlugin.getInstance()
			.getBundle().getSymbolicName()
			+ "/debug/visualID"; //$NON-NLS-1$

	/**
	 * A Diagram of type "Shapes" gives 1000 and any other Diagram gives -1. Other views parse
	 * their type, e.g. "2004" gives 2004.
	 */
	public static int getVisualID(View view) {
		if(view instanceof Diagram) {
			if("Shapes".equals(view.getType())) { //$NON-NLS-1$
				return 1000;
			} else {
				return -1;
			}
		}
		return Shapes.diagram.part.ShapesVisualIDRegistry
				.getVisualID(view.getType());
	}

	/**
	 * Walks from the view up through its containers toward its diagram. The first view carrying a
	 * Shortcut annotation supplies that annotation's modelID detail; otherwise the diagram's type
	 * is returned. When the view is the diagram itself, the loop is skipped and its type is
	 * returned.
	 */
	public static String getModelID(View view) {
		View diagram = view.getDiagram();
		while(view != diagram) {
			EAnnotation annotation = view.getEAnnotation("Shortcut"); //$NON-NLS-1$
			if(annotation != null) {
				return annotation.getDetails().get("modelID"); //$NON-NLS-1$
			}
			view = (View) view.eContainer();
		}
		return diagram != null ? diagram.getType() : null;
	}

	/**
	 * Any type that is not an integer string, e.g. "Shapes", yields -1 after the optional debug
	 * log.
	 */
	public static int getVisualID(String type) {
		try {
			return Integer.parseInt(type);
		} catch (NumberFormatException e) {
			if(Boolean.TRUE.toString().equalsIgnoreCase(Platform.getDebugOption(DEBUG_KEY))) {
				ShapesDiagramEditorPlugin.getInstance().logError(
						"Unable to parse view type as a visualID number: " + type);
			}
		}
		return -1;
	}

	public static String getType(int visualID) {
		return String.valueOf(visualID);
	}

	/**
	 * Only a RootBlock or a subclass of it qualifies, and isDiagram accepts every one, so any
	 * RootBlock gives 1000.
	 */
	public static int getDiagramVisualID(EObject domainElement) {
		if(domainElement == null) {
			return -1;
		}
		if(ShapesPackage.eINSTANCE.getRootBlock().isSuperTypeOf(domainElement.eClass()) 
				&& isDiagram((RootBlock)domainElement)) {
			return 1000;
		}
		return -1;
	}

	/**
	 * A container whose model ID is not "Shapes", such as a shortcut from another model, gives -1.
	 * The container's visual ID then selects the case. Tests use isSuperTypeOf, so the first
	 * matching class in each case wins. E.g. a Circle in the diagram view (1000) gives 2004,
	 * inside a 7001 or 7002 container it gives 3005, and inside a 2003 container it gives -1.
	 */
	public static int getNodeVisualID(View containerView, EObject domainElement) {
		if(domainElement == null) {
			return -1;
		}
		String containerModelID = Shapes.diagram.part.ShapesVisualIDRegistry
				.getModelID(containerView);
		if(!"Shapes".equals(containerModelID)) { //$NON-NLS-1$
			return -1;
		}
		int containerVisualID;
		if("Shapes".equals(containerModelID)) { //$NON-NLS-1$
			containerVisualID = Shapes.diagram.part.ShapesVisualIDRegistry
					.getVisualID(containerView);
		} else {
			if(containerView instanceof Diagram) {
				containerVisualID = 1000;
			} else {
				return -1;
			}
		}
		switch(containerVisualID) {
			case 1000: {
				if(ShapesPackage.eINSTANCE.getBlock().isSuperTypeOf(domainElement.eClass())) {
					return 2003;
				}
				if(ShapesPackage.eINSTANCE.getCircle().isSuperTypeOf(domainElement.eClass())) {
					return 2004;
				}
				if(ShapesPackage.eINSTANCE.getTriangle().isSuperTypeOf(domainElement.eClass())) {
					return 2005;
				}
				if(ShapesPackage.eINSTANCE.getSquare().isSuperTypeOf(domainElement.eClass())) {
					return 2006;
				}
				break;
			}
			case 7001: {
				if(ShapesPackage.eINSTANCE.getCircle().isSuperTypeOf(domainElement.eClass())) {
					return 3005;
				}
				if(ShapesPackage.eINSTANCE.getTriangle().isSuperTypeOf(domainElement.eClass())) {
					return 3006;
				}
				if(ShapesPackage.eINSTANCE.getSquare().isSuperTypeOf(domainElement.eClass())) {
					return 3007;
				}
				if(ShapesPackage.eINSTANCE.getBlock().isSuperTypeOf(domainElement.eClass())) {
					return 3004;
				}
				break;
			}
			case 7002: {
				if(ShapesPackage.eINSTANCE.getCircle().isSuperTypeOf(domainElement.eClass())) {
					return 3005;
				}
				if(ShapesPackage.eINSTANCE.getTriangle().isSuperTypeOf(domainElement.eClass())) {
					return 3006;
				}
				if(ShapesPackage.eINSTANCE.getSquare().isSuperTypeOf(domainElement.eClass())) {
					return 3007;
				}
				if(ShapesPackage.eINSTANCE.getBlock().isSuperTypeOf(domainElement.eClass())) {
					return 3004;
				}
				break;
			}
		}
		return -1;
	}

	/**
	 * Resolves the container ID the same way, then looks up the children it allows. E.g. the
	 * diagram (1000) accepts 2003, 2003 accepts 7001, 7001 accepts 3004, 3004 accepts 7002, and
	 * 7002 accepts 3004 again, so blocks can nest to any depth.
	 */
	public static boolean canCreateNode(View containerView, int nodeVisualID) {
		String containerModelID = Shapes.diagram.part.ShapesVisualIDRegistry
				.getModelID(containerView);
		if(!"Shapes".equals(containerModelID)) { //$NON-NLS-1$
			return false;
		}
		int containerVisualID;
		if("Shapes".equals(containerModelID)) { //$NON-NLS-1$
			containerVisualID = Shapes.diagram.part.ShapesVisualIDRegistry
					.getVisualID(containerView);
		} else {
			if(containerView instanceof Diagram) {
				containerVisualID = 1000;
			} else {
				return false;
			}
		}
		switch(containerVisualID) {
			case 1000: {
				if(2003 == nodeVisualID) {
					return true;
				}
				if(2004 == nodeVisualID) {
					return true;
				}
				if(2005 == nodeVisualID) {
					return true;
				}
				if(2006 == nodeVisualID) {
					return true;
				}
				break;
			}
			case 2003: {
				if(5008 == nodeVisualID) {
					return true;
				}
				if(7001 == nodeVisualID) {
					return true;
				}
				break;
			}
			case 2004: {
				if(5002 == nodeVisualID) {
					return true;
				}
				break;
			}
			case 2005: {
				if(5003 == nodeVisualID) {
					return true;
				}
				break;
			}
			case 2006: {
				if(5001 == nodeVisualID) {
					return true;
				}
				break;
			}
			case 3004: {
				if(5007 == nodeVisualID) {
					return true;
				}
				if(7002 == nodeVisualID) {
					return true;
				}
				break;
			}
			case 3005: {
				if(5004 == nodeVisualID) {
					return true;
				}
				break;
			}
			case 3006: {
				if(5005 == nodeVisualID) {
					return true;
				}
				break;
			}
			case 3007: {
				if(5006 == nodeVisualID) {
					return true;
				}
				break;
			}
			case ArrowEditPart.VISUAL_ID: {
				if(6001 == nodeVisualID) {
					return true;
				}
				break;
			}
			case 7001: {
				if(3005 == nodeVisualID) {
					return true;
				}
				if(3006 == nodeVisualID) {
					return true;
				}
				if(3007 == nodeVisualID) {
					return true;
				}
				if(3004 == nodeVisualID) {
					return true;
				}
				break;
			}
			case 7002: {
				if(3005 == nodeVisualID) {
					return true;
				}
				if(3006 == nodeVisualID) {
					return true;
				}
				if(3007 == nodeVisualID) {
					return true;
				}
				if(3004 == nodeVisualID) {
					return true;
				}
				break;
			}
		}
		return false;
	}

	/**
	 * An Arrow or any subclass gives ArrowEditPart.VISUAL_ID; null or any other class gives -1.
	 */
	public static int getLinkWithClassVisualID(EObject domainElement) {
		if(domainElement == null) {
			return -1;
		}
		if(ShapesPackage.eINSTANCE.getArrow().isSuperTypeOf(domainElement.eClass())) {
			return ArrowEditPart.VISUAL_ID;
		}
		return -1;
	}

	/**
	 * Every root block is accepted as a diagram root.
	 */
	private static boolean isDiagram(RootBlock element) {
		return true;
	}

	/**
	 * True only when the expression returns Boolean.TRUE; a null or non-Boolean result counts as
	 * false.
	 */
	private static boolean evaluate(ShapesAbstractExpression expression, Object element) {
		Object result = expression.evaluate(element);
		return result instanceof Boolean && ((Boolean) result).booleanValue();
	}
}
