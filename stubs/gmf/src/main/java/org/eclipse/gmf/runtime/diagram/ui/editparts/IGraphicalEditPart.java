/** GMF runtime stand-in: an edit part on a notation view. */
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.emf.transaction.*;
import org.eclipse.gef.*;
import org.eclipse.gmf.runtime.diagram.core.preferences.*;

public interface IGraphicalEditPart extends org.eclipse.gef.GraphicalEditPart {
	TransactionalEditingDomain getEditingDomain();

	PreferencesHint getDiagramPreferencesHint();
}
