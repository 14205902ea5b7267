/*
 * Implements the Shapes.Triangle interface using only what it inherits from ModelElementImpl.
 */
package Shapes.impl;

public class TriangleImpl extends ModelElementImpl implements Shapes.Triangle {
}
