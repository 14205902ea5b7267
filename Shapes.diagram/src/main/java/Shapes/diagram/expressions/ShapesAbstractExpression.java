package Shapes.diagram.expressions;

/**
 * @generated
 */
public abstract class ShapesAbstractExpression {

	/**
	 * @generated
	 */
	public abstract Object evaluate(Object context);
}
