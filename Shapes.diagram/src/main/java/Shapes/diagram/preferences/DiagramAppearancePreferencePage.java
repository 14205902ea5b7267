package Shapes.diagram.preferences;

import Shapes.diagram.part.ShapesDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.AppearancePreferencePage;

/**
 * @generated
 */
public class DiagramAppearancePreferencePage extends
	AppearancePreferencePage {

	/**
	 * @generated
	 */
	public DiagramAppearancePreferencePage() {
		super();
		setPreferenceStore(ShapesDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
