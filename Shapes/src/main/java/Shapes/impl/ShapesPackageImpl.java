/*
 * Builds the Shapes package at run time from the Ecore file bundled on the classpath rather than
 * from code. init loads that file, copies its first root package into a new instance keyed by
 * eNS_URI and freezes it. The getters then look classifiers up by name and features by position,
 * so they depend on the file's contents and order.
 */
package Shapes.impl;

import java.io.IOException;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.common.util.WrappedException;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;

import Shapes.ShapesPackage;

public class ShapesPackageImpl extends EPackageImpl implements ShapesPackage {
	private ShapesPackageImpl() {
		super(eNS_URI, new ShapesFactoryImpl());
	}

	public static ShapesPackage init() {
		ShapesPackageImpl p = new ShapesPackageImpl();
		// getResource gives null when /model/Shapes.ecore is absent, so this line then fails with
		// NullPointerException.
		Resource r = new EcoreResourceFactoryImpl().createResource(
				URI.createURI(ShapesPackageImpl.class.getResource("/model/Shapes.ecore").toString()));
		try {
			// An IOException while loading is rethrown unchecked, so eINSTANCE initialisation
			// fails.
			r.load(null);
		} catch (IOException e) {
			throw new WrappedException(e);
		}
		// Only the first root object of the loaded resource is used; it must be an EPackage or the
		// cast fails.
		p.initializeFromLoadedEPackage(p, (EPackage) r.getContents().get(0));
		p.createResource(eNS_URI);
		p.fixEClassifiers();
		p.freeze();
		return p;
	}

	/**
	 * Returns null for a name the loaded file does not define.
	 */
	private EClass c(String name) {
		return (EClass) getEClassifier(name);
	}

	public EClass getModelElement() {
		return c("ModelElement");
	}

	public EClass getArrow() {
		return c("Arrow");
	}

	public EClass getShape() {
		return c("Shape");
	}

	public EClass getSimpleShape() {
		return c("SimpleShape");
	}

	public EClass getSquare() {
		return c("Square");
	}

	public EClass getTriangle() {
		return c("Triangle");
	}

	public EClass getCircle() {
		return c("Circle");
	}

	public EClass getBlock() {
		return c("Block");
	}

	public EClass getRootBlock() {
		return c("RootBlock");
	}

	public EReference getBlock_ModelElement() {
		// Index 0 assumes modelElement is Block's first feature in the Ecore file; reordering it
		// breaks this.
		return (EReference) getBlock().getEStructuralFeatures().get(0);
	}

	public EReference getArrow_Target() {
		// Index 1 assumes target is Arrow's second feature, after source.
		return (EReference) getArrow().getEStructuralFeatures().get(1);
	}

	public EAttribute getModelElement_Name() {
		// Index 0 assumes name is ModelElement's first feature.
		return (EAttribute) getModelElement().getEStructuralFeatures().get(0);
	}
}
