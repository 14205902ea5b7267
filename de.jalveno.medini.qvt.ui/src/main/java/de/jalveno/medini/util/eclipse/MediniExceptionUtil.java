/*
 * Wraps a message and cause in an error-severity CoreException for the given plug-in id; callers
 * must throw it themselves.
 */
package de.jalveno.medini.util.eclipse;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class MediniExceptionUtil {

	public static CoreException getMediniException(String message, Exception exception, String pluginId) {
		return new CoreException(new Status(IStatus.ERROR, pluginId, message, exception));
	}
}
