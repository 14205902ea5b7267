/*
 * Creates each concrete model type; eINSTANCE is the factory of the package that ShapesPackage
 * loads.
 */
package Shapes;

import org.eclipse.emf.ecore.EFactory;

public interface ShapesFactory extends EFactory {
	ShapesFactory eINSTANCE = (ShapesFactory) ShapesPackage.eINSTANCE.getEFactoryInstance();

	Square createSquare();

	Triangle createTriangle();

	Circle createCircle();

	Block createBlock();

	RootBlock createRootBlock();

	Arrow createArrow();
}
