/*
 * Any code can register an object, whose EPackage joins one static set shared by every page. Each
 * page shows the set as it stands when its contents are created.
 */
package de.jalveno.medini.validation.ui;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.List;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Lists, by nsURI, the models registered for dynamic constraints.
 */
public class DynamicConstraintsPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Holds each package once; iteration here stays valid while other threads register.
	 */
	private static final Set<EPackage> models = new CopyOnWriteArraySet<EPackage>();

	public static void registerForPreferencePage(EObject object) {
		// A null object throws; objects of an already known package add nothing.
		models.add(object.eClass().getEPackage());
	}

	protected Control createContents(Composite parent) {
		// The list is filled once and does not track later registrations.
		List list = new List(parent, SWT.BORDER);
		for (EPackage model : models) {
			list.add(model.getNsURI());
		}
		return list;
	}

	public void init(IWorkbench workbench) {
	}
}
