/*
 * Builds model objects by reflection: each typed create method looks up its EClass by name in the
 * package, and create maps that EClass to the implementation class of the same name.
 */
package Shapes.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EFactoryImpl;

import Shapes.*;

public class ShapesFactoryImpl extends EFactoryImpl implements ShapesFactory {
	public EObject create(EClass eClass) {
		try {
			// The class name is derived from the EClass name, so "Square" gives
			// Shapes.impl.SquareImpl; ModelElement is abstract and Shape has no Impl class, so
			// both fail and surface as IllegalArgumentException.
			ModelElementImpl o = (ModelElementImpl) Class.forName("Shapes.impl." + eClass.getName() + "Impl")
					.getDeclaredConstructor().newInstance();
			// Without it eClass() falls back to the static class, and eGet would not find the
			// Shapes features.
			o.eSetClass(eClass);
			return o;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private EObject create(String name) {
		// An unknown name gives a null classifier, and create then throws NullPointerException on
		// eClass.getName().
		return create((EClass) getEPackage().getEClassifier(name));
	}

	public Square createSquare() {
		return (Square) create("Square");
	}

	public Triangle createTriangle() {
		return (Triangle) create("Triangle");
	}

	public Circle createCircle() {
		return (Circle) create("Circle");
	}

	public Block createBlock() {
		return (Block) create("Block");
	}

	public RootBlock createRootBlock() {
		return (RootBlock) create("RootBlock");
	}

	public Arrow createArrow() {
		return (Arrow) create("Arrow");
	}
}
