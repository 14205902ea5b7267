/** GMF runtime stand-in: an element type (an EClass with an id, a name and an edit helper). */
package org.eclipse.gmf.runtime.emf.type.core;

import org.eclipse.core.runtime.*;
import org.eclipse.emf.ecore.*;

public interface IElementType extends IAdaptable {
	String getId();

	String getDisplayName();

	EClass getEClass();
}
