/** GMF runtime stand-in: the general diagram preference page, empty, on the store it is given. */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

import org.eclipse.jface.preference.*;
import org.eclipse.ui.*;

public class DiagramsPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {
	public DiagramsPreferencePage() {
		super(GRID);
	}

	protected void createFieldEditors() {
	}

	public void init(IWorkbench workbench) {
	}
}
