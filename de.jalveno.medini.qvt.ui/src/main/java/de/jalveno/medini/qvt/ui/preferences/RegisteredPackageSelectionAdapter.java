/*
 * Opens EMF's registered-package chooser over the shell of the owning load dialog when the user
 * selects the widget, then appends every chosen entry to that dialog's uriField, keeping whatever
 * text the field already held.
 */
package de.jalveno.medini.qvt.ui.preferences;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.presentation.EcoreActionBarContributor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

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
        // A null result leaves the field unchanged.
        if (result != null)
        {
            List nsURIs = Arrays.asList(result);
            StringBuffer uris = new StringBuffer();
            for (Iterator i = nsURIs.iterator(); i.hasNext();)
            {
                Object uri = i.next();
                // Each entry is appended through its string form, followed by a two-space
                // separator.
                uris.append(uri);
                uris.append("  ");
            }
            // trim drops the trailing separator, and the leading one when the field was empty:
            // field "a" plus choices x and y gives "a  x  y".
            dialog.uriField.setText((dialog.uriField.getText() + "  " + uris).trim());
        }
    }
}
