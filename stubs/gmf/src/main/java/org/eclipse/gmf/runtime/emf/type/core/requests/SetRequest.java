/** GMF runtime stand-in: a request to set a feature of an element. */
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.*;
import org.eclipse.emf.transaction.util.*;

public class SetRequest extends AbstractEditCommandRequest {
	private final EObject elementToEdit;
	private final EStructuralFeature feature;
	private final Object value;

	public SetRequest(EObject elementToEdit, EStructuralFeature feature, Object value) {
		super(TransactionUtil.getEditingDomain(elementToEdit));
		this.elementToEdit = elementToEdit;
		this.feature = feature;
		this.value = value;
	}

	public EObject getElementToEdit() {
		return elementToEdit;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}

	public Object getValue() {
		return value;
	}
}
