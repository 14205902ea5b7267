/*
 * Shape that also carries an EMF list of model elements.
 */
package Shapes;

import org.eclipse.emf.common.util.EList;

public interface Block extends Shape {
	EList getModelElement();
}
