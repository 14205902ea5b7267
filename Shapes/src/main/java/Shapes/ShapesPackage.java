/*
 * Gives typed access to the Shapes metamodel's classes and features. eINSTANCE is built once, when
 * this interface is first initialised, by ShapesPackageImpl.init, so any use of it loads the model
 * file first.
 */
package Shapes;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ShapesPackage extends EPackage {
	String eNS_URI = "urn:Shapes.ecore";

	ShapesPackage eINSTANCE = Shapes.impl.ShapesPackageImpl.init();

	EClass getModelElement();

	EClass getArrow();

	EClass getShape();

	EClass getSimpleShape();

	EClass getSquare();

	EClass getTriangle();

	EClass getCircle();

	EClass getBlock();

	EClass getRootBlock();

	EReference getBlock_ModelElement();

	EReference getArrow_Target();

	EAttribute getModelElement_Name();
}
