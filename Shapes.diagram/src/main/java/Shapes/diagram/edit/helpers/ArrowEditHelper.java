package Shapes.diagram.edit.helpers;

/**
 * @generated
 */
public class ArrowEditHelper extends ShapesBaseEditHelper {
}
