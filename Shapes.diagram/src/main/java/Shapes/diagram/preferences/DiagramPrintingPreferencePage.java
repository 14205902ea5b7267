package Shapes.diagram.preferences;

import Shapes.diagram.part.ShapesDiagramEditorPlugin;

import org.eclipse.gmf.runtime.diagram.ui.preferences.PrintingPreferencePage;

/**
 * @generated
 */
public class DiagramPrintingPreferencePage extends
	PrintingPreferencePage {

	/**
	 * @generated
	 */
	public DiagramPrintingPreferencePage() {
		super();
		setPreferenceStore(ShapesDiagramEditorPlugin.getInstance()
				.getPreferenceStore());
	}

}
