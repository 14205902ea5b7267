/*
 * Circle object; its state lives wholly in EMF's reflective storage.
 */
package Shapes.impl;

public class CircleImpl extends ModelElementImpl implements Shapes.Circle {
}
