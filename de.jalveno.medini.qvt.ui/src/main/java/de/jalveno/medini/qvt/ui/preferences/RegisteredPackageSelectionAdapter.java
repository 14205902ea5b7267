package de.jalveno.medini.qvt.ui.preferences;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.presentation.EcoreActionBarContributor;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Button handler that appends the nsURIs the user picks from the registered-package dialog to the
 * dialog's URI field.
 */
final class RegisteredPackageSelectionAdapter extends SelectionAdapter
{
    final ModelElementNameAttributesEditor.LoadMetamodelResourceDialog dialog;

    RegisteredPackageSelectionAdapter(ModelElementNameAttributesEditor.LoadMetamodelResourceDialog dialog)
    {
        this.dialog = dialog;
    }

    public void widgetSelected(SelectionEvent event)
    {
        EcoreActionBarContributor.ExtendedLoadResourceAction.RegisteredPackageDialog registeredPackageDialog = new EcoreActionBarContributor.ExtendedLoadResourceAction.RegisteredPackageDialog(dialog.getShell());
        registeredPackageDialog.open();
        Object[] result = registeredPackageDialog.getResult();
        // A cancelled dialog leaves the result null, so the field stays unchanged.
        if (result != null)
        {
            List nsURIs = Arrays.asList(result);
            ResourceSet resourceSet = new ResourceSetImpl();
            resourceSet.getURIConverter().getURIMap().putAll(EcorePlugin.computePlatformURIMap());
            StringBuffer uris = new StringBuffer();
            Map ePackageNsURItoGenModelLocationMap = EcorePlugin.getEPackageNsURIToGenModelLocationMap();
            for (Iterator i = nsURIs.iterator(); i.hasNext();)
            {
                Object uri = i.next();
                URI location = (URI) ePackageNsURItoGenModelLocationMap.get(uri);
                uris.append(uri);
                // Two spaces separate entries; the trailing separator is removed by trim below.
                uris.append("  ");
            }
            ModelElementNameAttributesEditor.LoadMetamodelResourceDialog loadMetamodelResourceDialog = dialog;
            // Appends to the existing text. Trim drops the leading separator when the field was
            // empty, e.g. "a" plus picks x, y gives "a  x  y".
            loadMetamodelResourceDialog.uriField.setText(new StringBuilder(String.valueOf(loadMetamodelResourceDialog.uriField.getText())).append("  ").append(uris.toString()).toString().trim());
        }
    }
}
