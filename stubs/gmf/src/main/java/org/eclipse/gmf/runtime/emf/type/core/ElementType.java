/** GMF runtime stand-in: a contributed metamodel or specialization type. */
package org.eclipse.gmf.runtime.emf.type.core;

import org.eclipse.core.runtime.*;
import org.eclipse.emf.ecore.*;

public class ElementType implements IHintedType {
	private final IConfigurationElement config;
	private final String nsURI;
	private String semanticHint;

	ElementType(IConfigurationElement config, String nsURI) {
		this.config = config;
		this.nsURI = nsURI;
		for (IConfigurationElement p : config.getChildren("param")) {
			if ("semanticHint".equals(p.getAttribute("name"))) {
				semanticHint = p.getAttribute("value");
			}
		}
	}

	public String getId() {
		return config.getAttribute("id");
	}

	public String getDisplayName() {
		return config.getAttribute("name");
	}

	public String getSemanticHint() {
		return semanticHint;
	}

	public EClass getEClass() {
		ElementType general = getSpecialized();
		return general != null ? general.getEClass()
				: (EClass) EPackage.Registry.INSTANCE.getEPackage(nsURI).getEClassifier(config.getAttribute("eclass"));
	}

	public <T> T getAdapter(Class<T> adapter) {
		return adapter.isInstance(this) ? adapter.cast(this) : null;
	}

	private ElementType getSpecialized() {
		IConfigurationElement[] s = config.getChildren("specializes");
		return s.length == 0 ? null : (ElementType) ElementTypeRegistry.getInstance().getType(s[0].getAttribute("id"));
	}
}
