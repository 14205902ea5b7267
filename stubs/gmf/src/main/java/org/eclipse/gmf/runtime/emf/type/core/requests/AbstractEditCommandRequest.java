/** GMF runtime stand-in: base of the edit requests (editing domain and parameters). */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import java.util.*;
import org.eclipse.emf.transaction.*;

public abstract class AbstractEditCommandRequest implements IEditCommandRequest {
	private final TransactionalEditingDomain editingDomain;
	private final Map<String, Object> parameters = new HashMap<>();

	protected AbstractEditCommandRequest(TransactionalEditingDomain editingDomain) {
		this.editingDomain = editingDomain;
	}

	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}

	public Object getParameter(String name) {
		return parameters.get(name);
	}

	public void setParameter(String name, Object value) {
		parameters.put(name, value);
	}
}
