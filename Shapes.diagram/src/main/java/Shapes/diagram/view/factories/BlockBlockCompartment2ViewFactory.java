package Shapes.diagram.view.factories;

import org.eclipse.gmf.runtime.diagram.ui.view.factories.ListCompartmentViewFactory;

/**
 * @generated
 */
public class BlockBlockCompartment2ViewFactory extends ListCompartmentViewFactory {
}
