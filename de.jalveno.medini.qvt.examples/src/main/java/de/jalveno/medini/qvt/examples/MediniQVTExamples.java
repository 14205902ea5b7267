/*
 * Eclipse plugin activator that keeps itself as a static singleton from start to stop, seeds the
 * QVT editor's metamodel URL preference, and opens three example projects bundled inside this
 * plugin on request. The superclass start runs first, before the preference work.
 */
package de.jalveno.medini.qvt.examples;

import Shapes.ShapesFactory;

import de.jalveno.medini.qvt.ui.MediniQvtEditorUiPlugin;
import de.jalveno.medini.validation.ui.DynamicConstraintsPreferencePage;

import java.io.File;
import java.io.IOException;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.ui.IStartup;
import org.osgi.framework.BundleContext;

public class MediniQVTExamples extends Plugin implements IStartup {

	public static final String PLUGIN_ID = "de.jalveno.medini.qvt.examples"; //$NON-NLS-1$
	private static MediniQVTExamples plugin;

	/**
	 * Registers the shapes model for the dynamic constraints preference page
	 * and sets the default metamodel URLs if none are configured yet.
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		
		plugin = this;
		
		// Passes a newly created Circle from the Shapes factory to the dynamic constraints
		// preference page.
		DynamicConstraintsPreferencePage.registerForPreferencePage(ShapesFactory.eINSTANCE.createCircle());
		
		Preferences prefs = MediniQvtEditorUiPlugin.getDefault().getPluginPreferences();
		// Writes the pipe-separated URL list only when the stored value is empty, so URLs already
		// configured are kept.
		if ("".equals(prefs.getString("METAMODEL_URLS"))){
			prefs.setValue("METAMODEL_URLS", 
					"urn:Shapes.ecore" +
					"|http://www.eclipse.org/uml2/2.1.0/UML" +
					"|platform:/resource/UML2RDBMS/metamodel/SimpleRDBMS.ecore" +
					"|platform:/resource/UML2RDBMS/metamodel/SimpleUML.ecore");
		}
	}

	/**
	 * Opens the example projects bundled with this plugin.
	 *
	 */
	public void createExampleProjects() throws Exception, IOException {
		// Each path is resolved inside this plugin and turned into a File before ExamplesUtil
		// opens it as a project.
		File file = new File(ExamplesUtil.getFileURL(PLUGIN_ID, "projects/Shapes-Tutorial").getFile());
		ExamplesUtil.openProject(file);

		file = new File(ExamplesUtil.getFileURL(PLUGIN_ID, "projects/UML2RDBMS").getFile());
		ExamplesUtil.openProject(file);

		file = new File(ExamplesUtil.getFileURL(PLUGIN_ID, "projects/UML2 Examples").getFile());
		ExamplesUtil.openProject(file);
	}
	
	public void stop(BundleContext context) throws Exception {
		// Clears the singleton before the superclass stops, so getDefault returns null from then
		// on.
		plugin = null;
		super.stop(context);
	}

	public static MediniQVTExamples getDefault() {
		return plugin;
	}

	public void earlyStartup() {
		// NOP
	}

}
