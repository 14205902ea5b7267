/*
 * Intermediate shape type that circles, squares and triangles extend.
 */
package Shapes;

public interface SimpleShape extends Shape {
}
