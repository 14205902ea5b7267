package Shapes.diagram.edit.policies;

import Shapes.ShapesPackage;
import Shapes.diagram.part.ShapesDiagramUpdater;
import Shapes.diagram.part.ShapesNodeDescriptor;
import Shapes.diagram.part.ShapesVisualIDRegistry;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.gmf.runtime.diagram.ui.editpolicies.CanonicalEditPolicy;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class BlockBlockCompartmentCanonicalEditPolicy extends CanonicalEditPolicy {

	/**
	 * @generated
	 */
	Set myFeaturesToSynchronize;

	/**
	 * @generated
	 */
	protected List getSemanticChildrenList() {
		View viewObject = (View) getHost().getModel();
		List result = new LinkedList();
		for (Iterator it = ShapesDiagramUpdater.getBlockBlockCompartment_7001SemanticChildren(viewObject).iterator(); it
				.hasNext();) {
			result.add(((ShapesNodeDescriptor) it.next()).getModelElement());
		}
		return result;
	}

	/**
	 * @generated
	 */
	protected boolean isOrphaned(Collection semanticChildren, final View view) {
		int visualID = ShapesVisualIDRegistry.getVisualID(view);
		switch (visualID) {
		case 3004:
		case 3005:
		case 3006:
		case 3007:
			if (!semanticChildren.contains(view.getElement())) {
				return true;
			}
			return visualID != ShapesVisualIDRegistry.getNodeVisualID((View) getHost().getModel(), view.getElement());
		}
		return false;
	}

	/**
	 * @generated
	 */
	protected String getDefaultFactoryHint() {
		return null;
	}

	/**
	 * @generated
	 */
	protected Set getFeaturesToSynchronize() {
		if (myFeaturesToSynchronize == null) {
			myFeaturesToSynchronize = new HashSet();
			myFeaturesToSynchronize.add(ShapesPackage.eINSTANCE.getBlock_ModelElement());
		}
		return myFeaturesToSynchronize;
	}

}
