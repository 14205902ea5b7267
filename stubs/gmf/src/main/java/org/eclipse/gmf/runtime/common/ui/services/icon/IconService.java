/** GMF runtime stand-in: finds the icon of a hint among the contributed icon providers. */
package org.eclipse.gmf.runtime.common.ui.services.icon;

import org.eclipse.core.runtime.*;
import org.eclipse.gmf.runtime.common.core.service.*;
import org.eclipse.swt.graphics.*;

public class IconService extends Service {
	private static final IconService INSTANCE = new IconService();

	private IconService() {
		super("org.eclipse.gmf.runtime.common.ui.services.iconProviders");
	}

	public static IconService getInstance() {
		return INSTANCE;
	}

	public Image getIcon(IAdaptable hint) {
		return getIcon(hint, 0);
	}

	public Image getIcon(IAdaptable hint, int flags) {
		return (Image) executeFirst(new GetIconOperation(hint, flags));
	}
}
