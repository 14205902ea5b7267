package Shapes.diagram.edit.helpers;

/**
 * @generated
 */
public class CircleEditHelper extends ShapesBaseEditHelper {
}
