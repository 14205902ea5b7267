/** GMF runtime stand-in: creates a node or edge view (the kind) in a container view. */
package org.eclipse.gmf.runtime.diagram.core.services.view;

import org.eclipse.core.runtime.*;
import org.eclipse.gmf.runtime.common.core.service.*;
import org.eclipse.gmf.runtime.diagram.core.preferences.*;
import org.eclipse.gmf.runtime.diagram.core.providers.*;
import org.eclipse.gmf.runtime.notation.*;

public class CreateViewForKindOperation extends CreateViewOperation {
	private final Class viewKind;
	private final View containerView;
	private final int index;
	private final boolean persisted;

	public CreateViewForKindOperation(Class viewKind, IAdaptable semanticAdapter, View containerView, String semanticHint,
			int index, boolean persisted, PreferencesHint preferencesHint) {
		super(semanticAdapter, semanticHint, preferencesHint);
		this.viewKind = viewKind;
		this.containerView = containerView;
		this.index = index;
		this.persisted = persisted;
	}

	public Class getViewKind() {
		return viewKind;
	}

	public View getContainerView() {
		return containerView;
	}

	public int getIndex() {
		return index;
	}

	public boolean isPersisted() {
		return persisted;
	}

	public Object execute(IProvider provider) {
		return ((AbstractViewProvider) provider).createView(this);
	}
}
