/** GMF runtime stand-in: a service that asks the providers of its extension point in priority order. */
package org.eclipse.gmf.runtime.common.core.service;

import java.util.*;
import org.eclipse.core.runtime.*;

public abstract class Service {
	private static final List<String> PRIORITIES = Arrays.asList("Highest", "High", "Medium", "Low", "Lowest");
	private final String point;
	private List<IProvider> providers;

	protected Service(String point) {
		this.point = point;
	}

	public boolean provides(IOperation operation) {
		return provider(operation) != null;
	}

	protected Object executeFirst(IOperation operation) {
		IProvider p = provider(operation);
		return p == null ? null : operation.execute(p);
	}

	private IProvider provider(IOperation operation) {
		for (IProvider p : providers()) {
			if (p.provides(operation)) {
				return p;
			}
		}
		return null;
	}

	/**
	 * This stub creates the provider classes when they are first needed; unlike GMF, it reads no
	 * Policy or context elements that could settle a request without loading a provider.
	 */
	private synchronized List<IProvider> providers() {
		if (providers == null) {
			List<IConfigurationElement> es = new ArrayList<>(Arrays.asList(Platform.getExtensionRegistry().getConfigurationElementsFor(point)));
			es.sort(Comparator.comparingInt(e -> {
				IConfigurationElement[] p = e.getChildren("Priority");
				return p.length == 0 ? 2 : PRIORITIES.indexOf(p[0].getAttribute("name"));
			}));
			providers = new ArrayList<>();
			for (IConfigurationElement e : es) {
				try {
					providers.add((IProvider) e.createExecutableExtension("class"));
				} catch (CoreException x) {
					Platform.getLog(Service.class).log(x.getStatus());
				}
			}
		}
		return providers;
	}
}
