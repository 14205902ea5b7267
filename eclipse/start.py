#!/usr/bin/env python3
"""Starts the Eclipse workbench (application org.eclipse.ui.ide.workbench) on the user's display with the project's plug-ins,
the Shapes model, the stand-ins in stubs/ and the served bundles: builds them, wraps the plain jars as bundles, writes
config.ini and runs Equinox. usage: python3 eclipse/start.py [-data WORKSPACE] (JAVA_HOME: a JDK 21 or newer)"""
import os, re, subprocess, sys, warnings, zipfile

warnings.simplefilter('ignore')  # ICU 3.8 holds a few files twice

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(top, 'tests', 'target')
out = os.path.join(target, 'eclipse')
java = os.path.join(os.environ['JAVA_HOME'], 'bin', 'java') if 'JAVA_HOME' in os.environ else 'java'
NAMES = {'batik-css': 'org.apache.batik.css', 'batik-util': 'org.apache.batik.util', 'batik-i18n': 'org.apache.batik.i18n',
         'batik-constants': 'org.apache.batik.constants', 'batik-shared-resources': 'org.apache.batik.shared.resources',
         'xmlgraphics-commons': 'org.apache.xmlgraphics', 'xml-apis-ext': 'org.w3c.css.sac', 'icu4j': 'com.ibm.icu'}
START = {'org.apache.felix.scr': 2, 'org.eclipse.equinox.common': 2, 'org.eclipse.equinox.event': 2,
         'org.apache.aries.spifly.dynamic.bundle': 2, 'org.eclipse.core.runtime': 4}


def manifest(jar):
    with zipfile.ZipFile(jar) as z:
        text = re.sub(r'\r?\n ', '', z.read('META-INF/MANIFEST.MF').decode('utf-8', 'replace'))
    return dict(l.split(':', 1) for l in text.splitlines() if ':' in l)


def wrap(jar):
    """A bundle of a plain jar: its packages exported, everything else imported dynamically."""
    art, ver = re.match(r'(.*?)-(\d[\w.\-]*)\.jar$', os.path.basename(jar)).groups()
    version = '.'.join((re.findall(r'\d+', ver)[:3] + ['0'] * 3)[:3])
    dst = os.path.join(out, 'wrapped', os.path.basename(jar))
    with zipfile.ZipFile(jar) as zin, zipfile.ZipFile(dst, 'w', zipfile.ZIP_DEFLATED) as z:
        pkgs = sorted({os.path.dirname(n).replace('/', '.') for n in zin.namelist()
                       if n.endswith('.class') and '/' in n and not n.startswith('META-INF')})
        head = 'Manifest-Version: 1.0\nBundle-ManifestVersion: 2\nBundle-SymbolicName: %s\nBundle-Version: %s\n' % (
            NAMES.get(art, 'wrapped.' + art), version)
        if pkgs:
            head += 'Export-Package: ' + ','.join('%s;version="%s"' % (p, version) for p in pkgs) + '\n'
        head += 'DynamicImport-Package: *\n'
        z.writestr('META-INF/MANIFEST.MF', '\n'.join(l if len(l) < 70 else '\n '.join(l[i:i + 69] for i in range(0, len(l), 69))
                                                     for l in head.split('\n')) + '\n')
        for e in zin.infolist():
            if e.filename != 'META-INF/MANIFEST.MF' and not re.match(r'META-INF/[^/]+\.(SF|RSA|DSA)$', e.filename):
                z.writestr(e, zin.read(e.filename))
    return dst


subprocess.run(['mvn', '-B', '-q', 'package', '-DskipTests'], cwd=top, check=True)
os.makedirs(os.path.join(out, 'wrapped'), exist_ok=True)
jars = open(os.path.join(target, 'bundles.txt')).read().strip().split(os.pathsep)
jars.append(os.path.join(target, 'extra', 'icu4j-3.8.jar'))
framework, entries = None, []
for jar in jars:
    patched = os.path.join(target, 'patched', os.path.basename(jar))
    jar = patched if os.path.exists(patched) else jar
    name = manifest(jar).get('Bundle-SymbolicName', '').split(';')[0].strip()
    if name == 'org.eclipse.osgi':
        framework = jar
        continue
    if not name:
        if os.path.basename(jar).startswith('animal-sniffer'):
            continue
        jar = wrap(jar)
    entry = 'reference:file:' + jar
    if name in START:
        entry += '@%d:start' % START[name]
    elif jar.startswith(top):
        entry += '@start'
    entries.append(entry)
with open(os.path.join(out, 'config.ini'), 'w') as f:
    f.write('osgi.framework=file:%s\nosgi.bundles=%s\n' % (framework, ',\\\n  '.join(entries)))
    f.write('osgi.bundles.defaultStartLevel=4\neclipse.application=org.eclipse.ui.ide.workbench\neclipse.ignoreApp=false\n')
args = sys.argv[1:] or ['-data', os.path.join(out, 'workspace')]
os.execvp(java, [java, '--enable-native-access=ALL-UNNAMED', '-jar', framework, '-configuration', out, '-consoleLog'] + args)
