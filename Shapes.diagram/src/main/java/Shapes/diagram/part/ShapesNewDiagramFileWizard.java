/*
 * Runs a two-page wizard that creates a notation diagram file for an existing Shapes model. The
 * first page picks the file, pre-filled in the model's folder; the second picks the root element.
 * On finish, performFinish creates the file, then a transactional command on the supplied editing
 * domain builds a Diagram for the chosen root in a new resource of that domain's resource set. The
 * resource is then saved and opened in an editor. The editing domain, both pages and the initial
 * root come from the constructor.
 */
package Shapes.diagram.part;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.operations.OperationHistoryFactory;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.gmf.runtime.common.core.command.CommandResult;
import org.eclipse.gmf.runtime.diagram.core.services.ViewService;
import org.eclipse.gmf.runtime.diagram.core.services.view.CreateDiagramViewOperation;
import org.eclipse.gmf.runtime.emf.commands.core.command.AbstractTransactionalCommand;
import org.eclipse.gmf.runtime.emf.core.util.EObjectAdapter;
import org.eclipse.gmf.runtime.notation.Diagram;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

public class ShapesNewDiagramFileWizard extends Wizard {

	/**
	 * Page that proposes the folder and name of the new diagram file; performFinish creates the
	 * file through it.
	 */
	private WizardNewFileCreationPage myFileCreationPage;

	/**
	 * Page holding the chosen diagram root; performFinish reads the root from here, not from the
	 * constructor argument.
	 */
	private ModelElementSelectionPage diagramRootElementSelectionPage;

	/**
	 * Domain whose resource set receives the diagram resource and whose transaction the
	 * initializing command runs in.
	 */
	private TransactionalEditingDomain myEditingDomain;

	/**
	 * All three arguments must be non-null, but the asserts only check this when assertions are
	 * enabled. A URI that is neither a platform resource nor a file URI throws
	 * IllegalArgumentException.
	 */
	public ShapesNewDiagramFileWizard(URI domainModelURI, EObject diagramRoot,
			TransactionalEditingDomain editingDomain) {
		assert domainModelURI != null : "Domain model uri must be specified"; //$NON-NLS-1$
		assert diagramRoot != null : "Doagram root element must be specified"; //$NON-NLS-1$
		assert editingDomain != null : "Editing domain must be specified"; //$NON-NLS-1$
		myFileCreationPage = new WizardNewFileCreationPage(
				Messages.ShapesNewDiagramFileWizard_CreationPageName,
				StructuredSelection.EMPTY);
		myFileCreationPage.setTitle(Messages.ShapesNewDiagramFileWizard_CreationPageTitle);
		myFileCreationPage.setDescription(NLS.bind(
				Messages.ShapesNewDiagramFileWizard_CreationPageDescription, "Shapes")); //$NON-NLS-1$
		// The base name drops the extension, and the container is the parent folder; e.g. a model
		// m.shapes in folder /p gives name m and container /p.
		String fileName = domainModelURI.trimFileExtension().lastSegment();
		IPath containerPath;
		if(domainModelURI.isPlatformResource()) {
			containerPath = new Path(domainModelURI.trimSegments(1).toPlatformString(true));
		} else if(domainModelURI.isFile()) {
			containerPath = new Path(domainModelURI.trimSegments(1).toFileString());
		} else {
			throw new IllegalArgumentException(
					"Unsupported URI: " + domainModelURI); //$NON-NLS-1$
		}
		myFileCreationPage.setContainerFullPath(containerPath);
		// The proposed name is computed by ShapesDiagramEditorUtil from the container, the base
		// name and the shapes_diagram extension.
		myFileCreationPage.setFileName(ShapesDiagramEditorUtil.getUniqueFileName(containerPath, fileName,
				"shapes_diagram")); //$NON-NLS-1$
		diagramRootElementSelectionPage = new DiagramRootElementSelectionPage(
				Messages.ShapesNewDiagramFileWizard_RootSelectionPageName);
		diagramRootElementSelectionPage
				.setTitle(Messages.ShapesNewDiagramFileWizard_RootSelectionPageTitle);
		diagramRootElementSelectionPage
				.setDescription(Messages.ShapesNewDiagramFileWizard_RootSelectionPageDescription);
		// Preselects the given root; the user may change it on the page before finishing.
		diagramRootElementSelectionPage.setModelElement(diagramRoot);
		myEditingDomain = editingDomain;
	}

