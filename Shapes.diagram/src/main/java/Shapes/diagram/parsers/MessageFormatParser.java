package Shapes.diagram.parsers;

import Shapes.diagram.part.Messages;
import Shapes.diagram.part.ShapesDiagramEditorPlugin;

import java.text.MessageFormat;
import java.text.ParsePosition;
import java.util.Arrays;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.core.command.UnexecutableCommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.gmf.runtime.common.ui.services.parser.ParserEditStatus;
import org.eclipse.gmf.runtime.emf.commands.core.command.CompositeTransactionalCommand;
import org.eclipse.gmf.runtime.emf.type.core.commands.SetValueCommand;
import org.eclipse.gmf.runtime.emf.type.core.requests.SetRequest;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.osgi.util.NLS;

/**
 * @generated
 */
public class MessageFormatParser implements IParser {

	/**
	 * @generated
	 */
	private final EAttribute[] features;

	/**
	 * @generated
	 */
	private MessageFormat processor;

	/**
	 * @generated
	 */
	public MessageFormatParser(EAttribute[] features) {
		this.features = features;
	}

	/**
	 * One "{i}" a feature, separated by blanks.
	 * @generated
	 */
	protected MessageFormat getProcessor() {
		if (processor == null) {
			StringBuffer pattern = new StringBuffer();
			for (int i = 0; i < features.length; i++) {
				pattern.append(i > 0 ? " {" : "{").append(i).append('}'); //$NON-NLS-1$ //$NON-NLS-2$
			}
			processor = new MessageFormat(pattern.toString());
		}
		return processor;
	}

	/**
	 * @generated
	 */
	public String getPrintString(IAdaptable adapter, int flags) {
		EObject element = adapter.getAdapter(EObject.class);
		Object[] values = new Object[features.length];
		for (int i = 0; i < features.length; i++) {
			Object value = element.eGet(features[i]);
			values[i] = value != null ? value : ""; //$NON-NLS-1$
		}
		return getProcessor().format(values);
	}

	/**
	 * @generated
	 */
	public String getEditString(IAdaptable adapter, int flags) {
		return getPrintString(adapter, flags);
	}

	/**
	 * A value left unparsed, as a bare "{0}", is refused.
	 * @generated
	 */
	public IParserEditStatus isValidEditString(IAdaptable adapter, String editString) {
		ParsePosition pos = new ParsePosition(0);
		Object[] values = getProcessor().parse(editString, pos);
		if (values == null) {
			return new ParserEditStatus(ShapesDiagramEditorPlugin.ID, IParserEditStatus.UNEDITABLE, NLS.bind(
					Messages.MessageFormatParser_InvalidInputError, Integer.valueOf(pos.getErrorIndex())));
		}
		for (int i = 0; i < features.length; i++) {
			if (!features[i].getEAttributeType().isInstance(values[i])) {
				return new ParserEditStatus(ShapesDiagramEditorPlugin.ID, IParserEditStatus.UNEDITABLE, NLS.bind(
						Messages.AbstractParser_UnexpectedValueTypeMessage, features[i].getEAttributeType().getName()));
			}
		}
		return ParserEditStatus.EDITABLE_STATUS;
	}

	/**
	 * @generated
	 */
	public ICommand getParseCommand(IAdaptable adapter, String newString, int flags) {
		Object[] values = getProcessor().parse(newString, new ParsePosition(0));
		EObject element = adapter.getAdapter(EObject.class);
		TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain(element);
		if (values == null || editingDomain == null) {
			return UnexecutableCommand.INSTANCE;
		}
		CompositeTransactionalCommand command = new CompositeTransactionalCommand(editingDomain, "Set Values"); //$NON-NLS-1$
		for (int i = 0; i < features.length; i++) {
			command.compose(new SetValueCommand(new SetRequest(element, features[i], values[i])));
		}
		return command;
	}

	/**
	 * @generated
	 */
	public boolean isAffectingEvent(Object event, int flags) {
		return event instanceof Notification
				&& Arrays.asList(features).contains(((Notification) event).getFeature());
	}

	/**
	 * @generated
	 */
	public IContentAssistProcessor getCompletionProcessor(IAdaptable element) {
		return null;
	}
}
