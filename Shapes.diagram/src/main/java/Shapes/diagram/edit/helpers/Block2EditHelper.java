package Shapes.diagram.edit.helpers;

/**
 * @generated
 */
public class Block2EditHelper extends ShapesBaseEditHelper {
}