	public void addPages() {
		addPage(myFileCreationPage);
		addPage(diagramRootElementSelectionPage);
	}

	public boolean performFinish() {
		List affectedFiles = new LinkedList();
		// The workspace file is created right away, before the command runs, and nothing here
		// deletes it if a later step fails; listing it in affectedFiles declares it to the
		// transactional command.
		IFile diagramFile = myFileCreationPage.createNewFile();
		ShapesDiagramEditorUtil.setCharset(diagramFile);
		affectedFiles.add(diagramFile);
		// The resource URI is built from the new file's full workspace path, so saving the
		// resource writes that file.
		URI diagramModelURI = URI.createPlatformResourceURI(diagramFile.getFullPath()
				.toString(), true);
		ResourceSet resourceSet = myEditingDomain.getResourceSet();
		final Resource diagramResource = resourceSet.createResource(diagramModelURI);
		AbstractTransactionalCommand command = new AbstractTransactionalCommand(
				myEditingDomain,
				Messages.ShapesNewDiagramFileWizard_InitDiagramCommand, affectedFiles) {

			protected CommandResult doExecuteWithResult(IProgressMonitor monitor,
					IAdaptable info) throws ExecutionException {
				// The root is checked again inside the command. Only an element for which
				// getDiagramVisualID returns 1000 (any RootBlock) passes; anything else, including
				// null, gives an error result and no diagram is added.
				int diagramVID = ShapesVisualIDRegistry
						.getDiagramVisualID(diagramRootElementSelectionPage
								.getModelElement());
				if(diagramVID != 1000) {
					return CommandResult
							.newErrorCommandResult(Messages.ShapesNewDiagramFileWizard_IncorrectRootError);
				}
				// The diagram type "Shapes" is the one ShapesVisualIDRegistry.getVisualID(View)
				// maps to 1000 for a Diagram.
				Diagram diagram = ViewService.createDiagram(
						diagramRootElementSelectionPage.getModelElement(), "Shapes", //$NON-NLS-1$
						ShapesDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT);
				diagramResource.getContents().add(diagram);
				return CommandResult.newOKCommandResult();
			}
		};
		try {
			// Execute, save and open run in that order; an exception at any step skips the later
			// steps and is only logged.
			OperationHistoryFactory.getOperationHistory().execute(command,
					new NullProgressMonitor(), null);
			diagramResource.save(ShapesDiagramEditorUtil.getSaveOptions());
			ShapesDiagramEditorUtil.openDiagram(diagramResource);
		} catch (ExecutionException e) {
			ShapesDiagramEditorPlugin.getInstance().logError(
					"Unable to create model and diagram", e); //$NON-NLS-1$
		} catch (IOException ex) {
			ShapesDiagramEditorPlugin.getInstance().logError(
					"Save operation failed for: " + diagramModelURI, ex); //$NON-NLS-1$
		} catch (PartInitException ex) {
			ShapesDiagramEditorPlugin.getInstance().logError(
					"Unable to open editor", ex); //$NON-NLS-1$
		}
		// Returns true in every case, so the wizard closes even after a logged failure.
		return true;
	}

	/**
	 * Root selection page that accepts an element only if a Shapes diagram can be created for it.
	 */
	private static class DiagramRootElementSelectionPage extends ModelElementSelectionPage {

		protected DiagramRootElementSelectionPage(String pageName) {
			super(pageName);
		}

		@Override
		protected String getSelectionTitle() {
			return Messages.ShapesNewDiagramFileWizard_RootSelectionPageSelectionTitle;
		}

		@Override
		protected boolean validatePage() {
			// With nothing selected, an error message is set and the page reports itself invalid.
			if(selectedModelElement == null) {
				setErrorMessage(Messages.ShapesNewDiagramFileWizard_RootSelectionPageNoSelectionMessage);
				return false;
			}
			// The selection is valid only when some ViewService provider can create a Shapes
			// diagram for it; on success the error message is cleared.
			boolean result = ViewService.getInstance()
					.provides(
							new CreateDiagramViewOperation(new EObjectAdapter(selectedModelElement),
									"Shapes", ShapesDiagramEditorPlugin.DIAGRAM_PREFERENCES_HINT)); //$NON-NLS-1$
			setErrorMessage(result ? null
					: Messages.ShapesNewDiagramFileWizard_RootSelectionPageInvalidSelectionMessage);
			return result;
		}
	}
}
