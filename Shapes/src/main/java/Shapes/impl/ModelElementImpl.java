/*
 * Base of every model object: MinimalEObjectImpl holds the state, and getters read it reflectively
 * by feature.
 */
package Shapes.impl;

import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

import Shapes.ModelElement;
import Shapes.ShapesPackage;

public abstract class ModelElementImpl extends MinimalEObjectImpl.Container implements ModelElement {
	public String getName() {
		return (String) eGet(ShapesPackage.eINSTANCE.getModelElement_Name());
	}
}
