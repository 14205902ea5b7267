/** GMF runtime stand-in: a provider of the icon service. */
package org.eclipse.gmf.runtime.common.ui.services.icon;

import org.eclipse.core.runtime.*;
import org.eclipse.gmf.runtime.common.core.service.*;
import org.eclipse.swt.graphics.*;

public interface IIconProvider extends IProvider {
	Image getIcon(IAdaptable hint, int flags);
}
