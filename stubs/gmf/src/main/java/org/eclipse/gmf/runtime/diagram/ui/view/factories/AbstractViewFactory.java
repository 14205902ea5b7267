/** GMF runtime stand-in: creates a notation view, adds its styles, inserts it in its container and decorates it. */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

import java.util.*;
import org.eclipse.core.runtime.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.gmf.runtime.diagram.core.preferences.*;
import org.eclipse.gmf.runtime.diagram.core.services.*;
import org.eclipse.gmf.runtime.diagram.core.util.*;
import org.eclipse.gmf.runtime.notation.*;

public abstract class AbstractViewFactory {
	private PreferencesHint preferencesHint;

	public View createView(IAdaptable semanticAdapter, View containerView, String semanticHint, int index, boolean persisted,
			PreferencesHint preferencesHint) {
		this.preferencesHint = preferencesHint;
		View view = newView();
		view.getStyles().addAll(createStyles(view));
		ViewUtil.insertChildView(containerView, view, index, persisted);
		decorateView(containerView, view, semanticAdapter, semanticHint, index, persisted);
		return view;
	}

	View newView() {
		return NotationFactory.eINSTANCE.createNode();
	}

	protected List createStyles(View view) {
		return new ArrayList();
	}

	protected void decorateView(View containerView, View view, IAdaptable semanticAdapter, String semanticHint, int index,
			boolean persisted) {
		if (semanticHint != null) {
			view.setType(semanticHint);
		}
		EObject element = semanticAdapter == null ? null : semanticAdapter.getAdapter(EObject.class);
		if (element != null && (containerView == null || element != containerView.getElement())) {
			view.setElement(element);
		}
	}

	protected ViewService getViewService() {
		return ViewService.getInstance();
	}

	protected PreferencesHint getPreferencesHint() {
		return preferencesHint;
	}
}
