package Shapes.diagram.edit.helpers;

/**
 * @generated
 */
public class BlockEditHelper extends ShapesBaseEditHelper {
}
