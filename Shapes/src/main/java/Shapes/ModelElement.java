/*
 * Root type of the model: an EMF object with a name.
 */
package Shapes;

import org.eclipse.emf.ecore.EObject;

public interface ModelElement extends EObject {
	String getName();
}
