/** GMF runtime stand-in: a creation tool carrying the element types it may create. */
package org.eclipse.gmf.runtime.diagram.ui.tools;

import java.util.*;
import org.eclipse.gef.tools.*;

public class UnspecifiedTypeCreationTool extends CreationTool {
	private final List elementTypes;

	public UnspecifiedTypeCreationTool(List elementTypes) {
		this.elementTypes = elementTypes;
	}

	public List getElementTypes() {
		return elementTypes;
	}
}
