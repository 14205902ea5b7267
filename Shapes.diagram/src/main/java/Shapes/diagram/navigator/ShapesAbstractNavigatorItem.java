/*
 * Lets navigator items adapt to a tabbed property sheet contributor, so the tabbed properties view
 * can serve a selected tree item. A static block registers the adapter factory with the platform's
 * adapter manager when the class loads. Each item also keeps the parent object it was constructed
 * with.
 */
package Shapes.diagram.navigator;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.ui.views.properties.tabbed.ITabbedPropertySheetPageContributor;

public abstract class ShapesAbstractNavigatorItem extends PlatformObject {

	private Object myParent;

	static {
		final Class[] supportedTypes = new Class[] { ITabbedPropertySheetPageContributor.class };
		final ITabbedPropertySheetPageContributor propertySheetPageContributor = new ITabbedPropertySheetPageContributor() {
			public String getContributorId() {
				return "Shapes.diagram"; //$NON-NLS-1$
			}
		};
		Platform.getAdapterManager().registerAdapters(
				new IAdapterFactory() {
					public Object getAdapter(Object adaptableObject,
							Class adapterType) {
						if (adaptableObject instanceof ShapesAbstractNavigatorItem
								&& adapterType == ITabbedPropertySheetPageContributor.class) {
							return propertySheetPageContributor;
						}
						return null;
					}

					public Class[] getAdapterList() {
						return supportedTypes;
					}
				}, ShapesAbstractNavigatorItem.class);
	}

	protected ShapesAbstractNavigatorItem(Object parent) {
		myParent = parent;
	}

	/**
	 * Returns the constructor argument unchanged, which may be null.
	 */
	public Object getParent() {
		return myParent;
	}
}
