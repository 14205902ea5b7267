/** GMF runtime stand-in: a diagram preference page, empty, on the store it is given. */
package org.eclipse.gmf.runtime.diagram.ui.preferences;

public class AppearancePreferencePage extends DiagramsPreferencePage {
}
