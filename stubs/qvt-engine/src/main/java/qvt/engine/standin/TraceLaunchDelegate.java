/* Stands in for the QVT transformation engine: does not transform, appends what it was asked to run to trace.txt in the traces folder. */
package qvt.engine.standin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.ILaunchConfigurationDelegate;

public class TraceLaunchDelegate implements ILaunchConfigurationDelegate {

	public void launch(ILaunchConfiguration c, String mode, ILaunch launch, IProgressMonitor monitor) throws CoreException {
		String p = "qvt.debugModel.ATTR_";
		String trace = "program=" + c.getAttribute(p + "QVT_PROGRAM", "") + "\ndirection=" + c.getAttribute(p + "DIRECTION", "")
				+ "\nmodels=" + c.getAttribute(p + "QVT_MODEL", "") + "\ntargetModels=" + c.getAttribute(p + "QVT_TARGETMODEL", "")
				+ "\nmode=" + mode + "\nMETAMODEL_URLS=" + InstanceScope.INSTANCE.getNode("de.jalveno.medini.qvt.ui").get("METAMODEL_URLS", "") + "\n";
		try {
			Path dir = Files.createDirectories(Path.of(c.getAttribute(p + "TRACES_DIR", "")));
			Files.writeString(dir.resolve("trace.txt"), trace, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "qvt.engine.standin", "cannot write trace", e));
		}
	}
}
