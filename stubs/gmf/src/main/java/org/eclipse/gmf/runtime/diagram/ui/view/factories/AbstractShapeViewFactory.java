/** GMF runtime stand-in: creates the node view of a shape. */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

public class AbstractShapeViewFactory extends BasicNodeViewFactory {
}
