/*
 * Base type for shapes; arrows point between shapes, blocks are shapes.
 */
package Shapes;

public interface Shape extends ModelElement {
}
