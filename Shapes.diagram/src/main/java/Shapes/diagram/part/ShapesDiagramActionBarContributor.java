package Shapes.diagram.part;

import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramActionBarContributor;

/**
 * @generated
 */
public class ShapesDiagramActionBarContributor extends
		DiagramActionBarContributor {

	/**
	 * @generated
	 */
	protected Class getEditorClass() {
		return ShapesDiagramEditor.class;
	}

	/**
	 * @generated
	 */
	protected String getEditorId() {
		return ShapesDiagramEditor.ID;
	}

}
