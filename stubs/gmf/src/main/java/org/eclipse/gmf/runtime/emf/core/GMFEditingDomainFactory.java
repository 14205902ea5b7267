/** GMF runtime stand-in: creates transactional editing domains. */
package org.eclipse.gmf.runtime.emf.core;

import org.eclipse.emf.transaction.impl.*;

public class GMFEditingDomainFactory extends TransactionalEditingDomainImpl.FactoryImpl {
	public static final GMFEditingDomainFactory INSTANCE = new GMFEditingDomainFactory();
}
