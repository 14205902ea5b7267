/** GMF runtime stand-in: a polyline connection figure. */
package org.eclipse.gmf.runtime.draw2d.ui.figures;

import org.eclipse.draw2d.*;

public class PolylineConnectionEx extends PolylineConnection {
}
