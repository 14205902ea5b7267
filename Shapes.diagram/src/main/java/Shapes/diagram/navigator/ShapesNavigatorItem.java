package Shapes.diagram.navigator;

import org.eclipse.gmf.runtime.notation.View;

/**
 * @generated
 */
public class ShapesNavigatorItem extends ShapesAbstractNavigatorItem {

	/**
	 * @generated
	 */
	private final View myView;

	/**
	 * @generated
	 */
	private final boolean myLeaf;

	/**
	 * @generated
	 */
	public ShapesNavigatorItem(View view, Object parent, boolean isLeaf) {
		super(parent);
		myView = view;
		myLeaf = isLeaf;
	}

	/**
	 * @generated
	 */
	public View getView() {
		return myView;
	}

	/**
	 * @generated
	 */
	public boolean isLeaf() {
		return myLeaf;
	}
}
