/*
 * Node view factory for the GMF diagram whose style list for each created view is always empty.
 */
package Shapes.diagram.view.factories;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gmf.runtime.diagram.ui.view.factories.BasicNodeViewFactory;
import org.eclipse.gmf.runtime.notation.View;

public class BlockName2ViewFactory extends BasicNodeViewFactory {

	/**
	 * Builds a new, empty list on every call, whatever view is passed.
	 */
	protected List createStyles(View view) {
		List styles = new ArrayList();

		return styles;
	}
}
