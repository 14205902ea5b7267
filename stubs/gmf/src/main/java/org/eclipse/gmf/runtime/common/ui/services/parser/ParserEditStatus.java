/** GMF runtime stand-in: the status of an edit string. */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.*;

public class ParserEditStatus extends Status implements IParserEditStatus {
	public static final IParserEditStatus EDITABLE_STATUS = new ParserEditStatus("gmf.runtime.standin", EDITABLE, "");

	public ParserEditStatus(String pluginId, int code, String message) {
		super(code == EDITABLE ? OK : ERROR, pluginId, code, message, null);
	}
}
