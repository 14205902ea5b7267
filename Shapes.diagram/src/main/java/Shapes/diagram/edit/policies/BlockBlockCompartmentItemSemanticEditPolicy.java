package Shapes.diagram.edit.policies;

import Shapes.ShapesPackage;
import Shapes.diagram.edit.commands.Block2CreateCommand;
import Shapes.diagram.edit.commands.Circle2CreateCommand;
import Shapes.diagram.edit.commands.Square2CreateCommand;
import Shapes.diagram.edit.commands.Triangle2CreateCommand;
import Shapes.diagram.providers.ShapesElementTypes;

import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateElementRequest;

/**
 * @generated
 */
public class BlockBlockCompartmentItemSemanticEditPolicy extends ShapesBaseItemSemanticEditPolicy {

	/**
	 * @generated
	 */
	protected Command getCreateCommand(CreateElementRequest req) {
		if (ShapesElementTypes.Circle_3005 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(ShapesPackage.eINSTANCE.getBlock_ModelElement());
			}
			return getGEFWrapper(new Circle2CreateCommand(req));
		}
		if (ShapesElementTypes.Triangle_3006 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(ShapesPackage.eINSTANCE.getBlock_ModelElement());
			}
			return getGEFWrapper(new Triangle2CreateCommand(req));
		}
		if (ShapesElementTypes.Square_3007 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(ShapesPackage.eINSTANCE.getBlock_ModelElement());
			}
			return getGEFWrapper(new Square2CreateCommand(req));
		}
		if (ShapesElementTypes.Block_3004 == req.getElementType()) {
			if (req.getContainmentFeature() == null) {
				req.setContainmentFeature(ShapesPackage.eINSTANCE.getBlock_ModelElement());
			}
			return getGEFWrapper(new Block2CreateCommand(req));
		}
		return super.getCreateCommand(req);
	}

}
