/*
 * Starts the shared workbench once, then drives the QVT plugins through it: launching, startup of
 * the examples plugin, example projects, selection in the Ecore editor after validation, browsing
 * registered packages in the preference dialog, metamodel registration and the detailed-log flag.
 * All tests share the plugin preference store through prefs, and each one that changes
 * METAMODEL_URLS puts the old value back in a finally block. Widget work runs on the UI thread
 * through sync. Dialogs are answered by timers that answer schedules before the dialog opens,
 * because opening a modal dialog blocks the calling code until it closes.
 */
package qvt;

import static harness.Workbench.sync;
import static harness.Workbench.waitFor;
import static org.junit.jupiter.api.Assertions.*;

import de.jalveno.medini.qvt.debug.ui.util.TranformationUtil;
import de.jalveno.medini.qvt.examples.ClientSelector1;
import de.jalveno.medini.qvt.examples.ExamplesUtil;
import de.jalveno.medini.qvt.examples.MediniQVTExamples;
import de.jalveno.medini.qvt.ui.MediniQvtEditorUiPlugin;
import de.jalveno.medini.qvt.ui.util.MetamodelUtil;
import java.nio.file.*;
import java.nio.file.Path;
import java.util.List;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import org.eclipse.core.resources.*;
import org.eclipse.core.runtime.*;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.debug.core.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.presentation.EcoreEditor;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.validation.model.*;
import org.eclipse.emf.validation.internal.service.*;
import org.eclipse.emf.validation.service.*;
import org.eclipse.jface.preference.*;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.eclipse.ui.ide.IDE;
import org.junit.jupiter.api.*;
import org.osgi.framework.Bundle;

/**
 * Every test is cut off after two minutes.
 */
@Timeout(value = 2, unit = TimeUnit.MINUTES)
class QvtTest {
	/**
	 * Preference key for the metamodel list; its values separate URLs with "|".
	 */
	static final String URLS = "METAMODEL_URLS";
	static Preferences prefs;

	/**
	 * The workbench must be running before the plugin's preferences can be fetched.
	 */
	@BeforeAll static void up() throws Exception {
		harness.Workbench.start();
		prefs = MediniQvtEditorUiPlugin.getDefault().getPluginPreferences();
	}

	/**
	 * Depth-first search of the widget tree that returns the first match or null; the text filter
	 * casts to Button and ignores mnemonic "&", so "&OK" matches "OK".
	 */
	static <T extends Control> T find(Composite c, Class<T> type, String text) {
		for (Control k : c.getChildren()) {
			if (type.isInstance(k) && (text == null || ((Button) k).getText().replace("&", "").equals(text))) return type.cast(k);
			T t = k instanceof Composite ? find((Composite) k, type, text) : null;
			if (t != null) return t;
		}
		return null;
	}

	/**
	 * Sends a Selection event straight to the button's listeners without real input.
	 */
	static void click(Button b) { b.notifyListeners(SWT.Selection, new Event()); }

	/** Answers, as a user would, the dialog titled so once it is ready (act returns true). */
	static void answer(String title, Predicate<Shell> act) {
		// Needs the UI thread, where Display.getCurrent is set. Checks every 100 ms, even inside a
		// modal dialog's event loop, and reschedules itself until a shell with that title exists
		// and act returns true.
		Display d = Display.getCurrent();
		d.timerExec(100, () -> {
			for (Shell s : d.getShells()) if (title.equals(s.getText()) && act.test(s)) return;
			answer(title, act);
		});
	}

	/**
	 * Writes an empty EPackage named as given with nsURI "urn:" plus the name: ecore(dir, "M")
	 * gives M.ecore with nsURI urn:M.
	 */
	static Path ecore(Path dir, String name) throws Exception {
		return Files.writeString(dir.resolve(name + ".ecore"), "<ecore:EPackage xmi:version=\"2.0\" xmlns:xmi=\"http://www.omg.org/XMI\""
				+ " xmlns:ecore=\"http://www.eclipse.org/emf/2002/Ecore\" name=\"" + name + "\" nsURI=\"urn:" + name + "\" nsPrefix=\"" + name + "\"/>");
	}

	static List<String> nsURIs(List<EPackage> l) { return l.stream().map(EPackage::getNsURI).toList(); }

