package Shapes.diagram.preferences;

import Shapes.diagram.part.ShapesDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.DiagramsPreferencePage;

/**
 * @generated
 */
public class DiagramGeneralPreferencePage extends DiagramsPreferencePage {

	/**
	 * @generated
	 */
	public DiagramGeneralPreferencePage() {
		setPreferenceStore(ShapesDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
