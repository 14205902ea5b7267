/*
 * Implements IParser by splitting each call between two parsers. Event filtering, the print string
 * and the edit string all come from reader. Validation, building the parse command and content
 * assist all come from writer. Each method only forwards its arguments and returns the delegate's
 * result unchanged, and neither parser is checked for null.
 */
package Shapes.diagram.parsers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.gmf.runtime.common.core.command.ICommand;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParser;
import org.eclipse.gmf.runtime.common.ui.services.parser.IParserEditStatus;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;

public class CompositeParser implements IParser {
	
	private final IParser reader; // read-only parser
	private final IParser writer; // write and request-editor parser

	public CompositeParser(IParser reader, IParser writer){
		this.reader = reader;
		this.writer = writer;
	}
	
	@Override
	public boolean isAffectingEvent(Object event, int eventType) {
		return reader.isAffectingEvent(event, eventType);
	}

	@Override
	public String getPrintString(IAdaptable element, int flags) {
		return reader.getPrintString(element, flags);
	}

	@Override
	public String getEditString(IAdaptable element, int flags) {
		// The text returned here is what the editor later hands to writer's isValidEditString and
		// getParseCommand, so both parsers must agree on that text format.
		return reader.getEditString(element, flags);
	}

	@Override
	public IParserEditStatus isValidEditString(IAdaptable element, String editString) {
		return writer.isValidEditString(element, editString);
	}
	
	@Override
	public ICommand getParseCommand(IAdaptable element, String newString, int flags) {
		return writer.getParseCommand(element, newString, flags);
	}

	@Override
	public IContentAssistProcessor getCompletionProcessor(IAdaptable element) {
		return writer.getCompletionProcessor(element);
	}
	
}
