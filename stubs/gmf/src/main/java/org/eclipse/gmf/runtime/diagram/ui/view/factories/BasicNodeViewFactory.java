/** GMF runtime stand-in: creates a plain node view. */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

public class BasicNodeViewFactory extends AbstractViewFactory {
}
