/** GMF runtime stand-in: inserts and destroys notation views. */
package org.eclipse.gmf.runtime.diagram.core.util;

import java.util.*;
import org.eclipse.emf.ecore.util.*;
import org.eclipse.gmf.runtime.notation.*;

public class ViewUtil {
	public static final int APPEND = -1;

	public static void insertChildView(View parentView, View childView, int index, boolean persisted) {
		if (childView instanceof Edge e) {
			if (index == APPEND) {
				parentView.getDiagram().insertEdge(e, persisted);
			} else {
				parentView.getDiagram().insertEdgeAt(e, index);
			}
		} else if (index == APPEND) {
			parentView.insertChild(childView, persisted);
		} else {
			parentView.insertChildAt(childView, index);
		}
	}

	public static void destroy(View view) {
		ArrayList<Object> dependents = new ArrayList<Object>(view.getChildren());
		dependents.addAll(view.getSourceEdges());
		dependents.addAll(view.getTargetEdges());
		for (Object o : dependents) {
			destroy((View) o);
		}
		if (view instanceof Edge e) {
			e.setSource(null);
			e.setTarget(null);
		}
		EcoreUtil.remove(view);
	}
}
