/** GMF runtime stand-in: parser option flags. */
package org.eclipse.gmf.runtime.common.ui.services.parser;

public final class ParserOptions {
	public static final ParserOptions NONE = new ParserOptions(0);
	private final int value;

	private ParserOptions(int value) {
		this.value = value;
	}

	public int intValue() {
		return value;
	}
}
