/*
 * Drives the Shapes diagram plugin inside a started workbench, checking its palette, init-diagram
 * wizard, view providers, canonical and semantic edit policies, parsers, navigator content, icons,
 * property testers and preference pages. A project and one transactional editing domain are set up
 * once and shared by every test. Each test builds its own model tree with model(), saves it under
 * its own file base name (e, w, v, c, s, n, x) so resources do not collide, and often derives a
 * diagram from it with diagram(). Objects already in the domain's resource set are changed only
 * through write(), which runs the change as a RecordingCommand. Work that touches widgets, editors
 * or the display runs inside sync, which hands the lambda's result back to the test for its
 * assertions.
 */
package diagram;

import static Shapes.diagram.providers.ShapesElementTypes.*;
import static harness.Workbench.sync;
import static org.junit.jupiter.api.Assertions.*;

import Shapes.*;
import Shapes.diagram.edit.policies.*;
import Shapes.diagram.part.*;
import Shapes.diagram.providers.ShapesParserProvider;
import java.io.StringReader;
import java.util.*;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.xml.parsers.DocumentBuilderFactory;
import org.eclipse.core.expressions.*;
import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.*;
import org.eclipse.emf.common.ui.URIEditorInput;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.transaction.*;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.*;
import org.eclipse.gef.ui.parts.GraphicalViewerImpl;
import org.eclipse.gmf.runtime.common.ui.services.icon.IconService;
import org.eclipse.gmf.runtime.common.ui.services.parser.*;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.diagram.ui.tools.*;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.*;
import org.eclipse.gmf.runtime.notation.*;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.preference.*;
import org.eclipse.jface.viewers.*;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.*;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.navigator.*;
import org.junit.jupiter.api.*;
import org.xml.sax.InputSource;

/**
 * The two-minute limit applies to each test method on its own, so a dialog or editor that never
 * closes fails that one test instead of hanging the whole run.
 */
@Timeout(value = 2, unit = TimeUnit.MINUTES)
class ShapesDiagramTest {
	static ShapesFactory factory;
	static IProject project;
	/**
	 * Every file written by save() lands in this domain's resource set, so later changes to those
	 * objects must go through write().
	 */
	static TransactionalEditingDomain domain;

	/**
	 * Runs once for the whole class, so the project and the domain live across all tests and every
	 * test must pick file names no other test uses.
	 */
	@BeforeAll static void up() throws Exception {
		harness.Workbench.start();
		factory = ShapesFactory.eINSTANCE;
		project = ResourcesPlugin.getWorkspace().getRoot().getProject("shapes");
		project.create(null);
		project.open(null);
		domain = TransactionalEditingDomain.Factory.INSTANCE.createEditingDomain();
	}

	/**
	 * Looks the feature up by name through reflection and returns the object, so calls chain:
	 * set(set(arrow, "source", c), "target", s) wires both ends of an arrow in one expression.
	 */
	static <T extends EObject> T set(T o, String feature, Object value) {
		o.eSet(o.eClass().getEStructuralFeature(feature), value);
		return o;
	}

	static <T extends EObject> T named(T e, String name) {
		return set(e, "name", name);
	}

	/** root [b [bc, bb [bs]], c, s, t, a: c -> s], saved as name.shapes */
	static RootBlock model(String name) throws Exception {
		// The tests reach elements by index, so this order matters: root holds b(0), c(1), s(2),
		// t(3), a(4); b holds bc(0), bb(1); bb holds bs(0).
		Block b = named(factory.createBlock(), "b"), bb = named(factory.createBlock(), "bb");
		bb.getModelElement().add(named(factory.createSquare(), "bs"));
		b.getModelElement().addAll(List.of(named(factory.createCircle(), "bc"), bb));
		Circle c = named(factory.createCircle(), "c");
		Square s = named(factory.createSquare(), "s");
		Arrow a = set(set(named(factory.createArrow(), "a"), "source", c), "target", s);
		RootBlock root = named(factory.createRootBlock(), "root");
		root.getModelElement().addAll(List.of(b, c, s, named(factory.createTriangle(), "t"), a));
		// Everything above is built outside any resource, so plain eSet needs no transaction; only
		// adding root to the saved resource goes through write().
		save(root, name + ".shapes");
		return root;
	}

