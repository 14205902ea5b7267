/** GMF runtime stand-in: whether an edit string is valid. */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.*;

public interface IParserEditStatus extends IStatus {
	int EDITABLE = 0;
	int UNEDITABLE = 1;
}
