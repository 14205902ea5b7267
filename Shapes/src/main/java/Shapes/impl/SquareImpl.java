/*
 * Implements the Shapes.Square interface using only what it inherits from ModelElementImpl.
 */
package Shapes.impl;

public class SquareImpl extends ModelElementImpl implements Shapes.Square {
}
