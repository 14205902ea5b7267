/** GMF runtime stand-in: a service provider. */
package org.eclipse.gmf.runtime.common.core.service;

public interface IProvider {
	boolean provides(IOperation operation);
}
