/*
 * Launches a QVT transformation through the Eclipse debug framework by building a launch
 * configuration of type "qvt.launchType" from the program path, model sets, direction and traces
 * directory. The metamodel identifiers are joined with "|" and written to the plugin preference
 * METAMODEL_URLS only for the launch, then the old value is put back. The collection overload
 * turns each EPackage into its namespace URI and delegates in run mode without a configuration
 * name. An unnamed configuration is saved under a placeholder name and deleted after launching.
 */
package de.jalveno.medini.qvt.debug.ui.util;

import de.jalveno.medini.qvt.ui.MediniQvtEditorUiPlugin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.emf.ecore.EPackage;

public class TranformationUtil {

	public static void launch(String path, String firstSetOfModels, String secondSetOfModels, String transformationDirection, String tracesDir,
	        Collection<EPackage> metamodels) throws IOException, CoreException {
		final List<String> metamodelIDs = new ArrayList<String>();
		for (EPackage ePackage : metamodels) {
			metamodelIDs.add(ePackage.getNsURI());
		}
		// Run mode and a null name give a temporary configuration that is deleted once launched.
		launch(path, firstSetOfModels, secondSetOfModels, transformationDirection, tracesDir, metamodelIDs, false, null);

	}

	public static void launch(String path, String firstSetOfModels, String secondSetOfModels, String transformationDirection, String tracesDir,
	        List<String> metamodels, boolean debugMode, String launchConfigurationName) throws IOException, CoreException {
		// prepare preference values; the previous value is restored afterwards
		final Preferences pluginPreferences = MediniQvtEditorUiPlugin.getDefault().getPluginPreferences();
		// Kept so the finally block can restore it even if building or launching the configuration
		// throws.
		final String previousMetamodelUrls = pluginPreferences.getString("METAMODEL_URLS");
		try {

			String metamodelsString = "";
			for (String metamodel : metamodels) {
				// Joins entries with "|", so ["a", "b"] gives "a|b" and an empty list gives "". An
				// empty entry leaves the string empty, so the next entry starts it without a
				// separator.
				if ("".equals(metamodelsString)) {
					metamodelsString = metamodel;
				} else {
					metamodelsString += "|" + metamodel;
				}
			}
			pluginPreferences.setValue("METAMODEL_URLS", metamodelsString);

			// get LaunchConfigurationType
			final ILaunchManager launchManager = DebugPlugin.getDefault().getLaunchManager();
			final ILaunchConfigurationType type = launchManager.getLaunchConfigurationType("qvt.launchType");

			// create new launch configuration
			final ILaunchConfigurationWorkingCopy workingCopy = type.newInstance(null, (launchConfigurationName == null ? "dummyLaunchConfigurationName"
			        : launchConfigurationName));
			// configure launch
			// launch in foreground
			workingCopy.setAttribute("org.eclipse.debug.ui.ATTR_LAUNCH_IN_BACKGROUND", false);
			workingCopy.setAttribute("qvt.debugModel.ATTR_QVT_PROGRAM", path);
			workingCopy.setAttribute("qvt.debugModel.ATTR_DIRECTION", transformationDirection);
			workingCopy.setAttribute("qvt.debugModel.ATTR_QVT_MODEL", firstSetOfModels);
			workingCopy.setAttribute("qvt.debugModel.ATTR_QVT_TARGETMODEL", secondSetOfModels);
			workingCopy.setAttribute("qvt.debugModel.ATTR_TRACES_DIR", tracesDir);

			// The launch uses the saved configuration, not the working copy.
			final ILaunchConfiguration configuration = workingCopy.doSave();

			// launch the configuration if not specified name then after launch,
			// undo saving
			DebugUITools.launch(configuration, (debugMode ? ILaunchManager.DEBUG_MODE : ILaunchManager.RUN_MODE));

			// Only the placeholder configuration is removed; a named one stays saved.
			if (launchConfigurationName == null) {
				configuration.delete();
			}
		} finally {
			// Runs whether the launch succeeded or threw.
			pluginPreferences.setValue("METAMODEL_URLS", previousMetamodelUrls);
		}

	}

}
