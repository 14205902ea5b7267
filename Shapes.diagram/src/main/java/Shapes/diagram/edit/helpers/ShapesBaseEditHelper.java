package Shapes.diagram.edit.helpers;

import org.eclipse.gmf.runtime.emf.type.core.edithelper.AbstractEditHelper;

/**
 * @generated
 */
public class ShapesBaseEditHelper extends AbstractEditHelper {
}
