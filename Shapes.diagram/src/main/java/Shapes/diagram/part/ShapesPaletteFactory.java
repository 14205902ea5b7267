/*
 * Builds the diagram editor's palette. fillPalette adds a single group with five entries: one link
 * tool for arrows and four node tools for squares, triangles, circles and blocks. Each entry
 * stores a list of GMF element types and turns it into a tool only when createTool is called. The
 * GMF unspecified-type tools it uses take several element types, so one palette entry can create
 * whichever listed type is wanted at the drop target. Icons come from the first listed type of
 * each entry.
 */
package Shapes.diagram.part;

import Shapes.diagram.providers.ShapesElementTypes;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteGroup;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeConnectionTool;
import org.eclipse.gmf.runtime.diagram.ui.tools.UnspecifiedTypeCreationTool;

public class ShapesPaletteFactory {

	public void fillPalette(PaletteRoot paletteRoot) {
		// The group is added to the root passed in; calling this twice on the same root adds a
		// second group.
		paletteRoot.add(createShapes1Group());
	}

	/**
	 * Creates the shapes palette tool group
	 */
	private PaletteContainer createShapes1Group() {
		// The group title comes from the localized Messages class, as do each tool's title and
		// description.
		PaletteGroup paletteContainer = new PaletteGroup(Messages.Shapes1Group_title);
		paletteContainer.add(createArrow1CreationTool());
		paletteContainer.add(createSquare2CreationTool());
		paletteContainer.add(createTriangle3CreationTool());
		paletteContainer.add(createCircle4CreationTool());
		paletteContainer.add(createBlock5CreationTool());
		return paletteContainer;
	}

	private ToolEntry createArrow1CreationTool() {
		// A link entry carries one relationship type, Arrow_4001.
		List types = new ArrayList(1);
		types.add(ShapesElementTypes.Arrow_4001);
		LinkToolEntry entry = new LinkToolEntry(Messages.Arrow1CreationTool_title,
				Messages.Arrow1CreationTool_desc, types);
		// Entries are constructed with null icons, so they are set here; the large icon reuses the
		// small one.
		entry.setSmallIcon(ShapesElementTypes.getImageDescriptor(ShapesElementTypes.Arrow_4001));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	private ToolEntry createSquare2CreationTool() {
		// Both square types go into one entry; the icon is taken from the first, Square_3007.
		List types = new ArrayList(2);
		types.add(ShapesElementTypes.Square_3007);
		types.add(ShapesElementTypes.Square_2006);
		NodeToolEntry entry = new NodeToolEntry(Messages.Square2CreationTool_title,
				Messages.Square2CreationTool_desc, types);
		entry.setSmallIcon(ShapesElementTypes.getImageDescriptor(ShapesElementTypes.Square_3007));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	private ToolEntry createTriangle3CreationTool() {
		List types = new ArrayList(2);
		types.add(ShapesElementTypes.Triangle_3006);
		types.add(ShapesElementTypes.Triangle_2005);
		NodeToolEntry entry = new NodeToolEntry(Messages.Triangle3CreationTool_title,
				Messages.Triangle3CreationTool_desc, types);
		entry.setSmallIcon(ShapesElementTypes.getImageDescriptor(ShapesElementTypes.Triangle_3006));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	private ToolEntry createCircle4CreationTool() {
		List types = new ArrayList(2);
		types.add(ShapesElementTypes.Circle_3005);
		types.add(ShapesElementTypes.Circle_2004);
		NodeToolEntry entry = new NodeToolEntry(Messages.Circle4CreationTool_title,
				Messages.Circle4CreationTool_desc, types);
		entry.setSmallIcon(ShapesElementTypes.getImageDescriptor(ShapesElementTypes.Circle_3005));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	private ToolEntry createBlock5CreationTool() {
		List types = new ArrayList(2);
		// Here the order is reversed compared with the other node tools, so the icon comes from
		// Block_2003 rather than the 3004 type.
		types.add(ShapesElementTypes.Block_2003);
		types.add(ShapesElementTypes.Block_3004);
		NodeToolEntry entry = new NodeToolEntry(Messages.Block5CreationTool_title,
				Messages.Block5CreationTool_desc, types);
		entry.setSmallIcon(ShapesElementTypes.getImageDescriptor(ShapesElementTypes.Block_2003));
		entry.setLargeIcon(entry.getSmallIcon());
		return entry;
	}

	/**
	 * Palette entry that creates a node creation tool for its list of element types.
	 */
	private static class NodeToolEntry extends ToolEntry {

		private final List elementTypes;

		private NodeToolEntry(String title, String description, List elementTypes) {
			// Icons are passed as null and set later by the factory methods.
			super(title, description, null, null);
			this.elementTypes = elementTypes;
		}

		/**
		 * A new tool is built on each call, and the entry's tool properties are copied onto it.
		 */
		public Tool createTool() {
			Tool tool = new UnspecifiedTypeCreationTool(elementTypes);
			tool.setProperties(getToolProperties());
			return tool;
		}
	}

	/**
	 * Palette entry that creates a connection tool for its list of relationship types.
	 */
	private static class LinkToolEntry extends ToolEntry {

		private final List relationshipTypes;

		private LinkToolEntry(String title, String description, List relationshipTypes) {
			super(title, description, null, null);
			this.relationshipTypes = relationshipTypes;
		}

		public Tool createTool() {
			Tool tool = new UnspecifiedTypeConnectionTool(relationshipTypes);
			tool.setProperties(getToolProperties());
			return tool;
		}
	}
}
