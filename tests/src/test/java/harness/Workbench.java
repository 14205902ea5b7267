package harness;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.felix.atomos.Atomos;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.internal.ide.application.IDEApplication;
import org.osgi.framework.*;
import org.osgi.framework.connect.*;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.wiring.*;

/**
 * Starts, once per test run, an Equinox framework (through Atomos: every jar of the test class path is a bundle),
 * the bundles in dependency order, then the Eclipse workbench on a thread of its own.
 */
public final class Workbench {

	/**
	 * Null until the first start(); once set, later start() calls return at once.
	 */
	private static Framework framework;

	public static synchronized void start() throws Exception {
		if (framework != null)
			return;
		// A fresh directory under target on every run, holding the instance and configuration
		// areas; together with osgi.clean it keeps nothing from earlier runs.
		Path dir = Files.createTempDirectory(Files.createDirectories(Paths.get("target")), "workbench");
		Map<String, String> cfg = new HashMap<>();
		cfg.put("osgi.instance.area", dir.resolve("ws").toUri().toString());
		cfg.put("osgi.configuration.area", dir.resolve("cfg").toUri().toString());
		cfg.put("osgi.clean", "true");
		cfg.put("atomos.content.start", "false"); // lazy activation never fires here: bundles are started below
		// Atomos calls headers for each bundle location and uses any map it returns in place of
		// that jar's manifest headers.
		Atomos atomos = Atomos.newAtomos(cfg, Workbench::headers);
		// Takes the first ConnectFrameworkFactory on the class path and fails at once if there is
		// none.
		framework = ServiceLoader.load(ConnectFrameworkFactory.class).findFirst().orElseThrow()
				.newFramework(cfg, new DirEntries(atomos.getModuleConnector()));
		framework.start();
		BundleContext ctx = framework.getBundleContext();
		List<Bundle> all = List.of(ctx.getBundles());
		// Resolving comes before ordering because visit reads BundleWiring, which is null for an
		// unresolved bundle; such bundles are then placed without regard to dependencies.
		framework.adapt(FrameworkWiring.class).resolveBundles(all);
		List<Bundle> order = new ArrayList<>();
		Set<Bundle> seen = new HashSet<>();
		// These bundles, with their providers, are visited first and so lead the start order ahead
		// of every other bundle.
		for (String s : List.of("org.apache.felix.scr", "org.eclipse.equinox.common", "org.eclipse.equinox.event",
				"org.apache.aries.spifly.dynamic.bundle", "org.eclipse.core.runtime"))
			all.stream().filter(b -> s.equals(b.getSymbolicName())).forEach(b -> visit(b, seen, order));
		// Visits all remaining bundles; seen keeps each bundle in the order only once.
		all.forEach(b -> visit(b, seen, order));
		List<Bundle> later = new ArrayList<>();
		for (Bundle b : order) {
			// Skips the system bundle, fragments (which cannot be started) and bundles that are
			// neither RESOLVED nor STARTING, such as those left INSTALLED by failed resolution.
			if (b.getBundleId() == Constants.SYSTEM_BUNDLE_ID || b.getHeaders().get(Constants.FRAGMENT_HOST) != null
					|| (b.getState() & (Bundle.RESOLVED | Bundle.STARTING)) == 0)
				continue;
			if (b.getSymbolicName().equals("org.eclipse.debug.ui")) // its activator needs a running workbench
				later.add(b);
			else
				b.start();
		}
		// The workbench reads its IApplicationContext from the service registry (normally the application container's).
		ctx.registerService(IApplicationContext.class, (IApplicationContext) Proxy.newProxyInstance(
				Workbench.class.getClassLoader(), new Class<?>[] { IApplicationContext.class },
				(p, m, a) -> switch (m.getName()) {
					// The workbench gets an empty application argument array; hashCode and equals
					// follow identity so the registry can handle the proxy; every other method
					// answers null.
					case "getArguments" -> Map.of(IApplicationContext.APPLICATION_ARGS, new String[0]);
					case "hashCode" -> System.identityHashCode(p);
					case "equals" -> p == a[0];
					default -> null;
				}), null);
		// The context is fetched back through the registry, as the workbench itself would do.
		IApplicationContext app = ctx.getService(ctx.getServiceReference(IApplicationContext.class));
		Thread ui = new Thread(() -> { // the IDE's own application: its workbench advisor, menus and workspace
			try {
				new IDEApplication().start(app);
			} catch (Exception e) {
				// Thrown on the UI thread, this never reaches start(); there it shows up only as
				// the 120 s timeout.
				throw new IllegalStateException(e);
			}
		}, "workbench-ui");
		// A daemon thread, so the JVM can exit after the tests while the event loop still runs.
		ui.setDaemon(true);
		ui.start();
		long t0 = System.currentTimeMillis();
		// Polls every 100 ms until the workbench runs and has finished starting, giving up after
		// 120 s.
		while (!PlatformUI.isWorkbenchRunning() || PlatformUI.getWorkbench().isStarting()) {
			if (System.currentTimeMillis() - t0 > 120_000)
				throw new IllegalStateException("the workbench did not start");
			Thread.sleep(100);
		}
		// Bundles held back above start only now, once the workbench is running.
		for (Bundle b : later)
			b.start();
	}

