/*
 * Model element linking two shapes, read as source and target.
 */
package Shapes;

public interface Arrow extends ModelElement {
	Shape getSource();

	Shape getTarget();
}
