/** GMF runtime stand-in: names the preference store of a diagram. */
package org.eclipse.gmf.runtime.diagram.core.preferences;

import java.util.*;
import org.eclipse.jface.preference.*;

public class PreferencesHint {
	public static final PreferencesHint USE_DEFAULTS = new PreferencesHint("");
	private static final Map<String, IPreferenceStore> STORES = new HashMap<>();
	private final String id;

	public PreferencesHint(String id) {
		this.id = id;
	}

	public static void registerPreferenceStore(PreferencesHint hint, IPreferenceStore store) {
		STORES.put(hint.id, store);
	}

	public IPreferenceStore getPreferenceStore() {
		return STORES.get(id);
	}
}
