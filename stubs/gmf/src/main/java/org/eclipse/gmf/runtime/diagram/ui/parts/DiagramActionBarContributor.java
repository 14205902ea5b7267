/** GMF runtime stand-in: the action bar contributor of a diagram editor. */
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.ui.part.*;

public abstract class DiagramActionBarContributor extends EditorActionBarContributor {
	protected abstract Class getEditorClass();

	protected abstract String getEditorId();
}
