package Shapes.diagram.navigator;

import Shapes.diagram.edit.parts.ArrowEditPart;
import Shapes.diagram.part.Messages;
import Shapes.diagram.part.ShapesVisualIDRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.gmf.runtime.notation.Edge;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonContentProvider;

/**
 * @generated
 */
public class ShapesNavigatorContentProvider implements ICommonContentProvider {

	/**
	 * @generated
	 */
	private static final Object[] EMPTY_ARRAY = new Object[0];

	/**
	 * @generated
	 */
	private final ResourceSet myResourceSet = new ResourceSetImpl();

	/**
	 * @generated
	 */
	public void dispose() {
		for (Iterator it = myResourceSet.getResources().iterator(); it.hasNext();) {
			((Resource) it.next()).unload();
		}
	}

	/**
	 * @generated
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	/**
	 * @generated
	 */
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	/**
	 * @generated
	 */
	public void restoreState(IMemento aMemento) {
	}

	/**
	 * @generated
	 */
	public void saveState(IMemento aMemento) {
	}

	/**
	 * @generated
	 */
	public void init(ICommonContentExtensionSite aConfig) {
	}

	/**
	 * @generated
	 */
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof IFile) {
			IFile file = (IFile) parentElement;
			URI fileURI = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
			Collection diagrams = new ArrayList();
			for (Iterator it = myResourceSet.getResource(fileURI, true).getContents().iterator(); it.hasNext();) {
				Object next = it.next();
				if (next instanceof Diagram && "Shapes".equals(((Diagram) next).getType())) { //$NON-NLS-1$
					diagrams.add(next);
				}
			}
			return createNavigatorItems(diagrams, file, false).toArray();
		}
		if (parentElement instanceof ShapesNavigatorGroup) {
			return ((ShapesNavigatorGroup) parentElement).getChildren();
		}
		if (parentElement instanceof ShapesNavigatorItem) {
			ShapesNavigatorItem navigatorItem = (ShapesNavigatorItem) parentElement;
			if (navigatorItem.isLeaf() || !"Shapes".equals(ShapesVisualIDRegistry.getModelID(navigatorItem.getView()))) { //$NON-NLS-1$
				return EMPTY_ARRAY;
			}
			return getViewChildren(navigatorItem.getView(), parentElement);
		}
		return EMPTY_ARRAY;
	}

	/**
	 * @generated
	 */
	private Object[] getViewChildren(View view, Object parentElement) {
		Collection result = new ArrayList();
		switch (ShapesVisualIDRegistry.getVisualID(view)) {
		case 1000:
			result.addAll(createNavigatorItems(view.getChildren(), parentElement, false));
			addGroup(result, Messages.NavigatorGroupName_RootBlock_1000_links,
					"icons/linksNavigatorGroup.gif", ((Diagram) view).getEdges(), parentElement, false); //$NON-NLS-1$
			break;
		case 2003:
			addNodeChildren(result, view, parentElement, Messages.NavigatorGroupName_Block_2003_incominglinks,
					Messages.NavigatorGroupName_Block_2003_outgoinglinks);
			break;
		case 2004:
			addNodeChildren(result, view, parentElement, Messages.NavigatorGroupName_Circle_2004_incominglinks,
					Messages.NavigatorGroupName_Circle_2004_outgoinglinks);
			break;
		case 2005:
			addNodeChildren(result, view, parentElement, Messages.NavigatorGroupName_Triangle_2005_incominglinks,
					Messages.NavigatorGroupName_Triangle_2005_outgoinglinks);
			break;
		case 2006:
			addNodeChildren(result, view, parentElement, Messages.NavigatorGroupName_Square_2006_incominglinks,
					Messages.NavigatorGroupName_Square_2006_outgoinglinks);
			break;
		case 3004:
			addNodeChildren(result, view, parentElement, Messages.NavigatorGroupName_Block_3004_incominglinks,
					Messages.NavigatorGroupName_Block_3004_outgoinglinks);
			break;
		case 3005:
			addNodeChildren(result, view, parentElement, Messages.NavigatorGroupName_Circle_3005_incominglinks,
					Messages.NavigatorGroupName_Circle_3005_outgoinglinks);
			break;
		case 3006:
			addNodeChildren(result, view, parentElement, Messages.NavigatorGroupName_Triangle_3006_incominglinks,
					Messages.NavigatorGroupName_Triangle_3006_outgoinglinks);
			break;
		case 3007:
			addNodeChildren(result, view, parentElement, Messages.NavigatorGroupName_Square_3007_incominglinks,
					Messages.NavigatorGroupName_Square_3007_outgoinglinks);
			break;
		case ArrowEditPart.VISUAL_ID:
			addGroup(result, Messages.NavigatorGroupName_Arrow_4001_target, "icons/linkTargetNavigatorGroup.gif", //$NON-NLS-1$
					Collections.singleton(((Edge) view).getTarget()), parentElement, true);
			addGroup(result, Messages.NavigatorGroupName_Arrow_4001_source, "icons/linkSourceNavigatorGroup.gif", //$NON-NLS-1$
					Collections.singleton(((Edge) view).getSource()), parentElement, true);
			break;
		}
		return result.toArray();
	}

	/**
	 * Shapes in the node's compartments, then its incoming and outgoing arrows.
	 * @generated
	 */
	private void addNodeChildren(Collection result, View view, Object parentElement, String incoming, String outgoing) {
		for (Iterator it = view.getChildren().iterator(); it.hasNext();) {
			result.addAll(createNavigatorItems(((View) it.next()).getChildren(), parentElement, false));
		}
		addGroup(result, incoming, "icons/incomingLinksNavigatorGroup.gif", view.getTargetEdges(), parentElement, true); //$NON-NLS-1$
		addGroup(result, outgoing, "icons/outgoingLinksNavigatorGroup.gif", view.getSourceEdges(), parentElement, true); //$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	private void addGroup(Collection result, String groupName, String icon, Collection views, Object parentElement,
			boolean isLeaf) {
		ShapesNavigatorGroup group = new ShapesNavigatorGroup(groupName, icon, parentElement);
		group.addChildren(createNavigatorItems(views, group, isLeaf));
		if (!group.isEmpty()) {
			result.add(group);
		}
	}

	/**
	 * @generated
	 */
	private Collection createNavigatorItems(Collection views, Object parent, boolean isLeaf) {
		Collection result = new ArrayList();
		for (Iterator it = views.iterator(); it.hasNext();) {
			result.add(new ShapesNavigatorItem((View) it.next(), parent, isLeaf));
		}
		return result;
	}

	/**
	 * @generated
	 */
	public Object getParent(Object element) {
		if (element instanceof ShapesAbstractNavigatorItem) {
			return ((ShapesAbstractNavigatorItem) element).getParent();
		}
		return null;
	}

	/**
	 * @generated
	 */
	public boolean hasChildren(Object element) {
		return element instanceof IFile || getChildren(element).length > 0;
	}
}
