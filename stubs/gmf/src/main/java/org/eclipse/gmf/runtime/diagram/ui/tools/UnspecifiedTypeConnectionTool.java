/** GMF runtime stand-in: a connection tool carrying the relationship types it may create. */
package org.eclipse.gmf.runtime.diagram.ui.tools;

import java.util.*;
import org.eclipse.gef.tools.*;

public class UnspecifiedTypeConnectionTool extends ConnectionCreationTool {
	private final List elementTypes;

	public UnspecifiedTypeConnectionTool(List elementTypes) {
		this.elementTypes = elementTypes;
	}

	public List getElementTypes() {
		return elementTypes;
	}
}
