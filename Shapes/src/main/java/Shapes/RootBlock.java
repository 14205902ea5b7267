/*
 * Block subtype with no members of its own beyond Block.
 */
package Shapes;

public interface RootBlock extends Block {
}
