/** GMF runtime stand-in: base of the edit helpers that the element types name. */
package org.eclipse.gmf.runtime.emf.type.core.edithelper;

public abstract class AbstractEditHelper {
}
