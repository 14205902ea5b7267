/*
 * Property tester that returns true only when the receiver is a URIEditorInput whose URI has the
 * exact, case-sensitive file extension shapes_diagram; any other receiver gives false.
 */
package Shapes.diagram.part;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.emf.common.ui.URIEditorInput;

public class ShapesUriEditorInputTester extends PropertyTester {

	public boolean test(Object receiver, String method, Object[] args, Object expectedValue) {
		if(!(receiver instanceof URIEditorInput)) {
			return false;
		}
		URIEditorInput editorInput = (URIEditorInput) receiver;
		return "shapes_diagram".equals(editorInput.getURI() //$NON-NLS-1$
				.fileExtension());
	}
}