	/**
	 * Changes to objects in the domain's resource set must run in a write transaction; a
	 * RecordingCommand executed on the command stack opens one and records the change.
	 */
	static void write(Runnable r) {
		domain.getCommandStack().execute(new RecordingCommand(domain) {
			protected void doExecute() {
				r.run();
			}
		});
	}

	static IFile save(EObject o, String file) throws Exception {
		// The domain and project are shared by all tests, so each file name should be saved once
		// per run.
		Resource r = domain.getResourceSet().createResource(URI.createPlatformResourceURI("/shapes/" + file, true));
		// Adding o moves it into this new resource, which is why a model and its diagram end up in
		// separate files.
		write(() -> r.getContents().add(o));
		r.save(null);
		return project.getFile(file);
	}

	/**
	 * Unchecked cast to whatever type the caller assigns; RootBlock is passed here as a Block, so
	 * el(root, 4) gives the arrow a.
	 */
	static <T> T el(Block b, int i) {
		return (T) b.getModelElement().get(i);
	}

	/**
	 * With a null semantic hint the view providers pick the visual ID from the element and its
	 * container: a Circle directly under the diagram becomes 2004, while bc inside a Block
	 * compartment becomes 3005.
	 */
	static View node(EObject e, View container) {
		return ViewService.getInstance().createNode(new EObjectAdapter(e), container, null, ViewUtil.APPEND, true,
				ShapesDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
	}

	/**
	 * Gives a view's type followed by its children's types, e.g. "2003[5008, 7001]" for the top
	 * Block, which has a label and a compartment.
	 */
	static String types(View v) {
		return v.getType() + v.getChildren().stream().map(c -> ((View) c).getType()).toList();
	}

	static View child(View v, int i) {
		return (View) v.getChildren().get(i);
	}

	/** The diagram with views for the top shapes, the Block's compartment content and the arrow. */
	static Diagram diagram(RootBlock root) {
		// Node views come out in model order without the arrow, so the diagram's children 0 to 3
		// are b, c, s and t.
		Diagram d = ViewService.createDiagram(root, "Shapes", ShapesDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		root.getModelElement().stream().filter(e -> !(e instanceof Arrow)).forEach(e -> node((EObject) e, d));
		Block b = el(root, 0);
		// child(d, 0) is b's view and its child 1 is the 7001 compartment, where bc's node is
		// placed.
		node(el(b, 0), child(child(d, 0), 1));
		// The updater reports the arrow a as the diagram's only contained link; its descriptor
		// supplies the semantic adapter for the edge.
		ShapesLinkDescriptor l = (ShapesLinkDescriptor) ShapesDiagramUpdater.getContainedLinks(d).get(0);
		Edge edge = ViewService.getInstance().createEdge(l.getSemanticAdapter(), d, null, ViewUtil.APPEND, true,
				ShapesDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		// Children 1 and 2 are the views of c and s, matching the arrow's source and target in the
		// model.
		edge.setSource(child(d, 1));
		edge.setTarget(child(d, 2));
		return d;
	}

	static IWorkbenchPage page() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
	}

	@Test void editorOpensWithPalette() throws Exception {
		IFile f = save(diagram(model("e")), "e.shapes_diagram");
		List<String> tools = sync(() -> {
			IEditorPart ed = IDE.openEditor(page(), f);
			assertInstanceOf(ShapesDiagramActionBarContributor.class, ed.getEditorSite().getActionBarContributor());
			List<String> r = new ArrayList<>();
			List groups = ((ShapesDiagramEditor) ed).getPaletteRoot().getChildren();
			// Records the group count followed by the first group's label, so a single group
			// labelled Shapes gives "1Shapes".
			r.add(groups.size() + ((PaletteGroup) groups.get(0)).getLabel());
			for (Object o : ((PaletteGroup) groups.get(0)).getChildren()) {
				ToolEntry t = (ToolEntry) o;
				assertNotNull(t.getSmallIcon());
				Tool tool = t.createTool();
				// Node tools and the arrow's connection tool keep their element types on different
				// classes, hence the two casts.
				List types = tool instanceof UnspecifiedTypeCreationTool c ? c.getElementTypes()
						: ((UnspecifiedTypeConnectionTool) tool).getElementTypes();
				// substring(15) cuts a fixed-length prefix off each id, leaving the part the
				// assertion compares, such as Arrow_4001.
				r.add(t.getLabel() + types.stream().map(e -> ((IElementType) e).getId().substring(15)).toList());
			}
			// Closed without saving, so the file stays exactly as save() wrote it.
			page().closeEditor(ed, false);
			return r;
		});
		// Each node tool offers both its top-level (2xxx) and its compartment (3xxx) type, while
		// the arrow tool offers only 4001; the assertion also fixes the order within each list.
		assertEquals(List.of("1Shapes", "Arrow[Arrow_4001]", "Square[Square_3007, Square_2006]",
				"Triangle[Triangle_3006, Triangle_2005]", "Circle[Circle_3005, Circle_2004]", "Block[Block_2003, Block_3004]"),
				tools);
	}

	@Test void popupActionInitializesDiagramFile() throws Exception {
		model("w");
		// Finds the Init Diagram popup contribution by its id; get() fails the test if the plugin
		// does not contribute it.
		IConfigurationElement contribution = Arrays.stream(Platform.getExtensionRegistry()
				.getConfigurationElementsFor("org.eclipse.ui.popupMenus"))
				.filter(e -> "Shapes.diagram.InitDiagram".equals(e.getAttribute("id"))).findFirst().get();
		assertEquals("*.shapes", contribution.getAttribute("nameFilter"));
		// Builds the delegate the way the workbench would, from the class attribute of the
		// contribution's first action.
		IObjectActionDelegate delegate = (IObjectActionDelegate) contribution.getChildren("action")[0]
				.createExecutableExtension("class");
		List<String> pages = new ArrayList<>();
		sync(() -> {
			Display display = Display.getCurrent();
			// delegate.run opens a modal wizard and returns only once it closes, so the checks are
			// queued with asyncExec and run inside the dialog's own event loop.
			display.asyncExec(() -> {
				// A JFace window stores itself as its shell's data, which is how the open
				// WizardDialog is found among the display's shells.
				WizardDialog dialog = (WizardDialog) Arrays.stream(display.getShells()).map(Shell::getData)
						.filter(WizardDialog.class::isInstance).findFirst().get();
				try {
					// Page 1 is the model element selection page, which starts with the file's
					// root block already selected.
					ModelElementSelectionPage p = (ModelElementSelectionPage) dialog.getCurrentPage().getWizard().getPages()[1];
					RootBlock root = (RootBlock) p.getModelElement();
					// Tries no selection, the circle c and then the root; only the root is
					// accepted, and each rejection gives its own message, as the assertion below
					// expects.
					for (EObject e : Arrays.<EObject> asList(null, el(root, 1), root)) {
						p.setModelElement(e);
						pages.add(p.isPageComplete() + " " + p.getErrorMessage());
					}
					// Finishing with the root selected writes w.shapes_diagram and opens it in the
					// diagram editor, as the last check confirms.
					dialog.getCurrentPage().getWizard().performFinish();
				} finally {
					// Closing in finally ends the modal loop even when a check throws, so run()
					// returns instead of blocking until the timeout.
					dialog.close();
				}
			});
			// An empty Action only fills the IAction argument that the delegate's methods take.
			Action action = new Action() {
			};
			delegate.setActivePart(action, page().getActivePart());
			// The delegate gets an active part and then a selection holding w.shapes before run(),
			// as a popup menu would give it.
			delegate.selectionChanged(action, new StructuredSelection(project.getFile("w.shapes")));
			delegate.run(action);
		});
		assertEquals(List.of("false " + Messages.ShapesNewDiagramFileWizard_RootSelectionPageNoSelectionMessage,
				"false " + Messages.ShapesNewDiagramFileWizard_RootSelectionPageInvalidSelectionMessage, "true null"), pages);
		IFile f = project.getFile("w.shapes_diagram");
		// Loaded into a fresh resource set, outside the shared domain, so the check reads what the
		// wizard saved to disk.
		Diagram d = (Diagram) new ResourceSetImpl().getResource(URI.createPlatformResourceURI(f.getFullPath().toString(), true),
				true).getContents().get(0);
		assertEquals("Shapes root", d.getType() + " " + ((RootBlock) d.getElement()).getName());
		assertEquals(f, sync(() -> {
			IEditorPart ed = page().getActiveEditor();
			page().closeAllEditors(false);
			// The editor that finishing opened must adapt to the very file the wizard wrote.
			return ((ShapesDiagramEditor) ed).getEditorInput().getAdapter(IFile.class);
		}));
	}

	@Test void viewServiceCreatesViewsByVisualId() throws Exception {
		RootBlock root = model("v");
		Diagram d = diagram(root);
		List<String> views = new ArrayList<>();
		for (Object v : d.getChildren()) {
			views.add(types((View) v));
		}
		// The Block's compartment, which diagram() already filled with bc.
		View compartment = child(child(d, 0), 1);
		views.add(types(child(compartment, 0)));
		Block b = el(root, 0);
		// Adds bb to the compartment: inside a Block it becomes a 3004 node with its own nested
		// 7002 compartment.
		views.add(types(node(el(b, 1), compartment)));
		views.add(types((View) d.getEdges().get(0)));
		// Order: the four top nodes b, c, s, t, then bc and bb from the compartment, then the
		// arrow's edge with its 6001 label.
		assertEquals(List.of("2003[5008, 7001]", "2004[5002]", "2006[5001]", "2005[5003]", "3005[5004]", "3004[5007, 7002]",
				"4001[6001]"), views);
		assertEquals("Shapes 1000", d.getType() + " " + ShapesVisualIDRegistry.getVisualID(d));
		// A semantic hint that no Shapes view knows yields no view.
		assertNull(ViewService.getInstance().createNode(new EObjectAdapter(el(root, 1)), d, "Foreign", ViewUtil.APPEND,
				true, ShapesDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT));
		// A hint naming a different node kind for a Circle (2003 is the Block node, as shown
		// above) is refused too.
		assertNull(ViewService.getInstance().createNode(new EObjectAdapter(el(root, 1)), d, "2003", ViewUtil.APPEND,
				true, ShapesDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT));
	}

	/**
	 * Builds an edit part by hand and maps its view to it in the viewer's registry; only a part
	 * given a canonical policy is activated, which starts that policy.
	 */
	static GraphicalEditPart part(GraphicalViewerImpl viewer, View v, EditPolicy canonical) {
		GraphicalEditPart p = new GraphicalEditPart(v);
		p.setParent(viewer.getRootEditPart());
		viewer.getEditPartRegistry().put(v, p);
		if (canonical != null) {
			p.installEditPolicy("Canonical", canonical);
			p.activate();
		}
		return p;
	}

	@Test void canonicalPoliciesFollowModel() throws Exception {
		RootBlock root = model("c");
		Diagram d = ViewService.createDiagram(root, "Shapes", ShapesDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
		save(d, "c.shapes_diagram");
		sync(() -> {
			GraphicalViewerImpl viewer = new GraphicalViewerImpl();
			EditPolicy top = new BlockCanonicalEditPolicy();
			// Activating the diagram's part runs the canonical policy, which creates node views
			// for the four non-arrow top elements.
			part(viewer, d, top);
			assertEquals("[2003, 2004, 2006, 2005]", d.getChildren().stream().map(v -> ((View) v).getType()).toList().toString());
			// No edge yet: the link is expected only once the end views have edit parts and the
			// policy is refreshed.
			assertTrue(d.getEdges().isEmpty());
			d.getChildren().forEach(v -> part(viewer, (View) v, null));
			((BlockCanonicalEditPolicy) top).refresh();
			Edge edge = (Edge) d.getEdges().get(0);
			assertEquals(List.of("4001", el(root, 4), child(d, 1), child(d, 2)),
					List.of(edge.getType(), edge.getElement(), edge.getSource(), edge.getTarget()));
			View compartment = child(child(d, 0), 1);
			// The compartment policy fills b's compartment with views for bc (3005) and bb (3004).
			part(viewer, compartment, new BlockBlockCompartmentCanonicalEditPolicy());
			// child(compartment, 1) is bb's view and its child 1 is bb's own 7002 compartment,
			// which must show bs.
			View inner = child(child(compartment, 1), 1);
			part(viewer, inner, new BlockBlockCompartment2CanonicalEditPolicy());
			assertEquals("7001[3005, 3004] 7002[3007]", types(compartment) + " " + types(inner));
			// Removing c (index 1) in a write transaction should make the policy drop c's view and
			// the arrow's edge, whose source was c.
			write(() -> root.getModelElement().remove(1));
			assertEquals("[2003, 2006, 2005]", d.getChildren().stream().map(v -> ((View) v).getType()).toList().toString());
			assertTrue(d.getEdges().isEmpty());
		});
	}

	@Test void itemSemanticPoliciesCreateAndDestroy() throws Exception {
		RootBlock root = model("s");
		Block b = el(root, 0);
		Block bb = el(b, 1);
		// The first policy creates into b; at the end of the pass b is reassigned to bb, so the
		// nested compartment's policy creates into bb.
		for (EditPolicy p : List.of(new BlockBlockCompartmentItemSemanticEditPolicy(),
				new BlockBlockCompartment2ItemSemanticEditPolicy())) {
			for (IElementType t : List.of(Circle_3005, Triangle_3006, Square_3007, Block_3004)) {
				// Each compartment type (3xxx) gets a command that runs at once and appends one
				// new element to the container.
				p.getCommand(new EditCommandRequestWrapper(new CreateElementRequest(domain, b, t))).execute();
			}
			// A top-level type such as Circle_2004 gets no command from a compartment policy.
			assertNull(p.getCommand(new EditCommandRequestWrapper(new CreateElementRequest(domain, b, Circle_2004))));
			b = bb;
		}
		b = el(root, 0);
		// b's original bc and bb, followed by the four new elements in creation order.
		assertEquals("[Circle, Block, Circle, Triangle, Square, Block]",
				b.getModelElement().stream().map(e -> ((EObject) e).eClass().getName()).toList().toString());
		assertEquals("[Square, Circle, Triangle, Square, Block]",
				((Block) el(b, 1)).getModelElement().stream().map(e -> ((EObject) e).eClass().getName()).toList().toString());
		Arrow a = el(root, 4);
		// Destroying the arrow through its own policy takes root from 5 elements to 4 and leaves a
		// without a container.
		new ArrowItemSemanticEditPolicy().getCommand(new EditCommandRequestWrapper(new DestroyElementRequest(domain, a, false)))
				.execute();
		assertEquals(4, root.getModelElement().size());
		assertNull(a.eContainer());
	}

	@Test void namesThroughParserService() throws Exception {
		Circle c = el(model("n"), 1);
		// The provider answers for every label visual ID listed here.
		for (String label : List.of("5001", "5002", "5003", "5004", "5005", "5006", "5007", "5008", "6001")) {
			assertNotNull(ParserService.getInstance().getParser(new ShapesParserProvider.HintAdapter(Circle_2004, c, label)));
		}
		// A node visual ID such as 2004 finds no parser, and neither does a plain adapter with no
		// hint.
		assertNull(ParserService.getInstance().getParser(new ShapesParserProvider.HintAdapter(Circle_2004, c, "2004")));
		assertNull(ParserService.getInstance().getParser(new EObjectAdapter(c)));
		IAdaptable hint = new ShapesParserProvider.HintAdapter(Circle_2004, c, "5002");
		IParser parser = ParserService.getInstance().getParser(hint);
		// The print string is the element's name, "c" for this circle.
		assertEquals("c", parser.getPrintString(hint, 0));
		assertTrue(parser.isValidEditString(hint, "new name").isOK());
		assertFalse(parser.isValidEditString(hint, "{0}").isOK());
		// Executing the parse command writes the edited text back to the circle's name.
		parser.getParseCommand(hint, "new name", 0).execute(null, null);
		assertEquals("new name", c.getName());
	}

	@Test void projectExplorerShowsDiagramViews() throws Exception {
		RootBlock root = model("x");
		Diagram d = diagram(root);
		// Three extra persisted nodes cover the odd cases: an unknown type 9999, a 2004 node whose
		// element is an unresolvable proxy, and a 2004 node for c that carries a shortcut
		// annotation naming another model.
		Node unknown = NotationFactory.eINSTANCE.createNode(), lost = NotationFactory.eINSTANCE.createNode(),
				foreign = NotationFactory.eINSTANCE.createNode();
		unknown.setType("9999");
		lost.setType("2004");
		Circle proxy = factory.createCircle();
		((InternalEObject) proxy).eSetProxyURI(URI.createURI("platform:/resource/shapes/gone.shapes#/0"));
		lost.setElement(proxy);
		foreign.setType("2004");
		foreign.setElement(el(root, 1));
		EAnnotation shortcut = EcoreFactory.eINSTANCE.createEAnnotation();
		shortcut.setSource("Shortcut");
		shortcut.getDetails().put("modelID", "Other");
		foreign.getEAnnotations().add(shortcut);
		d.getPersistedChildren().addAll(List.of(unknown, lost, foreign));
		IFile f = save(d, "x.shapes_diagram");
		List<String> texts = sync(() -> {
			Shell shell = new Shell();
			INavigatorContentService service = NavigatorContentServiceFactory.INSTANCE
					.createContentService("org.eclipse.ui.navigator.ProjectExplorer", new TreeViewer(shell));
			ITreeContentProvider content = service.createCommonContentProvider();
			ILabelProvider labels = service.getContentExtensionById("Shapes.diagram.resourceContent")
					.getLabelProvider();
			// The file's only child is the diagram item; the diagram's children are the node items
			// in view order, followed by a links group.
			Object[] diagram = content.getChildren(f);
			ViewerSorter sorter = service.getSorterService().findSorterForParent(diagram[0]);
			Object[] items = content.getChildren(diagram[0]);
			List<String> r = new ArrayList<>();
			// Items 0 to 3 are b, c, s and t, 4 and 5 the unknown and the unresolved node, 6 the
			// shortcut node and 7 the links group.
			for (Object i : List.of(diagram[0], items[0], items[1], items[2], items[3], items[4], items[5], items[6], items[7])) {
				r.add(labels.getText(i));
				// Every item that has text must also have an image; an item with null text, here
				// the shortcut node, is exempt.
				assertTrue(labels.getText(i) == null || labels.getImage(i) != null);
			}
			Object arrow = content.getChildren(items[7])[0];
			// The arrow under links shows its name followed by its child count, giving "a2".
			r.add(labels.getText(arrow) + content.getChildren(arrow).length);
			// The Block item's first child is bc, the circle inside b's compartment.
			r.add(labels.getText(content.getChildren(items[0])[0]));
			// Kept before sort(), which reorders items in place.
			Object other = items[6];
			sorter.sort(null, items);
			// After sorting the categories ascend by visual ID: three 2004 items (c, the
			// unresolved node and the shortcut), the links group as 7004, and the unknown node
			// last.
			r.add(Arrays.stream(items).map(i -> sorter.category(i)).toList().toString());
			ViewerLabel label = new ViewerLabel("kept", null);
			((ITreePathLabelProvider) labels).updateLabel(label, new TreePath(new Object[] { other }));
			r.add(label.getText() + content.getChildren(other).length);
			service.dispose();
			shell.dispose();
			return r;
		});
		assertEquals(Arrays.asList("root", "b", "c", "s", "t", "<UnknownElement Visual_ID = 9999>",
				"<Unresolved domain element Visual_ID = 2004>", null, "links", "a2", "bc",
				"[2003, 2004, 2004, 2004, 2005, 2006, 7004, 9999]", "kept0"), texts);
	}

	@Test void iconServiceAnswersShapesTypes() throws Exception {
		sync(() -> {
			assertNotNull(IconService.getInstance().getIcon(Circle_2004));
			// The icon service hands back the very image the element types class returns.
			assertSame(getImage(Circle_2004), IconService.getInstance().getIcon(Circle_2004));
			// An adapter for a bare domain element gets no icon.
			assertNull(IconService.getInstance().getIcon(new EObjectAdapter(factory.createCircle())));
		});
	}

	@Test void propertyTestersAnswerExpressions() throws Exception {
		List<EvaluationResult> r = new ArrayList<>();
		for (Object[] c : new Object[][] { { "isDomainModelElement", factory.createCircle() },
				{ "isDomainModelElement", EcoreFactory.eINSTANCE.createEClass() },
				{ "isURIEditorInput", new URIEditorInput(URI.createURI("platform:/resource/shapes/e.shapes_diagram")) },
				{ "isURIEditorInput", new URIEditorInput(URI.createURI("platform:/resource/shapes/e.shapes")) } }) {
			// Each case parses a test expression from XML and evaluates it with the object as the
			// default variable, so the property tester registered for that Shapes.diagram property
			// decides.
			Expression e = ExpressionConverter.getDefault().perform(DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader("<test property='Shapes.diagram." + c[0] + "'/>")))
					.getDocumentElement());
			r.add(e.evaluate(new EvaluationContext(null, c[1])));
		}
		// A Shapes element passes and an Ecore EClass does not; an editor input passes only for a
		// .shapes_diagram URI.
		assertEquals(List.of(EvaluationResult.TRUE, EvaluationResult.FALSE, EvaluationResult.TRUE, EvaluationResult.FALSE), r);
	}

	@Test void preferencePagesUsePluginStore() throws Exception {
		IPreferenceStore store = ShapesDiagramEditorPlugin.getInstance().getPreferenceStore();
		// The diagram preferences hint must resolve to the plugin's own store.
		assertSame(store, ShapesDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT.getPreferenceStore());
		List<String> names = sync(() -> {
			IPreferenceNode general = PlatformUI.getWorkbench().getPreferenceManager().find("Shapes.diagram.general");
			List<IPreferenceNode> nodes = new ArrayList<>(List.of(general));
			nodes.addAll(List.of(general.getSubNodes()));
			List<String> r = new ArrayList<>();
			Shell shell = new Shell();
			for (IPreferenceNode n : nodes) {
				// Each page is built with real controls so that performOk runs against them.
				n.createPage();
				PreferencePage p = (PreferencePage) n.getPage();
				p.createControl(shell);
				assertSame(store, p.getPreferenceStore());
				assertTrue(p.performOk());
				r.add(n.getLabelText());
				n.disposeResources();
			}
			shell.dispose();
			return r;
		});
		// Only the four subpage labels are sorted, so the check does not depend on the order
		// getSubNodes returns; it expects exactly one main page and four subpages.
		names.subList(1, 5).sort(null);
		assertEquals(List.of("Shapes Diagram", "Appearance", "Connections", "Printing", "Rulers And Grid"), names);
	}
}
