/** GMF runtime stand-in: adapts to an EObject and to its parser hint (String). */
package org.eclipse.gmf.runtime.emf.ui.services.parser;

import org.eclipse.emf.ecore.*;
import org.eclipse.gmf.runtime.emf.core.util.*;

public class ParserHintAdapter extends EObjectAdapter {
	private final String hint;

	public ParserHintAdapter(EObject element, String hint) {
		super(element);
		this.hint = hint;
	}

	public <T> T getAdapter(Class<T> adapter) {
		return adapter == String.class ? adapter.cast(hint) : super.getAdapter(adapter);
	}
}
