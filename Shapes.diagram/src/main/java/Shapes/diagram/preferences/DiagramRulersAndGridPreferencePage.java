package Shapes.diagram.preferences;

import Shapes.diagram.part.ShapesDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.RulerGridPreferencePage;

/**
 * @generated
 */
public class DiagramRulersAndGridPreferencePage extends
	RulerGridPreferencePage {

	/**
	 * @generated
	 */
	public DiagramRulersAndGridPreferencePage() {
		super();
		setPreferenceStore(ShapesDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
