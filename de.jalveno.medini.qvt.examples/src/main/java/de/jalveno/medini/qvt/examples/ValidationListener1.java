/*
 * Selects validation failures in editors: the target of each result is collected, then every
 * EcoreEditor among the validation targets selects those objects in its viewer.
 */
package de.jalveno.medini.qvt.examples;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.presentation.EcoreEditor;
import org.eclipse.emf.validation.model.IConstraintStatus;
import org.eclipse.emf.validation.service.IValidationListener;
import org.eclipse.emf.validation.service.ValidationEvent;

public class ValidationListener1 implements IValidationListener {
	public void validationOccurred(ValidationEvent event) {
		Collection<EObject> errorSelections = new ArrayList<EObject>();
		// Both casts assume that results are IConstraintStatus and targets are EObjects; any other
		// type throws ClassCastException.
		for (IConstraintStatus constraintStatus : (java.util.List<IConstraintStatus>) event.getValidationResults()) {
			errorSelections.add((EObject)constraintStatus.getTarget());
		}
				
		// select the reported elements in the validated editors
		for (Object validationTarget : event.getValidationTargets()) {
			if (validationTarget instanceof EcoreEditor) {
				EcoreEditor editor = (EcoreEditor)validationTarget;
				editor.setSelectionToViewer(errorSelections);				
			}
		}		
	}
}
