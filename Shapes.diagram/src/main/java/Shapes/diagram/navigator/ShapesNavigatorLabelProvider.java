/*
 * Supplies text and icons for the Common Navigator tree that shows Shapes diagram contents. Groups
 * get their bundled icon and group name. Items wrapping a notation View are dispatched on the
 * view's visual ID to an element-type icon and a parser-printed label. Icons are cached in the
 * plugin's shared ImageRegistry under string keys, with a missing-image fallback. Items whose view
 * belongs to another model ID get no label from here.
 */
package Shapes.diagram.navigator;

import Shapes.RootBlock;
import Shapes.diagram.edit.parts.ArrowEditPart;
import Shapes.diagram.part.ShapesDiagramEditorPlugin;
import Shapes.diagram.part.ShapesVisualIDRegistry;
import Shapes.diagram.providers.ShapesElementTypes;
import Shapes.diagram.providers.ShapesParserProvider;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserOptions;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserService;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.viewers.ITreePathLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.ViewerLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.navigator.ICommonContentExtensionSite;
import org.eclipse.ui.navigator.ICommonLabelProvider;

public class ShapesNavigatorLabelProvider extends LabelProvider implements
		ICommonLabelProvider, ITreePathLabelProvider {

	static {
		// Runs once at class load, before any lookup below, so both fallback keys already resolve
		// to the missing-image descriptor when getImage needs them.
		ShapesDiagramEditorPlugin
				.getInstance()
				.getImageRegistry()
				.put("Navigator?UnknownElement", ImageDescriptor.getMissingImageDescriptor()); //$NON-NLS-1$
		ShapesDiagramEditorPlugin
				.getInstance()
				.getImageRegistry()
				.put("Navigator?ImageNotFound", ImageDescriptor.getMissingImageDescriptor()); //$NON-NLS-1$
	}

	/**
	 * Tree-path entry point used by the viewer, which labels only the last segment. For an item
	 * whose view is not a Shapes view it returns without touching the label, so whatever text and
	 * image the label already held are kept.
	 */
	public void updateLabel(ViewerLabel label, TreePath elementPath) {
		Object element = elementPath.getLastSegment();
		if (element instanceof ShapesNavigatorItem
				&& !isOwnView(((ShapesNavigatorItem) element).getView())) {
			return;
		}
		label.setText(getText(element));
		label.setImage(getImage(element));
	}

	/**
	 * Groups take their icon from the path they carry, through getBundledImage. Items are checked
	 * for ownership and then resolved by their view. Anything else falls to the LabelProvider
	 * default, which gives no image.
	 */
	public Image getImage(Object element) {
		if (element instanceof ShapesNavigatorGroup) {
			ShapesNavigatorGroup group = (ShapesNavigatorGroup) element;
			return ShapesDiagramEditorPlugin.getInstance().getBundledImage(
					group.getIcon());
		}

		if (element instanceof ShapesNavigatorItem) {
			ShapesNavigatorItem navigatorItem = (ShapesNavigatorItem) element;
			if (!isOwnView(navigatorItem.getView())) {
				return super.getImage(element);
			}
			return getImage(navigatorItem.getView());
		}

		return super.getImage(element);
	}

	/**
	 * Maps each visual ID to its own registry key and element type. The key names the kind
	 * (Diagram, TopLevelNode, Node, Link), so IDs 2003 and 3004 both show a Block icon but are
	 * cached separately. An ID not listed here uses the UnknownElement key with no element type,
	 * which the static block bound to the missing image.
	 */
	public Image getImage(View view) {
		switch (ShapesVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getImage(
					"Navigator?Diagram?urn:Shapes.ecore?RootBlock", ShapesElementTypes.RootBlock_1000); //$NON-NLS-1$
		case 2003:
			return getImage(
					"Navigator?TopLevelNode?urn:Shapes.ecore?Block", ShapesElementTypes.Block_2003); //$NON-NLS-1$
		case 2004:
			return getImage(
					"Navigator?TopLevelNode?urn:Shapes.ecore?Circle", ShapesElementTypes.Circle_2004); //$NON-NLS-1$
		case 2005:
			return getImage(
					"Navigator?TopLevelNode?urn:Shapes.ecore?Triangle", ShapesElementTypes.Triangle_2005); //$NON-NLS-1$
		case 2006:
			return getImage(
					"Navigator?TopLevelNode?urn:Shapes.ecore?Square", ShapesElementTypes.Square_2006); //$NON-NLS-1$
		case 3004:
			return getImage(
					"Navigator?Node?urn:Shapes.ecore?Block", ShapesElementTypes.Block_3004); //$NON-NLS-1$
		case 3005:
			return getImage(
					"Navigator?Node?urn:Shapes.ecore?Circle", ShapesElementTypes.Circle_3005); //$NON-NLS-1$
		case 3006:
			return getImage(
					"Navigator?Node?urn:Shapes.ecore?Triangle", ShapesElementTypes.Triangle_3006); //$NON-NLS-1$
		case 3007:
			return getImage(
					"Navigator?Node?urn:Shapes.ecore?Square", ShapesElementTypes.Square_3007); //$NON-NLS-1$
		case ArrowEditPart.VISUAL_ID:
			return getImage(
					"Navigator?Link?urn:Shapes.ecore?Arrow", ShapesElementTypes.Arrow_4001); //$NON-NLS-1$
		}
		return getImage(
				"Navigator?UnknownElement", null); //$NON-NLS-1$
	}

	/**
	 * Cache-through lookup. On the first call with key "Navigator?Node?urn:Shapes.ecore?Circle"
	 * the registry misses, so the icon is taken from ShapesElementTypes and stored under that key;
	 * later calls hit at once. If the type is null or unknown, or yields no image, the
	 * ImageNotFound image is stored under the key instead, so the failed lookup is not retried.
	 */
	private Image getImage(String key, IElementType elementType) {
		ImageRegistry imageRegistry = ShapesDiagramEditorPlugin
				.getInstance().getImageRegistry();
		Image image = imageRegistry.get(key);
		if (image == null && elementType != null
				&& ShapesElementTypes.isKnownElementType(elementType)) {
			image = ShapesElementTypes.getImage(elementType);
			imageRegistry.put(key, image);
		}

		if (image == null) {
			image = imageRegistry
					.get("Navigator?ImageNotFound"); //$NON-NLS-1$
			imageRegistry.put(key, image);
		}
		return image;
	}

	/**
	 * Mirrors getImage: groups show their group name, items of another model return null, and
	 * other objects use the LabelProvider default text.
	 */
	public String getText(Object element) {
		if (element instanceof ShapesNavigatorGroup) {
			ShapesNavigatorGroup group = (ShapesNavigatorGroup) element;
			return group.getGroupName();
		}

		if (element instanceof ShapesNavigatorItem) {
			ShapesNavigatorItem navigatorItem = (ShapesNavigatorItem) element;
			if (!isOwnView(navigatorItem.getView())) {
				return null;
			}
			return getText(navigatorItem.getView());
		}

		return super.getText(element);
	}

	/**
	 * The proxy check comes first, so an element that failed to resolve shows a placeholder
	 * instead of being cast or handed to a parser. Views with no element at all skip the check and
	 * still go through the switch.
	 */
	public String getText(View view) {
		if (view.getElement() != null && view.getElement().eIsProxy()) {
			return getUnresolvedDomainElementProxyText(view);
		}
		switch (ShapesVisualIDRegistry.getVisualID(view)) {
		case 1000:
			return getRootBlock_1000Text(view);
		case 2003:
			return getBlock_2003Text(view);
		case 2004:
			return getCircle_2004Text(view);
		case 2005:
			return getTriangle_2005Text(view);
		case 2006:
			return getSquare_2006Text(view);
		case 3004:
			return getBlock_3004Text(view);
		case 3005:
			return getCircle_3005Text(view);
		case 3006:
			return getTriangle_3006Text(view);
		case 3007:
			return getSquare_3007Text(view);
		case ArrowEditPart.VISUAL_ID:
			return getArrow_4001Text(view);
		}
		return getUnknownElementText(view);
	}

	/**
	 * The diagram root shows the RootBlock's name, read directly without a parser. A view with no
	 * element logs an error and shows an empty string.
	 */
	private String getRootBlock_1000Text(View view) {
		RootBlock domainModelElement = (RootBlock) view.getElement();
		if (domainModelElement != null) {
			return domainModelElement.getName();
		} else {
			ShapesDiagramEditorPlugin
					.getInstance()
					.logError(
							"No domain element for view with visualID = " + 1000); //$NON-NLS-1$
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Each node and link label follows this pattern. The hint bundles the element type, the
	 * semantic element (or the view itself when there is none) and the type string the registry
	 * gives for the label's visual ID, here 5008. ParserService picks the parser from that hint,
	 * and the parser prints with no options. With no parser, the label ID is logged and the text
	 * is empty.
	 */
	private String getBlock_2003Text(View view) {
		IAdaptable hintAdapter = new ShapesParserProvider.HintAdapter(
				ShapesElementTypes.Block_2003,
				view.getElement() != null ? view.getElement() : view,
				ShapesVisualIDRegistry.getType(5008));
		IParser parser = ParserService.getInstance().getParser(hintAdapter);
		if (parser != null) {
			return parser.getPrintString(hintAdapter,
					ParserOptions.NONE.intValue());
		} else {
			ShapesDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5008); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Same hint-and-parser pattern as the Block label; only the element type and the label ID
	 * differ (5002 here), and each ID appears again in the error text.
	 */
	private String getCircle_2004Text(View view) {
		IAdaptable hintAdapter = new ShapesParserProvider.HintAdapter(
				ShapesElementTypes.Circle_2004,
				view.getElement() != null ? view.getElement() : view,
				ShapesVisualIDRegistry.getType(5002));
		IParser parser = ParserService.getInstance().getParser(hintAdapter);
		if (parser != null) {
			return parser.getPrintString(hintAdapter,
					ParserOptions.NONE.intValue());
		} else {
			ShapesDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5002); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	private String getTriangle_2005Text(View view) {
		IAdaptable hintAdapter = new ShapesParserProvider.HintAdapter(
				ShapesElementTypes.Triangle_2005,
				view.getElement() != null ? view.getElement() : view,
				ShapesVisualIDRegistry.getType(5003));
		IParser parser = ParserService.getInstance().getParser(hintAdapter);
		if (parser != null) {
			return parser.getPrintString(hintAdapter,
					ParserOptions.NONE.intValue());
		} else {
			ShapesDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5003); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	private String getSquare_2006Text(View view) {
		IAdaptable hintAdapter = new ShapesParserProvider.HintAdapter(
				ShapesElementTypes.Square_2006,
				view.getElement() != null ? view.getElement() : view,
				ShapesVisualIDRegistry.getType(5001));
		IParser parser = ParserService.getInstance().getParser(hintAdapter);
		if (parser != null) {
			return parser.getPrintString(hintAdapter,
					ParserOptions.NONE.intValue());
		} else {
			ShapesDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5001); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	private String getCircle_3005Text(View view) {
		IAdaptable hintAdapter = new ShapesParserProvider.HintAdapter(
				ShapesElementTypes.Circle_3005,
				view.getElement() != null ? view.getElement() : view,
				ShapesVisualIDRegistry.getType(5004));
		IParser parser = ParserService.getInstance().getParser(hintAdapter);
		if (parser != null) {
			return parser.getPrintString(hintAdapter,
					ParserOptions.NONE.intValue());
		} else {
			ShapesDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5004); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	private String getTriangle_3006Text(View view) {
		IAdaptable hintAdapter = new ShapesParserProvider.HintAdapter(
				ShapesElementTypes.Triangle_3006,
				view.getElement() != null ? view.getElement() : view,
				ShapesVisualIDRegistry.getType(5005));
		IParser parser = ParserService.getInstance().getParser(hintAdapter);
		if (parser != null) {
			return parser.getPrintString(hintAdapter,
					ParserOptions.NONE.intValue());
		} else {
			ShapesDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5005); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	private String getSquare_3007Text(View view) {
		IAdaptable hintAdapter = new ShapesParserProvider.HintAdapter(
				ShapesElementTypes.Square_3007,
				view.getElement() != null ? view.getElement() : view,
				ShapesVisualIDRegistry.getType(5006));
		IParser parser = ParserService.getInstance().getParser(hintAdapter);
		if (parser != null) {
			return parser.getPrintString(hintAdapter,
					ParserOptions.NONE.intValue());
		} else {
			ShapesDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5006); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	private String getBlock_3004Text(View view) {
		IAdaptable hintAdapter = new ShapesParserProvider.HintAdapter(
				ShapesElementTypes.Block_3004,
				view.getElement() != null ? view.getElement() : view,
				ShapesVisualIDRegistry.getType(5007));
		IParser parser = ParserService.getInstance().getParser(hintAdapter);
		if (parser != null) {
			return parser.getPrintString(hintAdapter,
					ParserOptions.NONE.intValue());
		} else {
			ShapesDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 5007); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * The link label uses the same pattern as the node labels, with label ID 6001 and the Arrow
	 * element type.
	 */
	private String getArrow_4001Text(View view) {
		IAdaptable hintAdapter = new ShapesParserProvider.HintAdapter(
				ShapesElementTypes.Arrow_4001,
				view.getElement() != null ? view.getElement() : view,
				ShapesVisualIDRegistry.getType(6001));
		IParser parser = ParserService.getInstance().getParser(hintAdapter);
		if (parser != null) {
			return parser.getPrintString(hintAdapter,
					ParserOptions.NONE.intValue());
		} else {
			ShapesDiagramEditorPlugin
					.getInstance()
					.logError(
							"Parser was not found for label " + 6001); //$NON-NLS-1$ 
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * Fallback for visual IDs not in the switch. It prints the view's type string inside the
	 * marker, so an unmapped view still gets a visible, non-empty label.
	 */
	private String getUnknownElementText(View view) {
		return "<UnknownElement Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-1$
	}

	/**
	 * Placeholder for an unresolved proxy. Like the unknown case, it shows the view's type string,
	 * since the element itself cannot be read.
	 */
	private String getUnresolvedDomainElementProxyText(View view) {
		return "<Unresolved domain element Visual_ID = " + view.getType() + ">"; //$NON-NLS-1$  //$NON-NLS-2$ //$NON-NLS-1$
	}

	/**
	 * The navigator lifecycle hooks keep no state, so init, restoreState and saveState do nothing
	 * and there is no description text.
	 */
	public void init(ICommonContentExtensionSite aConfig) {
	}

	public void restoreState(IMemento aMemento) {
	}

	public void saveState(IMemento aMemento) {
	}

	public String getDescription(Object anElement) {
		return null;
	}

	/**
	 * A view counts as its own only when the registry reports model ID "Shapes". A null model ID
	 * also yields false, because equals is called on the literal.
	 */
	private boolean isOwnView(View view) {
		return "Shapes".equals(ShapesVisualIDRegistry //$NON-NLS-1$
				.getModelID(view));
	}

}
