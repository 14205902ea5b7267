/** GMF runtime stand-in: creates an edge view. */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

import org.eclipse.gmf.runtime.notation.*;

public class ConnectionViewFactory extends AbstractViewFactory {
	View newView() {
		return NotationFactory.eINSTANCE.createEdge();
	}
}
