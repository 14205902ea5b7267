/** GMF runtime stand-in: a request to create an edge view; its new object adapts to the created edge. */
package org.eclipse.gmf.runtime.diagram.ui.requests;

import org.eclipse.core.runtime.*;
import org.eclipse.gef.requests.*;
import org.eclipse.gmf.runtime.diagram.core.preferences.*;
import org.eclipse.gmf.runtime.notation.*;

public class CreateConnectionViewRequest extends CreateConnectionRequest {
	private final ConnectionViewDescriptor descriptor;

	public CreateConnectionViewRequest(ConnectionViewDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	public ConnectionViewDescriptor getConnectionViewDescriptor() {
		return descriptor;
	}

	public Object getNewObject() {
		return descriptor.view == null ? null : descriptor;
	}

	public static class ConnectionViewDescriptor implements IAdaptable {
		private final IAdaptable elementAdapter;
		private final String semanticHint;
		private final int index;
		private final boolean persisted;
		private final PreferencesHint preferencesHint;
		private View view;

		public ConnectionViewDescriptor(IAdaptable elementAdapter, String semanticHint, int index, boolean persisted,
				PreferencesHint preferencesHint) {
			this.elementAdapter = elementAdapter;
			this.semanticHint = semanticHint;
			this.index = index;
			this.persisted = persisted;
			this.preferencesHint = preferencesHint;
		}

		public IAdaptable getElementAdapter() {
			return elementAdapter;
		}

		public String getSemanticHint() {
			return semanticHint;
		}

		public int getIndex() {
			return index;
		}

		public boolean isPersisted() {
			return persisted;
		}

		public PreferencesHint getPreferencesHint() {
			return preferencesHint;
		}

		public void setView(View view) {
			this.view = view;
		}

		public <T> T getAdapter(Class<T> adapter) {
			return adapter.isInstance(view) ? adapter.cast(view) : null;
		}
	}
}
