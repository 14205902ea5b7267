package Shapes.diagram.view.factories;

import Shapes.diagram.edit.parts.ArrowEditPart;
import Shapes.diagram.part.ShapesVisualIDRegistry;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.view.factories.ConnectionViewFactory;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class ArrowViewFactory extends ConnectionViewFactory {

	/**
	 * @generated
	 */
	protected void decorateView(View containerView, View view, IAdaptable semanticAdapter, String semanticHint,
			int index, boolean persisted) {
		if (semanticHint == null) {
			semanticHint = ShapesVisualIDRegistry.getType(ArrowEditPart.VISUAL_ID);
			view.setType(semanticHint);
		}
		super.decorateView(containerView, view, semanticAdapter, semanticHint, index, persisted);
		IAdaptable eObjectAdapter = new EObjectAdapter(view.getElement());
		getViewService().createNode(eObjectAdapter, view, ShapesVisualIDRegistry.getType(6001), ViewUtil.APPEND, true,
				getPreferencesHint());
	}
}
