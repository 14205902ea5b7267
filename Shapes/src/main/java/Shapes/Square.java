/*
 * Square type; adds nothing to SimpleShape beyond its distinct type.
 */
package Shapes;

public interface Square extends SimpleShape {
}
