package Shapes.diagram.edit.helpers;

/**
 * @generated
 */
public class SquareEditHelper extends ShapesBaseEditHelper {
}
