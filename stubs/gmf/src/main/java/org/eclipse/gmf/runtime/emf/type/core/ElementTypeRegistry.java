/** GMF runtime stand-in: the element types contributed to its elementTypes extension point. */
package org.eclipse.gmf.runtime.emf.type.core;

import java.util.*;
import org.eclipse.core.runtime.*;

public class ElementTypeRegistry {
	private static final ElementTypeRegistry INSTANCE = new ElementTypeRegistry();
	private Map<String, IElementType> types;

	public static ElementTypeRegistry getInstance() {
		return INSTANCE;
	}

	public synchronized IElementType getType(String id) {
		if (types == null) {
			types = new HashMap<>();
			for (IConfigurationElement e : Platform.getExtensionRegistry()
					.getConfigurationElementsFor("org.eclipse.gmf.runtime.emf.type.core.elementTypes")) {
				boolean metamodel = "metamodel".equals(e.getName());
				for (IConfigurationElement t : metamodel ? e.getChildren() : new IConfigurationElement[] { e }) {
					types.put(t.getAttribute("id"), new ElementType(t, metamodel ? e.getAttribute("nsURI") : null));
				}
			}
		}
		return types.get(id);
	}
}
