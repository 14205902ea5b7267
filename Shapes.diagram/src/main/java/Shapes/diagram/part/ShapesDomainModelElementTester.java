/*
 * Answers a property test with true only when the receiver is an EObject whose exact EClass is one
 * of the nine Shapes package classes checked below; the method, arguments and expected value are
 * ignored.
 */
package Shapes.diagram.part;

import Shapes.ShapesPackage;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class ShapesDomainModelElementTester extends PropertyTester {

	public boolean test(Object receiver, String method, Object[] args, Object expectedValue) {
		// Null and any object that is not an EObject fail here before eClass is read.
		if(!(receiver instanceof EObject)) {
			return false;
		}
		EObject eObject = (EObject) receiver;
		EClass eClass = eObject.eClass();
		// Comparisons use identity on the EClass rather than isSuperTypeOf, so an EClass not named
		// in this list yields false.
		if( eClass == ShapesPackage.eINSTANCE.getModelElement()) {
			return true;
		}
		if( eClass == ShapesPackage.eINSTANCE.getArrow()) {
			return true;
		}
		if( eClass == ShapesPackage.eINSTANCE.getShape()) {
			return true;
		}
		if( eClass == ShapesPackage.eINSTANCE.getSimpleShape()) {
			return true;
		}
		if( eClass == ShapesPackage.eINSTANCE.getSquare()) {
			return true;
		}
		if( eClass == ShapesPackage.eINSTANCE.getTriangle()) {
			return true;
		}
		if( eClass == ShapesPackage.eINSTANCE.getCircle()) {
			return true;
		}
		if( eClass == ShapesPackage.eINSTANCE.getBlock()) {
			return true;
		}
		if( eClass == ShapesPackage.eINSTANCE.getRootBlock()) {
			return true;
		}
		return false;
	}
}
