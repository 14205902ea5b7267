/** GMF runtime stand-in: adapts to the EObject it wraps. */
package org.eclipse.gmf.runtime.emf.core.util;

import org.eclipse.core.runtime.*;
import org.eclipse.emf.ecore.*;

public class EObjectAdapter implements IAdaptable {
	private final EObject element;

	public EObjectAdapter(EObject element) {
		this.element = element;
	}

	public <T> T getAdapter(Class<T> adapter) {
		return adapter.isInstance(element) ? adapter.cast(element) : null;
	}
}
