/*
 * Builds a list of Ecore packages from two sources: extension-point contributions and a
 * "|"-separated preference value. Each .ecore file is loaded into the caller's resource set, and
 * its packages are registered there by namespace URI. registerMetaModels also sets the static
 * preferQualifiedName flag as a side effect, and getPreferQualifiedName reads that flag
 * afterwards. If staticMetaModels is non-null it is returned at once, but this class never assigns
 * it. The class also holds a read/write pair for the DETAILED_LOG preference.
 */
package de.jalveno.medini.qvt.ui.util;

import de.jalveno.medini.qvt.ui.MediniQvtEditorUiPlugin;
import de.jalveno.medini.util.eclipse.MediniExceptionUtil;
import de.jalveno.medini.util.eclipse.MediniUIUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.osgi.framework.Bundle;

public class MetamodelUtil
{
    /**
     * Written only by registerMetaModels. The last write wins.
     */
    private static boolean preferQualifiedName;

    protected static void addMetaModel(List<EPackage> packagesToRegister, EPackage metamodel)
    {
        // A linear equals-based check that keeps the list free of duplicates.
        if (!packagesToRegister.contains(metamodel))
        {
            packagesToRegister.add(metamodel);
        }
    }

    /**
     * Puts every EPackage the iterator yields into the resource set's registry, and skips any
     * other object. A later package with the same nsURI replaces the earlier one. Packages are
     * added to the list only when onlyRegisterNS is false.
     */
    protected static void registerMetaModel(List<EPackage> packagesToRegister, Iterator iter, ResourceSet rset, boolean onlyRegisterNS)
    {
        while (iter.hasNext())
        {
            Object o = iter.next();
            if (o instanceof EPackage)
            {
                EPackage metamodel = (EPackage) o;
                rset.getPackageRegistry().put(metamodel.getNsURI(), metamodel);
                if (!onlyRegisterNS)
                {
                    addMetaModel(packagesToRegister, metamodel);
                }
            }
        }

    }

    // register package
    protected static void registerMetaModel(List<EPackage> packagesToRegister, EPackage metamodel, ResourceSet rset)
    {
        rset.getPackageRegistry().put(metamodel.getNsURI(), metamodel);
        addMetaModel(packagesToRegister, metamodel);
        // The root package goes into both the registry and the list. Nested subpackages reached by
        // this walk go into the registry only.
        registerMetaModel(packagesToRegister, EcoreUtil.getAllContents(metamodel, true), rset, true);
    }

    /**
     * First tries a file URI. A relative path that parses with a scheme, such as "http:..." or
     * "platform:...", throws and is caught, so it becomes a plain URI instead. An absolute path
     * stays a file URI. The resource is demand-loaded, and its first root must be an EPackageImpl,
     * otherwise the cast or get(0) throws.
     */
    protected static EPackageImpl buildMetaModelFromEcoreFile(String path, ResourceSet rset)
    {
        URI metamodelUri;
        try
        {
            metamodelUri = URI.createFileURI(path);
            if (!new File(path).isAbsolute() && URI.createURI(path).scheme() != null) throw new IllegalArgumentException(path);
        }
        catch (Exception e)
        {
            metamodelUri = URI.createURI(path);
        }
        Resource metamodelResource = rset.getResource(metamodelUri, true);

        EPackageImpl metamodel = (EPackageImpl) metamodelResource.getContents().get(0);
        rset.getPackageRegistry().put(metamodel.getNsURI(), metamodel);
        metamodelResource.getContents().add(metamodel);
        return metamodel;
    }

    /**
     * When non-null, registerMetaModels returns it without touching the resource set or
     * preferQualifiedName.
     */
    public static List<EPackage> staticMetaModels = null;

