/*
 * Plug-in activator that keeps the running instance in a static field; getDefault returns it
 * between start and stop, and null otherwise.
 */
package de.jalveno.medini.qvt.ui;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class MediniQvtEditorUiPlugin extends AbstractUIPlugin {

	private static MediniQvtEditorUiPlugin plugin;

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static MediniQvtEditorUiPlugin getDefault() {
		return plugin;
	}
}
