package Shapes.diagram.providers;

import Shapes.ShapesPackage;
import Shapes.diagram.part.ShapesDiagramEditorPlugin;

import java.util.IdentityHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gmf.runtime.emf.type.core.ElementTypeRegistry;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * @generated
 */
public class ShapesElementTypes {

	/**
	 * @generated
	 */
	private ShapesElementTypes() {
	}

	/**
	 * @generated
	 */
	private static Map elements;

	/**
	 * @generated
	 */
	public static final IElementType RootBlock_1000 = getElementType("Shapes.diagram.RootBlock_1000"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Block_2003 = getElementType("Shapes.diagram.Block_2003"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Circle_2004 = getElementType("Shapes.diagram.Circle_2004"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Triangle_2005 = getElementType("Shapes.diagram.Triangle_2005"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Square_2006 = getElementType("Shapes.diagram.Square_2006"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Circle_3005 = getElementType("Shapes.diagram.Circle_3005"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Triangle_3006 = getElementType("Shapes.diagram.Triangle_3006"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Square_3007 = getElementType("Shapes.diagram.Square_3007"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Block_3004 = getElementType("Shapes.diagram.Block_3004"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static final IElementType Arrow_4001 = getElementType("Shapes.diagram.Arrow_4001"); //$NON-NLS-1$

	/**
	 * @generated
	 */
	public static ImageDescriptor getImageDescriptor(IAdaptable hint) {
		ENamedElement element = getElement(hint);
		if (element == null) {
			return null;
		}
		ImageRegistry imageRegistry = ShapesDiagramEditorPlugin.getInstance().getImageRegistry();
		ImageDescriptor imageDescriptor = imageRegistry.getDescriptor(element.getName());
		if (imageDescriptor == null) {
			imageDescriptor = ShapesDiagramEditorPlugin.getInstance().getItemImageDescriptor(
					EcoreUtil.create((EClass) element));
			imageRegistry.put(element.getName(), imageDescriptor);
		}
		return imageDescriptor;
	}

	/**
	 * @generated
	 */
	public static Image getImage(IAdaptable hint) {
		if (getImageDescriptor(hint) == null) {
			return null;
		}
		return ShapesDiagramEditorPlugin.getInstance().getImageRegistry().get(getElement(hint).getName());
	}

	/**
	 * @generated
	 */
	public static ENamedElement getElement(IAdaptable hint) {
		Object type = hint.getAdapter(IElementType.class);
		if (elements == null) {
			elements = new IdentityHashMap();
			elements.put(RootBlock_1000, ShapesPackage.eINSTANCE.getRootBlock());
			elements.put(Block_2003, ShapesPackage.eINSTANCE.getBlock());
			elements.put(Circle_2004, ShapesPackage.eINSTANCE.getCircle());
			elements.put(Triangle_2005, ShapesPackage.eINSTANCE.getTriangle());
			elements.put(Square_2006, ShapesPackage.eINSTANCE.getSquare());
			elements.put(Circle_3005, ShapesPackage.eINSTANCE.getCircle());
			elements.put(Triangle_3006, ShapesPackage.eINSTANCE.getTriangle());
			elements.put(Square_3007, ShapesPackage.eINSTANCE.getSquare());
			elements.put(Block_3004, ShapesPackage.eINSTANCE.getBlock());
			elements.put(Arrow_4001, ShapesPackage.eINSTANCE.getArrow());
		}
		return (ENamedElement) elements.get(type);
	}

	/**
	 * @generated
	 */
	private static IElementType getElementType(String id) {
		return ElementTypeRegistry.getInstance().getType(id);
	}

	/**
	 * @generated
	 */
	public static boolean isKnownElementType(IElementType elementType) {
		return elementType != null && getElement(elementType) != null;
	}
}
