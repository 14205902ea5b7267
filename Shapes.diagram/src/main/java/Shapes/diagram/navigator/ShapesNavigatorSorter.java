/*
 * Orders navigator children by category: items by their view's visual ID, everything else at 7004,
 * so items with lower IDs precede groups.
 */
package Shapes.diagram.navigator;

import Shapes.diagram.part.ShapesVisualIDRegistry;

import org.eclipse.jface.viewers.ViewerSorter;

public class ShapesNavigatorSorter extends ViewerSorter {

	private static final int GROUP_CATEGORY = 7004;

	public int category(Object element) {
		if (element instanceof ShapesNavigatorItem) {
			ShapesNavigatorItem item = (ShapesNavigatorItem) element;
			return ShapesVisualIDRegistry.getVisualID(item.getView());
		}
		return GROUP_CATEGORY;
	}

}
