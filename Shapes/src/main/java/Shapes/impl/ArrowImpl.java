/*
 * Reads an arrow's two ends reflectively from EMF storage.
 */
package Shapes.impl;

import Shapes.Arrow;
import Shapes.Shape;
import Shapes.ShapesPackage;

public class ArrowImpl extends ModelElementImpl implements Arrow {
	public Shape getSource() {
		// Found by feature name, unlike target, which uses feature index 1.
		return (Shape) eGet(ShapesPackage.eINSTANCE.getArrow().getEStructuralFeature("source"));
	}

	public Shape getTarget() {
		return (Shape) eGet(ShapesPackage.eINSTANCE.getArrow_Target());
	}
}
