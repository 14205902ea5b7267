/** GMF runtime stand-in: a request to edit model elements. */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.transaction.*;

public interface IEditCommandRequest {
	TransactionalEditingDomain getEditingDomain();

	Object getParameter(String name);

	void setParameter(String name, Object value);
}
