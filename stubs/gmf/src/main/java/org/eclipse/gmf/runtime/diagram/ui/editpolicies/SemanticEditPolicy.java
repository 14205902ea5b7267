/** GMF runtime stand-in: answers wrapped edit requests with the semantic command of its subclass. */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

import org.eclipse.gef.*;
import org.eclipse.gef.commands.*;
import org.eclipse.gef.editpolicies.*;
import org.eclipse.gmf.runtime.diagram.ui.requests.*;
import org.eclipse.gmf.runtime.emf.type.core.requests.*;

public abstract class SemanticEditPolicy extends AbstractEditPolicy {
	public Command getCommand(Request request) {
		return request instanceof EditCommandRequestWrapper w ? getSemanticCommand(w.getEditCommandRequest()) : null;
	}

	protected abstract Command getSemanticCommand(IEditCommandRequest request);
}
