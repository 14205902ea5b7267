/** GMF runtime stand-in: opens the diagram of a file and shows its subclass's palette in a plain GEF palette viewer beside a canvas that draws nothing. */
package org.eclipse.gmf.runtime.diagram.ui.resources.editor.parts;

import org.eclipse.core.runtime.*;
import org.eclipse.emf.common.ui.*;
import org.eclipse.emf.common.util.*;
import org.eclipse.emf.transaction.*;
import org.eclipse.gef.*;
import org.eclipse.gef.palette.*;
import org.eclipse.gef.ui.palette.*;
import org.eclipse.gmf.runtime.diagram.core.preferences.*;
import org.eclipse.gmf.runtime.emf.core.*;
import org.eclipse.gmf.runtime.notation.*;
import org.eclipse.swt.*;
import org.eclipse.swt.custom.*;
import org.eclipse.swt.widgets.*;
import org.eclipse.ui.*;
import org.eclipse.ui.part.*;

public abstract class DiagramDocumentEditor extends EditorPart {
	private final TransactionalEditingDomain editingDomain = GMFEditingDomainFactory.INSTANCE.createEditingDomain();
	private Diagram diagram;
	private PaletteRoot paletteRoot;
	private Canvas canvas;

	/**
	 * hasFlyoutPalette is ignored: the palette always sits in a sash beside the canvas, whereas
	 * GMF puts it in a flyout when the flag is true.
	 */
	public DiagramDocumentEditor(boolean hasFlyoutPalette) {
	}

	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
		setPartName(input.getName());
		URI uri = input instanceof URIEditorInput u ? u.getURI()
				: URI.createPlatformResourceURI(((IFileEditorInput) input).getFile().getFullPath().toString(), true);
		try {
			for (Object o : editingDomain.getResourceSet().getResource(uri, true).getContents()) {
				if (o instanceof Diagram d && diagram == null) {
					diagram = d;
				}
			}
		} catch (RuntimeException e) {
			throw new PartInitException(uri + ": " + e.getMessage(), e);
		}
		if (diagram == null) {
			throw new PartInitException("No diagram in " + uri);
		}
		paletteRoot = createPaletteRoot(null);
	}

	public void createPartControl(Composite parent) {
		SashForm sash = new SashForm(parent, SWT.HORIZONTAL);
		canvas = new Canvas(sash, SWT.NONE);
		PaletteViewer viewer = new PaletteViewer();
		viewer.createControl(sash);
		DefaultEditDomain domain = new DefaultEditDomain(this);
		domain.setPaletteViewer(viewer);
		domain.setPaletteRoot(paletteRoot);
		sash.setWeights(new int[] { 4, 1 });
	}

	protected PaletteRoot createPaletteRoot(PaletteRoot existingPaletteRoot) {
		return existingPaletteRoot != null ? existingPaletteRoot : new PaletteRoot();
	}

	protected PreferencesHint getPreferencesHint() {
		return PreferencesHint.USE_DEFAULTS;
	}

	public Diagram getDiagram() {
		return diagram;
	}

	public PaletteRoot getPaletteRoot() {
		return paletteRoot;
	}

	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}

	public void setFocus() {
		canvas.setFocus();
	}

	/**
	 * The editor is never dirty and saving does nothing, unlike GMF's editor, which tracks changes
	 * and writes the diagram back to its file.
	 */
	public boolean isDirty() {
		return false;
	}

	public boolean isSaveAsAllowed() {
		return false;
	}

	public void doSave(IProgressMonitor monitor) {
	}

	public void doSaveAs() {
	}

	public void dispose() {
		editingDomain.dispose();
		super.dispose();
	}
}