	@Test void launchReachesEngineWithMetamodels() throws Exception {
		// A known value, so the test can check the launch puts the preference back.
		prefs.setValue(URLS, "old");
		Path traces = Files.createTempDirectory("traces");
		EPackage own = EcoreFactory.eINSTANCE.createEPackage();
		own.setNsURI("urn:own");
		// Waits for the auto build so the launch does not run while a build is under way.
		Job.getJobManager().join(ResourcesPlugin.FAMILY_AUTO_BUILD, null);
		sync(() -> { TranformationUtil.launch("p.qvt", "a.xmi", "b.xmi", "rdbms", traces.toString(), List.of(Shapes.ShapesPackage.eINSTANCE, own)); return null; });
		// The trace in traces/trace.txt is expected to list the arguments and the nsURIs of the
		// given metamodels joined by "|".
		assertEquals("program=p.qvt\ndirection=rdbms\nmodels=a.xmi\ntargetModels=b.xmi\nmode=run\nMETAMODEL_URLS=urn:Shapes.ecore|urn:own\n",
				Files.readString(traces.resolve("trace.txt")));
		assertEquals("old", prefs.getString(URLS));
		ILaunchManager lm = DebugPlugin.getDefault().getLaunchManager();
		ILaunchConfigurationType type = lm.getLaunchConfigurationType("qvt.launchType");
		// This launch form is expected to leave no saved launch configuration.
		assertEquals(0, lm.getLaunchConfigurations(type).length);
		// The form with a flag and a name is expected to run in debug mode and keep a
		// configuration under that name, which is deleted here so later runs start clean.
		sync(() -> { TranformationUtil.launch("p.qvt", "a", "b", "uml", traces.toString(), List.of("x"), true, "named"); return null; });
		assertTrue(Files.readString(traces.resolve("trace.txt")).endsWith("mode=debug\nMETAMODEL_URLS=x\n"));
		ILaunchConfiguration[] left = lm.getLaunchConfigurations(type);
		assertEquals("named", left[0].getName());
		left[0].delete();
		// a name the file system refuses makes saving fail: the preference comes back all the same
		assertThrows(IllegalStateException.class, () -> sync(() -> { TranformationUtil.launch("p", "a", "b", "d", "t", List.of("y"), false, "n".repeat(300)); return null; }));
		assertEquals("old", prefs.getString(URLS));
	}

	@Test void examplesStartUp() throws Exception {
		// The examples plugin must be in the workbench's early-startup list and already active.
		assertTrue(Arrays.stream(((org.eclipse.ui.internal.Workbench) PlatformUI.getWorkbench()).getEarlyActivatedPlugins()).anyMatch(c -> c.getBundleId().equals(MediniQVTExamples.PLUGIN_ID)));
		Bundle b = Platform.getBundle(MediniQVTExamples.PLUGIN_ID);
		assertEquals(Bundle.ACTIVE, b.getState());
		String[] listed = sync(() -> {
			// Builds the dynamic-constraints preference page on a throwaway shell only to read its
			// list items.
			IPreferenceNode node = PlatformUI.getWorkbench().getPreferenceManager().find("de.jalveno.medini.validation.ui.DynamicConstraintsPreferencePage");
			node.createPage();
			Shell s = new Shell();
			node.getPage().createControl(s);
			String[] items = find(s, org.eclipse.swt.widgets.List.class, null).getItems();
			s.dispose();
			return items;
		});
		assertTrue(Arrays.asList(listed).contains("urn:Shapes.ecore"));
		String old = prefs.getString(URLS);
		try {
			// With the list empty, restarting the bundle is expected to fill in the four example
			// metamodels; a non-empty value must survive a restart.
			prefs.setValue(URLS, "");
			b.stop();
			b.start();
			assertEquals("urn:Shapes.ecore|http://www.eclipse.org/uml2/2.1.0/UML|platform:/resource/UML2RDBMS/metamodel/SimpleRDBMS.ecore"
					+ "|platform:/resource/UML2RDBMS/metamodel/SimpleUML.ecore", prefs.getString(URLS));
			prefs.setValue(URLS, "kept");
			b.stop();
			b.start();
			assertEquals("kept", prefs.getString(URLS));
		} finally {
			prefs.setValue(URLS, old);
		}
	}

