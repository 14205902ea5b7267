package Shapes.diagram.preferences;

import Shapes.diagram.part.ShapesDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.ConnectionsPreferencePage;

/**
 * @generated
 */
public class DiagramConnectionsPreferencePage extends
	ConnectionsPreferencePage {

	/**
	 * @generated
	 */
	public DiagramConnectionsPreferencePage() {
		setPreferenceStore(ShapesDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