    public static List<EPackage> registerMetaModels(ResourceSet rset) throws IOException
    {
        if (staticMetaModels != null)
        {
            return staticMetaModels;
        }
        List<EPackage> packagesToRegister = new ArrayList<EPackage>();
        // Stays true when there are no contributions and no preference entries.
        preferQualifiedName = true;

        IExtensionRegistry registry = Platform.getExtensionRegistry();
        // Each contribution supplies pluginID, pluginRelativeURL and an optional
        // allowPartialQualification.
        IExtensionPoint extensionPoint = registry.getExtensionPoint("de.jalveno.medini.qvt.ui.metamodels");

        IConfigurationElement[] configurationElements = extensionPoint.getConfigurationElements();

        for (IConfigurationElement metamodel : configurationElements)
        {
            String pluginID = metamodel.getAttribute("pluginID");
            Bundle bundle = Platform.getBundle(pluginID);
            // A missing bundle, entry or file is reported on stderr. That contribution is skipped
            // and the loop continues.
            if (bundle == null)
            {
                System.err.println("QVT Editor: cannot find bundle from plugin '" + pluginID + "'!");
                continue;
            }
            String location = metamodel.getAttribute("pluginRelativeURL");
            URL url = bundle.getEntry(location);
            if (url == null)
            {
                System.err.println("QVT Editor: metamodel located at '" + location + "' does not exist!");
                continue;
            }
            // Resolves the bundle entry to a local URL, so its path can be checked and loaded as a
            // file.
            String file = Platform.resolve(url).getFile();
            if (!new File(file).exists())
            {
                System.err.println("QVT Editor: metamodel located at '" + file + "' does not exist!");
                continue;
            }
            EPackageImpl metaModel = buildMetaModelFromEcoreFile(file, rset);
            String allowPartialQualification = metamodel.getAttribute("allowPartialQualification");
            // An absent or non-"true" attribute parses as false, so preferQualifiedName becomes
            // true. The value "true" sets it false.
            preferQualifiedName = !Boolean.parseBoolean(allowPartialQualification);
            if (preferQualifiedName)
            {
                // Resolving proxies first loads referenced resources, so their packages are
                // present when the registry is filled.
                EcoreUtil.resolveAll(rset);
                registerMetaModel(packagesToRegister, metaModel, rset);
            }
            else
            {
                // register every package contained in the resource set
                EcoreUtil.resolveAll(rset);
                // This walks the whole resource set; packages from earlier contributions are
                // already listed and are not added again.
                registerMetaModel(packagesToRegister, EcoreUtil.getAllContents(rset, true), rset, false);
            }
        }
        // check Preferences if entries for Metamodel files exist
        Preferences preferences = MediniQvtEditorUiPlugin.getDefault().getPluginPreferences();
        // Read from the plugin preferences; an empty value means no user entries.
        String metamodelUrlsString = preferences.getString("METAMODEL_URLS");
        if (!"".equals(metamodelUrlsString))
        {
            String[] metamodelUrls = metamodelUrlsString.split("\\|");
            for (String url : metamodelUrls)
            {
                try
                {
                    EPackageImpl metaModel = buildMetaModelFromEcoreFile(url, rset);
                    // Set only after the load succeeded, so any successful preference entry leaves
                    // preferQualifiedName true.
                    preferQualifiedName = true;
                    if (url.startsWith("http:"))
                    {
                        // An "http:" entry is looked up in the global registry, using the full
                        // string as the nsURI. It is added to the list only if found. The package
                        // loaded above stays registered in the resource set but is not listed.
                        EPackage p = EPackage.Registry.INSTANCE.getEPackage(url);
                        if (p != null)
                        {
                            packagesToRegister.add(p);
                        }
                    }
                    else if (preferQualifiedName)
                    {
                        EcoreUtil.resolveAll(rset);
                        registerMetaModel(packagesToRegister, metaModel, rset);
                    }
                    else
                    {
                        // register every package contained in the resource set
                        EcoreUtil.resolveAll(rset);
                        registerMetaModel(packagesToRegister, EcoreUtil.getAllContents(rset, true), rset, false);
                    }
                }
                catch (Exception e)
                {
                    // A failure for one entry is logged and shown, and the loop continues.
                    // Registrations made before the failure remain.
                    MediniUIUtil.logAndDisplayMediniCockpitException("QVT Settings", "Error registering metamodel at " + url, MediniExceptionUtil.getMediniException("", e, "de.jalveno.medini.qvt.ui"), "de.jalveno.medini.qvt.ui");
                }
            }
            // The list is not stored in staticMetaModels, so each call with that field null
            // rebuilds it.
            return packagesToRegister;
        }
        else
        {
            return packagesToRegister;
        }
    }

    /**
     * may only be called after registerMetaModels(ResourceSet rset) was called to update the value of the static field
     * "preferQualifiedName"
     * 
     * @return value of "preferQualifiedName"
     */
    public static boolean getPreferQualifiedName()
    {
        return preferQualifiedName;
    }

    public static boolean detailedLogEnabled()
    {
        // An unset key yields the empty string, which parses as false.
        Preferences preferences = MediniQvtEditorUiPlugin.getDefault().getPluginPreferences();
        String value = preferences.getString("DETAILED_LOG");
        if (value != null)
        {
            // Case-insensitive, so only "true" in any case enables detailed logging.
            if (Boolean.parseBoolean(value))
            {
                return true;
            }
        }
        return false;
    }

    public static void setDetailedLogEnabled(boolean enabled)
    {
        Preferences preferences = MediniQvtEditorUiPlugin.getDefault().getPluginPreferences();
        // Stored as a boolean, whose string form detailedLogEnabled parses back.
        preferences.setValue("DETAILED_LOG", enabled);
    }
}