	@Test void exampleProjects() throws Exception {
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		MediniQVTExamples.getDefault().createExampleProjects();
		IFile tutorial = root.getFile(new org.eclipse.core.runtime.Path("Shapes-Tutorial/Tutorial.shapes"));
		assertTrue(tutorial.exists());
		assertTrue(root.getProject("UML2 Examples").isOpen());
		String old = prefs.getString(URLS);
		try {
			prefs.setValue(URLS, "platform:/resource/UML2RDBMS/metamodel/SimpleRDBMS.ecore|platform:/resource/UML2RDBMS/metamodel/SimpleUML.ecore");
			assertEquals(List.of("SimpleRDBMS", "SimpleUML"), nsURIs(MetamodelUtil.registerMetaModels(new ResourceSetImpl())));
		} finally {
			prefs.setValue(URLS, old);
		}
		// Creating the examples again must not bring back a deleted file of an existing project.
		tutorial.delete(true, null);
		MediniQVTExamples.getDefault().createExampleProjects();
		assertFalse(tutorial.exists());
		// Opening a folder as a project is expected to leave out .svn folders at every depth.
		Path src = Files.createTempDirectory("svn").resolve("SvnDemo");
		Files.createDirectories(src.resolve("sub/.svn"));
		Files.createDirectories(src.resolve(".svn"));
		Files.writeString(src.resolve("sub/a.txt"), "a");
		IProject p = ExamplesUtil.openProject(src.toFile());
		assertTrue(p.getFile("sub/a.txt").exists());
		assertFalse(p.getFolder(".svn").exists() || p.getFolder("sub/.svn").exists());
	}

	static class Result extends Status implements IConstraintStatus {
		final EObject target;
		Result(EObject target) { super(ERROR, "test", "bad"); this.target = target; }
		public EObject getTarget() { return target; }
		public IModelConstraint getConstraint() { return null; }
		public Set getResultLocus() { return null; }
	}

