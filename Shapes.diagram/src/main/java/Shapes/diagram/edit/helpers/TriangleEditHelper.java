package Shapes.diagram.edit.helpers;

/**
 * @generated
 */
public class TriangleEditHelper extends ShapesBaseEditHelper {
}
