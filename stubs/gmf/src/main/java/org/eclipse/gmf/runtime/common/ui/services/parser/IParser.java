/** GMF runtime stand-in: reads and writes the text of a label. */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.*;
import org.eclipse.gmf.runtime.common.core.command.*;
import org.eclipse.jface.text.contentassist.*;

public interface IParser {
	String getEditString(IAdaptable element, int flags);

	IParserEditStatus isValidEditString(IAdaptable element, String editString);

	ICommand getParseCommand(IAdaptable element, String newString, int flags);

	String getPrintString(IAdaptable element, int flags);

	boolean isAffectingEvent(Object event, int flags);

	IContentAssistProcessor getCompletionProcessor(IAdaptable element);
}
