/** GMF runtime stand-in: a provider of the parser service. */
package org.eclipse.gmf.runtime.common.ui.services.parser;

import org.eclipse.core.runtime.*;
import org.eclipse.gmf.runtime.common.core.service.*;

public interface IParserProvider extends IProvider {
	IParser getParser(IAdaptable hint);
}
