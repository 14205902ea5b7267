/*
 * Block whose element list is read reflectively from the first Block feature.
 */
package Shapes.impl;

import org.eclipse.emf.common.util.EList;

import Shapes.Block;
import Shapes.ShapesPackage;

public class BlockImpl extends ModelElementImpl implements Block {
	public EList getModelElement() {
		return (EList) eGet(ShapesPackage.eINSTANCE.getBlock_ModelElement());
	}
}