	@Test void validationSelectsInEcoreEditor() throws Exception {
		MediniQVTExamples.getDefault().createExampleProjects();
		IFile f = ResourcesPlugin.getWorkspace().getRoot().getFile(new org.eclipse.core.runtime.Path("UML2RDBMS/metamodel/SimpleUML.ecore"));
		EcoreEditor ed = sync(() -> {
			return (EcoreEditor) IDE.openEditor(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), f,
				"org.eclipse.emf.ecore.presentation.EcoreEditorID");
		});
		try {
			EPackage pkg = (EPackage) ed.getEditingDomain().getResourceSet().getResources().get(0).getContents().get(0);
			// Two classifiers at different positions, so the test sees that exactly these two end
			// up selected and in this order.
			List<EObject> two = List.of(pkg.getEClassifiers().get(1), pkg.getEClassifiers().get(3));
			IStatus results = new MultiStatus("test", 0, new IStatus[] { new Result(two.get(0)), new Result(two.get(1)) }, "bad", null);
			// The event's targets include a plain string next to the editor, and the editor is
			// expected to select the failing objects within 5 s.
			sync(() -> ModelValidationService.getInstance().broadcastValidationEvent(new ValidationEvent(EvaluationMode.BATCH, Map.of(), List.of("other", ed), results)));
			assertTrue(waitFor(() -> ((IStructuredSelection) ed.getViewer().getSelection()).toList().equals(two), 5000));
		} finally {
			// Closed without saving so the example file stays unchanged for other tests.
			sync(() -> ed.getSite().getPage().closeEditor(ed, false));
		}
		IClientContext ctx = ClientContextManager.getInstance().getClientContext("de.jalveno.medini.qvt.examples.clientContext");
		assertInstanceOf(ClientSelector1.class, ctx.getSelector());
		assertTrue(ClientContextManager.getInstance().getClientContextsFor(EcoreFactory.eINSTANCE.createEClass()).contains(ctx));
	}

	@Test void browseRegisteredPackagesAppendsNsURIs() throws Exception {
		List<String> seen = new ArrayList<>();
		String[] entries = sync(() -> {
			PreferenceDialog pd = PreferencesUtil.createPreferenceDialogOn(null, "de.jalveno.medini.qvt.ui.preferences.QvtPreferencePage", null, null);
			pd.setBlockOnOpen(false);
			pd.open();
			try {
				// Registered before "New..." is clicked below, since that click opens the Load
				// Metamodel dialog and returns only once it closes.
				answer("Load Metamodel", d -> {
					Text field = find(d, Text.class, null);
					field.setText("a");
					Button browse = find(d, Button.class, "Browse Registered Packages...");
					// Each browse needs its own answer, set up before the click that opens the
					// modal selection dialog.
					answer("Package Selection", p -> {
						Table t = find(p, Table.class, null);
						// Returning false retries in 100 ms until the table lists at least two
						// registered packages.
						if (t.getItemCount() < 2) return false;
						t.setSelection(new int[] { 0, 1 });
						t.notifyListeners(SWT.Selection, new Event());
						// Expected field text: the prior "a" and the two chosen nsURIs, joined by
						// two spaces.
						seen.add("a  " + t.getItem(0).getText() + "  " + t.getItem(1).getText());
						click(find(p, Button.class, "OK"));
						return true;
					});
					click(browse);
					seen.add(field.getText());
					// Cancelling must leave the field as the first browse left it.
					answer("Package Selection", p -> { click(find(p, Button.class, "Cancel")); return true; });
					click(browse);
					seen.add(field.getText());
					click(find(d, Button.class, "OK"));
					return true;
				});
				click(find(pd.getShell(), Button.class, "New..."));
				return find(pd.getShell(), org.eclipse.swt.widgets.List.class, null).getItems();
			} finally {
				pd.close();
			}
		});
		// All three records must agree, and the preference list must end with those three entries.
		assertEquals(3, seen.size());
		assertEquals(seen.get(0), seen.get(1));
		assertEquals(seen.get(0), seen.get(2));
		assertEquals(List.of(seen.get(0).split("  ")), List.of(entries).subList(entries.length - 3, entries.length));
	}

	@Test void registerMetaModels() throws Exception {
		Path dir = Files.createTempDirectory("mm");
		Files.createDirectories(dir.resolve("META-INF"));
		// A directory bundle whose plugin.xml declares three metamodels: a valid one with partial
		// qualification allowed, one in a bundle that does not exist and one with a missing file.
		Files.writeString(dir.resolve("META-INF/MANIFEST.MF"), "Bundle-ManifestVersion: 2\nBundle-SymbolicName: mm.test;singleton:=true\nBundle-Version: 1.0.0\n");
		Files.writeString(dir.resolve("plugin.xml"), "<?xml version=\"1.0\"?><?eclipse version=\"3.2\"?><plugin><extension point=\"de.jalveno.medini.qvt.ui.metamodels\">"
				+ "<metamodel pluginID=\"mm.test\" pluginRelativeURL=\"M.ecore\" allowPartialQualification=\"true\"/>"
				+ "<metamodel pluginID=\"no.such.bundle\" pluginRelativeURL=\"M.ecore\"/><metamodel pluginID=\"mm.test\" pluginRelativeURL=\"none.ecore\"/></extension></plugin>");
		ecore(dir, "M");
		Path t = ecore(dir, "T");
		Bundle mb = MediniQvtEditorUiPlugin.getDefault().getBundle().getBundleContext().installBundle("reference:" + dir.toUri());
		List<IStatus> logged = new ArrayList<>();
		ILogListener l = (s, p) -> logged.add(s);
		Platform.addLogListener(l);
		String old = prefs.getString(URLS);
		try {
			mb.start();
			prefs.setValue(URLS, "");
			// With the list empty only urn:M is registered; the two broken contributions are
			// skipped.
			assertEquals(List.of("urn:M"), nsURIs(MetamodelUtil.registerMetaModels(new ResourceSetImpl())));
			assertFalse(MetamodelUtil.getPreferQualifiedName());
			prefs.setValue(URLS, "urn:Shapes.ecore|" + t + "|/no/such.ecore");
			List<EPackage> got = MetamodelUtil.registerMetaModels(new ResourceSetImpl());
			// Contributed metamodels come first, then those listed in the preference in their
			// given order; the missing path is left out.
			assertEquals(List.of("urn:M", "urn:Shapes.ecore", "urn:T"), nsURIs(got));
			assertTrue(MetamodelUtil.getPreferQualifiedName());
			// The missing file must be logged as an error and shown in a non-modal dialog, which
			// is closed here.
			assertTrue(logged.stream().anyMatch(s -> s.getSeverity() == IStatus.ERROR && s.getMessage().equals("Error registering metamodel at /no/such.ecore")));
			assertTrue(waitFor(() -> { // shown without blocking; closed here
				for (Shell s : Display.getDefault().getShells())
					if ("Problem Occurred".equals(s.getText()) && (s.getStyle() & SWT.APPLICATION_MODAL) == 0) { s.close(); return true; }
				return false;
			}, 10000));
			// Once staticMetaModels is set, that exact list instance is expected back.
			MetamodelUtil.staticMetaModels = got;
			assertSame(got, MetamodelUtil.registerMetaModels(new ResourceSetImpl()));
		} finally {
			MetamodelUtil.staticMetaModels = null;
			prefs.setValue(URLS, old);
			Platform.removeLogListener(l);
			mb.uninstall();
		}
	}

	@Test void detailedLog() {
		MetamodelUtil.setDetailedLogEnabled(true);
		assertTrue(MetamodelUtil.detailedLogEnabled());
		// The preference is expected to count "TRUE" as enabled and "yes" as disabled.
		prefs.setValue("DETAILED_LOG", "TRUE");
		assertTrue(MetamodelUtil.detailedLogEnabled());
		prefs.setValue("DETAILED_LOG", "yes");
		assertFalse(MetamodelUtil.detailedLogEnabled());
		MetamodelUtil.setDetailedLogEnabled(false);
		assertFalse(MetamodelUtil.detailedLogEnabled());
	}
}
