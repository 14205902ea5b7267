/*
 * Holds the diagram editor's user-visible strings as public static fields that NLS fills in when
 * the class is first loaded. The static initializer calls NLS.initializeMessages with the base
 * name "messages". NLS loads the matching properties file and assigns each value to the static
 * field whose name equals its key. The fields cover the creation wizard, the editor utility, the
 * document provider, the init-diagram action, the new-diagram-file wizard, save errors, palette
 * tools, navigator groups, parser errors and the modeling assistant. The private constructor
 * prevents instances, since callers only read the static fields.
 */
package Shapes.diagram.part;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * NLS builds the properties file name from this base name, so changing it means renaming that
	 * file as well.
	 */
	private static final String BUNDLE_NAME = "messages"; //$NON-NLS-1$

	/**
	 * Fields are matched to bundle keys by exact name. A field renamed without its key, or a key
	 * renamed without its field, leaves that field with a placeholder "missing message" text from
	 * NLS instead of the real string.
	 */
	public static String ShapesCreationWizardTitle;

	public static String ShapesCreationWizard_DiagramModelFilePageTitle;

	public static String ShapesCreationWizard_DiagramModelFilePageDescription;

	public static String ShapesCreationWizard_DomainModelFilePageTitle;

	public static String ShapesCreationWizard_DomainModelFilePageDescription;

	public static String ShapesCreationWizardOpenEditorError;

	public static String ShapesCreationWizardCreationError;

	public static String ShapesCreationWizardPageExtensionError;

	public static String ShapesDiagramEditorUtil_OpenModelResourceErrorDialogTitle;

	public static String ShapesDiagramEditorUtil_OpenModelResourceErrorDialogMessage;

	public static String ShapesDiagramEditorUtil_CreateDiagramProgressTask;

	public static String ShapesDiagramEditorUtil_CreateDiagramCommandLabel;

	public static String ShapesDocumentProvider_isModifiable;

	public static String ShapesDocumentProvider_handleElementContentChanged;

	public static String ShapesDocumentProvider_IncorrectInputError;

	public static String ShapesDocumentProvider_NoDiagramInResourceError;

	public static String ShapesDocumentProvider_DiagramLoadingError;

	public static String ShapesDocumentProvider_UnsynchronizedFileSaveError;

	public static String ShapesDocumentProvider_SaveDiagramTask;

	public static String ShapesDocumentProvider_SaveNextResourceTask;

	public static String ShapesDocumentProvider_SaveAsOperation;

	/**
	 * These are the texts for the action that creates a diagram file for an existing model: its
	 * error dialog, its wizard title and the title of its model file chooser.
	 */
	public static String ShapesInitDiagramFileAction_InitDiagramFileResourceErrorDialogTitle;

	public static String ShapesInitDiagramFileAction_InitDiagramFileResourceErrorDialogMessage;

	public static String ShapesInitDiagramFileAction_InitDiagramFileWizardTitle;

	public static String ShapesInitDiagramFileAction_OpenModelFileDialogTitle;

	public static String ShapesNewDiagramFileWizard_CreationPageName;

	public static String ShapesNewDiagramFileWizard_CreationPageTitle;

	public static String ShapesNewDiagramFileWizard_CreationPageDescription;

	public static String ShapesNewDiagramFileWizard_RootSelectionPageName;

	public static String ShapesNewDiagramFileWizard_RootSelectionPageTitle;

	public static String ShapesNewDiagramFileWizard_RootSelectionPageDescription;

	public static String ShapesNewDiagramFileWizard_RootSelectionPageSelectionTitle;

	public static String ShapesNewDiagramFileWizard_RootSelectionPageNoSelectionMessage;

	public static String ShapesNewDiagramFileWizard_RootSelectionPageInvalidSelectionMessage;

	public static String ShapesNewDiagramFileWizard_InitDiagramCommand;

	public static String ShapesNewDiagramFileWizard_IncorrectRootError;

	public static String ShapesDiagramEditor_SavingDeletedFile;

	public static String ShapesDiagramEditor_SaveAsErrorTitle;

	public static String ShapesDiagramEditor_SaveAsErrorMessage;

	public static String ShapesDiagramEditor_SaveErrorTitle;

	public static String ShapesDiagramEditor_SaveErrorMessage;

	public static String ShapesElementChooserDialog_SelectModelElementTitle;

	public static String ModelElementSelectionPageMessage;

	public static String ValidateActionMessage;

	public static String Shapes1Group_title;

	/**
	 * These are the titles and descriptions for the palette creation tools. The keys are matched
	 * exactly, digits included, so each field name must match its key character for character.
	 */
	public static String Arrow1CreationTool_title;

	public static String Arrow1CreationTool_desc;

	public static String Square2CreationTool_title;

	public static String Square2CreationTool_desc;

	public static String Triangle3CreationTool_title;

	public static String Triangle3CreationTool_desc;

	public static String Circle4CreationTool_title;

	public static String Circle4CreationTool_desc;

	public static String Block5CreationTool_title;

	public static String Block5CreationTool_desc;

	public static String BlockBlockCompartmentEditPart_title;

	public static String BlockBlockCompartment2EditPart_title;

	public static String CommandName_OpenDiagram;

	/**
	 * These are the navigator group labels. The numbers in the keys are the same visual IDs that
	 * ShapesDiagramUpdater switches on, such as 2003, 2004 and 3004, and each node kind has one
	 * incoming and one outgoing pair.
	 */
	public static String NavigatorGroupName_RootBlock_1000_links;

	public static String NavigatorGroupName_Block_2003_incominglinks;

	public static String NavigatorGroupName_Block_2003_outgoinglinks;

	public static String NavigatorGroupName_Circle_2004_incominglinks;

	public static String NavigatorGroupName_Circle_2004_outgoinglinks;

	public static String NavigatorGroupName_Triangle_2005_incominglinks;

	public static String NavigatorGroupName_Triangle_2005_outgoinglinks;

	public static String NavigatorGroupName_Square_2006_incominglinks;

	public static String NavigatorGroupName_Square_2006_outgoinglinks;

	public static String NavigatorGroupName_Circle_3005_incominglinks;

	public static String NavigatorGroupName_Circle_3005_outgoinglinks;

	public static String NavigatorGroupName_Triangle_3006_incominglinks;

	public static String NavigatorGroupName_Triangle_3006_outgoinglinks;

	public static String NavigatorGroupName_Square_3007_incominglinks;

	public static String NavigatorGroupName_Square_3007_outgoinglinks;

	public static String NavigatorGroupName_Block_3004_incominglinks;

	public static String NavigatorGroupName_Block_3004_outgoinglinks;

	/**
	 * Arrow gets target and source groups rather than incoming and outgoing ones, because in
	 * ShapesDiagramUpdater it is the only link kind.
	 */
	public static String NavigatorGroupName_Arrow_4001_target;

	public static String NavigatorGroupName_Arrow_4001_source;

	public static String NavigatorActionProvider_OpenDiagramActionName;

	public static String AbstractParser_UnexpectedValueTypeMessage;

	public static String AbstractParser_WrongStringConversionMessage;

	public static String AbstractParser_UnknownLiteralMessage;

	public static String MessageFormatParser_InvalidInputError;

	public static String ShapesModelingAssistantProviderTitle;

	public static String ShapesModelingAssistantProviderMessage;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}

}
