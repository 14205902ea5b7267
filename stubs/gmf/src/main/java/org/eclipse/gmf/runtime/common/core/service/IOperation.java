/** GMF runtime stand-in: an operation that a service hands to its providers. */
package org.eclipse.gmf.runtime.common.core.service;

public interface IOperation {
	Object execute(IProvider provider);
}
