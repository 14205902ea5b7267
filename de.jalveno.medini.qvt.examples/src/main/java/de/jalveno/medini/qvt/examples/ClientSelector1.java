/*
 * Selects every object handed to it by always returning true.
 */
package de.jalveno.medini.qvt.examples;

import org.eclipse.emf.validation.model.IClientSelector;

public class ClientSelector1 implements IClientSelector {

	public boolean selects(Object object) {
		return true;
	}

}
