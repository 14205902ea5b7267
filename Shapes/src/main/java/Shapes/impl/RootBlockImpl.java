/*
 * Root block object; behaves exactly as BlockImpl, adding no state.
 */
package Shapes.impl;

public class RootBlockImpl extends BlockImpl implements Shapes.RootBlock {
}
