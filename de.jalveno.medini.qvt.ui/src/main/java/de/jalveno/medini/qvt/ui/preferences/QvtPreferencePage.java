/*
 * Preference page with one field, the metamodel URI list, stored under the key METAMODEL_URLS.
 */
package de.jalveno.medini.qvt.ui.preferences;

import de.jalveno.medini.qvt.ui.MediniQvtEditorUiPlugin;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class QvtPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	public QvtPreferencePage() {
		super(GRID);
		// Requires the plug-in to be started, since getDefault is null otherwise.
		setPreferenceStore(MediniQvtEditorUiPlugin.getDefault().getPreferenceStore());
	}

	protected void createFieldEditors() {
		addField(new ModelElementNameAttributesEditor("METAMODEL_URLS", "Metamodels:", getFieldEditorParent()));
	}

	public void init(IWorkbench workbench) {
	}
}
