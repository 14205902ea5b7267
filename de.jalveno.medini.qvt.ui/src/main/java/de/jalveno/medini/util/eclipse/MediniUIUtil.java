package de.jalveno.medini.util.eclipse;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.statushandlers.IStatusAdapterConstants;
import org.eclipse.ui.statushandlers.StatusAdapter;
import org.eclipse.ui.statushandlers.StatusManager;

public class MediniUIUtil {

	/**
	 * Logs the error to the plug-in's log and shows it in a non-modal dialog, without blocking the caller.
	 */
	public static void logAndDisplayMediniCockpitException(String title, String message, Exception exception, String pluginId) {
		IStatus status = new Status(IStatus.ERROR, pluginId, message, exception);
		Platform.getLog(Platform.getBundle(pluginId)).log(status);
		StatusAdapter adapter = new StatusAdapter(status);
		adapter.setProperty(IStatusAdapterConstants.TITLE_PROPERTY, title);
		StatusManager.getManager().handle(adapter, StatusManager.SHOW);
	}
}
