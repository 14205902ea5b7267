/** GMF runtime stand-in: carries an edit request to the edit policies as a GEF request. */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import org.eclipse.gef.*;
import org.eclipse.gmf.runtime.emf.type.core.requests.*;

public class EditCommandRequestWrapper extends Request {
	private final IEditCommandRequest request;

	public EditCommandRequestWrapper(IEditCommandRequest request) {
		super("semantic_wrapper");
		this.request = request;
	}

	public IEditCommandRequest getEditCommandRequest() {
		return request;
	}
}
