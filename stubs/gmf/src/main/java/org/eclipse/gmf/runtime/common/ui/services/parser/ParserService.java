/** GMF runtime stand-in: finds the parser of a hint among the contributed parser providers. */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.*;
import org.eclipse.gmf.runtime.common.core.service.*;

public class ParserService extends Service {
	private static final ParserService INSTANCE = new ParserService();

	private ParserService() {
		super("org.eclipse.gmf.runtime.common.ui.services.parserProviders");
	}

	public static ParserService getInstance() {
		return INSTANCE;
	}

	public IParser getParser(IAdaptable hint) {
		return (IParser) executeFirst(new GetParserOperation(hint));
	}
}
