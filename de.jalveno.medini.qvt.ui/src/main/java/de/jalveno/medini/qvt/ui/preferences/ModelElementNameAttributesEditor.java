/*
 * Stores the whole list as one preference string joined by "|" and splits it back on load. Adding
 * an entry opens a dialog; on OK its text field is split on whitespace and each URI goes straight
 * into the list widget.
 */
package de.jalveno.medini.qvt.ui.preferences;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.ListEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Edits the "|"-separated metamodel URI list; each URI of the dialog's field becomes an entry.
 */
public class ModelElementNameAttributesEditor extends ListEditor {

	public ModelElementNameAttributesEditor(String name, String labelText, Composite parent) {
		super(name, labelText, parent);
	}

	protected String createList(String[] items) {
		return String.join("|", items);
	}

	protected String[] parseString(String stringList) {
		// Needed because "".split gives one empty item; "a|b" gives ["a","b"].
		return stringList.length() == 0 ? new String[0] : stringList.split("\\|");
	}

	protected String getNewInputObject() {
		LoadMetamodelResourceDialog dialog = new LoadMetamodelResourceDialog(getShell());
		if (dialog.open() == Window.OK) {
			// Leading whitespace yields an empty first token, hence the length check; "x  y" adds
			// x and y.
			for (String uri : dialog.uris.split("\\s+")) {
				if (uri.length() > 0) {
					getList().add(uri);
				}
			}
		}
		// Null tells ListEditor to add nothing itself, since the items were already added above.
		return null;
	}

	static class LoadMetamodelResourceDialog extends Dialog {

		Text uriField;

		/**
		 * Set only when OK is pressed; stays null after Cancel.
		 */
		String uris;

		LoadMetamodelResourceDialog(Shell parentShell) {
			super(parentShell);
		}

		protected void configureShell(Shell shell) {
			super.configureShell(shell);
			shell.setText("Load Metamodel");
		}

		protected Control createDialogArea(Composite parent) {
			Composite area = (Composite) super.createDialogArea(parent);
			uriField = new Text(area, SWT.BORDER);
			uriField.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			Button browse = new Button(area, SWT.PUSH);
			browse.setText("Browse Registered Packages...");
			browse.addSelectionListener(new RegisteredPackageSelectionAdapter(this));
			return area;
		}

		protected void okPressed() {
			// Read before super.okPressed closes the dialog and disposes the field.
			uris = uriField.getText();
			super.okPressed();
		}
	}
}
