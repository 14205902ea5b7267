/** GMF runtime stand-in: a request to destroy an element. */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.transaction.*;

public class DestroyElementRequest extends AbstractEditCommandRequest {
	private final EObject elementToDestroy;

	/**
	 * confirm is ignored in this stub; GMF's request keeps it as whether the user must confirm the
	 * deletion.
	 */
	public DestroyElementRequest(TransactionalEditingDomain editingDomain, EObject elementToDestroy, boolean confirm) {
		super(editingDomain);
		this.elementToDestroy = elementToDestroy;
	}

	public EObject getElementToDestroy() {
		return elementToDestroy;
	}
}
