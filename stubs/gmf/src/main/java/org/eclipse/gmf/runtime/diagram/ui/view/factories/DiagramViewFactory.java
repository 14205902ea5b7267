/** GMF runtime stand-in: creates a diagram view of a kind for a semantic element. */
package org.eclipse.gmf.runtime.diagram.ui.view.factories;

import org.eclipse.core.runtime.*;
import org.eclipse.gmf.runtime.diagram.core.preferences.*;
import org.eclipse.gmf.runtime.notation.*;

public class DiagramViewFactory extends AbstractViewFactory {
	public Diagram createDiagram(IAdaptable semanticAdapter, String diagramKind, PreferencesHint preferencesHint) {
		Diagram diagram = NotationFactory.eINSTANCE.createDiagram();
		diagram.getStyles().addAll(createStyles(diagram));
		diagram.setMeasurementUnit(getMeasurementUnit());
		decorateView(null, diagram, semanticAdapter, diagramKind, -1, true);
		return diagram;
	}

	protected MeasurementUnit getMeasurementUnit() {
		return MeasurementUnit.HIMETRIC_LITERAL;
	}
}