	/** Runs the task on the UI thread and returns its result; what it throws, assertion failures included, is thrown here. */
	public static <T> T sync(Callable<T> task) {
		// The lambda runs on the UI thread, so its result and any throwable are handed back
		// through these holders.
		AtomicReference<T> result = new AtomicReference<>();
		AtomicReference<Throwable> error = new AtomicReference<>();
		Display.getDefault().syncExec(() -> {
			try {
				result.set(task.call());
			} catch (Throwable e) {
				error.set(e);
			}
		});
		// Errors, assertion failures among them, are rethrown unchanged so JUnit reports them as
		// failures; any other throwable comes wrapped in IllegalStateException.
		if (error.get() instanceof Error e)
			throw e;
		if (error.get() != null)
			throw new IllegalStateException(error.get());
		return result.get();
	}

	/**
	 * Runnable form of sync; its result is always null.
	 */
	public static void sync(Runnable task) {
		sync(() -> {
			task.run();
			return null;
		});
	}

	/** Runs the UI event loop until the condition holds or the time is out; tells whether it holds. */
	public static boolean waitFor(Callable<Boolean> condition, long millis) throws Exception {
		// Each check goes through sync; between checks the calling thread sleeps 50 ms while the
		// UI thread keeps handling events.
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			if (sync(condition))
				return true;
			Thread.sleep(50);
		}
		// One last check after the deadline, so a condition that turns true right at the end still
		// counts.
		return sync(condition);
	}

	/**
	 * Depth-first post-order over required wires of every namespace: a bundle enters the order
	 * after all its providers. For A requiring B requiring C the order is C, B, A. A bundle is
	 * marked seen before recursing, so cycles end.
	 */
	private static void visit(Bundle b, Set<Bundle> seen, List<Bundle> order) {
		if (!seen.add(b))
			return;
		BundleWiring w = b.adapt(BundleWiring.class);
		if (w != null)
			for (BundleWire x : w.getRequiredWires(null))
				visit(x.getProvider().getBundle(), seen, order);
		order.add(b);
	}

	/** Bundle headers for the plain jars (Batik CSS and its kin), and the ICU range of EMF Validation 1.1 relaxed. */
	private static Optional<Map<String, String>> headers(String location, Map<String, String> h) {
		// Strips the five-character "boot:" prefix so that only the file name is matched.
		String file = location.startsWith("boot:") ? location.substring(5) : location;
		String name = new File(file).getName();
		Map<String, String> patched = new HashMap<>(h);
		String bsn = h.get(Constants.BUNDLE_SYMBOLICNAME);
		// A jar without Bundle-SymbolicName is a plain jar; it becomes a bundle only if its name
		// starts with one of these prefixes.
		if (bsn == null) {
			String[][] plain = { { "batik-css-", "org.apache.batik.css" }, { "batik-util-", "org.apache.batik.util" },
					{ "batik-i18n-", "org.apache.batik.i18n" }, { "batik-constants-", "org.apache.batik.constants" },
					{ "xmlgraphics-commons-", "org.apache.xmlgraphics" }, { "xml-apis-ext-", "org.w3c.css.sac" } };
			for (String[] p : plain)
				if (name.startsWith(p[0])) {
					// Version is the name between prefix and the four-character ".jar", with each
					// ".0" before a digit dropped: "batik-css-1.09.jar" gives "1.9".
					String v = name.substring(p[0].length(), name.length() - 4).replaceAll("\\.0(\\d)", ".$1");
					patched.put(Constants.BUNDLE_MANIFESTVERSION, "2");
					patched.put(Constants.BUNDLE_SYMBOLICNAME, p[1]);
					patched.put(Constants.BUNDLE_VERSION, v);
					// Exports every package of the jar at that version, and DynamicImport-Package
					// "*" lets its classes load from any exported package.
					patched.put(Constants.EXPORT_PACKAGE, packages(file, v));
					patched.put(Constants.DYNAMICIMPORT_PACKAGE, "*");
					return Optional.of(patched);
				}
			// Empty leaves the jar to Atomos's own handling.
			return Optional.empty();
		}
		// For EMF Validation the Require-Bundle entry on com.ibm.icu keeps no version range, so
		// any available ICU version satisfies it.
		if (bsn.startsWith("org.eclipse.emf.validation")) {
			patched.put(Constants.REQUIRE_BUNDLE, h.get(Constants.REQUIRE_BUNDLE)
					.replace("com.ibm.icu;bundle-version=\"[3.4.3,4.0.0)\"", "com.ibm.icu"));
			return Optional.of(patched);
		}
		return Optional.empty();
	}

	/**
	 * Collects the distinct packages holding .class files outside META-INF, each with the given
	 * version: "org/apache/batik/css/A.class" yields org.apache.batik.css;version="1.9". Classes
	 * in the jar root have no package and are skipped; a read failure becomes
	 * IllegalStateException.
	 */
	private static String packages(String jar, String version) {
		try (JarFile j = new JarFile(jar)) {
			StringJoiner s = new StringJoiner(",");
			j.stream().map(JarEntry::getName).filter(e -> e.endsWith(".class") && e.contains("/") && !e.startsWith("META-INF"))
					.map(e -> e.substring(0, e.lastIndexOf('/')).replace('/', '.')).distinct()
					.forEach(p -> s.add(p + ";version=\"" + version + "\""));
			return s.toString();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Atomos finds no directory entries in jars that lack them; EMF reads bundle.getEntry("/") for its base URL. */
	private record DirEntries(ModuleConnector connector) implements ModuleConnector {
		public void initialize(File storage, Map<String, String> cfg) {
			connector.initialize(storage, cfg);
		}

		public Optional<BundleActivator> newBundleActivator() {
			return connector.newBundleActivator();
		}

		/**
		 * Each connected module keeps its own content but is served through Content; ConnectModule
		 * has one method, so a lambda implements it.
		 */
		public Optional<ConnectModule> connect(String location) throws BundleException {
			return connector.connect(location).map(m -> () -> new Content(m.getContent()));
		}
	}

	/**
	 * Forwards everything to the wrapped content except getEntry, which also reports directories.
	 */
	private record Content(ConnectContent c) implements ConnectContent {
		public Optional<Map<String, String>> getHeaders() {
			return c.getHeaders();
		}

		public Iterable<String> getEntries() throws IOException {
			return c.getEntries();
		}

		public Optional<ClassLoader> getClassLoader() {
			return c.getClassLoader();
		}

		public void open() throws IOException {
			c.open();
		}

		public void close() throws IOException {
			c.close();
		}

		public Optional<ConnectEntry> getEntry(String path) {
			Optional<ConnectEntry> e = c.getEntry(path);
			// "/" becomes "" so the root matches any entry; a path not ending in "/" is not a
			// directory lookup and is returned unchanged.
			String dir = path.equals("/") ? "" : path;
			// A real entry is used if one exists; only otherwise is a directory derived.
			if (e.isPresent() || !dir.isEmpty() && !dir.endsWith("/"))
				return e;
			// A directory exists if any entry lies below it: getEntry("org/") with entry
			// "org/a/B.class" yields a Dir named "org/".
			try {
				for (String n : c.getEntries())
					if (n.startsWith(dir) && n.length() > dir.length())
						return Optional.of(new Dir(dir));
			} catch (IOException x) {
				// no entries: no directory
			}
			return e;
		}
	}

	/**
	 * Directory entry derived by Content: its name is the looked-up path ("" for the root), with
	 * zero length, zero time and empty content.
	 */
	private record Dir(String getName) implements ConnectContent.ConnectEntry {
		public long getContentLength() {
			return 0;
		}

		public long getLastModified() {
			return 0;
		}

		public InputStream getInputStream() {
			return InputStream.nullInputStream();
		}
	}
}
