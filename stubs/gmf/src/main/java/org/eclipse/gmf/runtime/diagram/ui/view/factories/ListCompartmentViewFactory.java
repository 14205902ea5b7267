/** GMF runtime stand-in: creates the node view of a list compartment. */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

public class ListCompartmentViewFactory extends BasicNodeViewFactory {
}
