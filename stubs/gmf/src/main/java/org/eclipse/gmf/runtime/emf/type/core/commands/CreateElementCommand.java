/** GMF runtime stand-in: creates an element of the requested type in the container's containment feature. */
package org.eclipse.gmf.runtime.emf.type.core.commands;

import java.util.*;
import org.eclipse.core.runtime.*;
import org.eclipse.emf.ecore.*;
import org.eclipse.emf.ecore.util.*;
import org.eclipse.gmf.runtime.common.core.command.*;
import org.eclipse.gmf.runtime.emf.type.core.*;
import org.eclipse.gmf.runtime.emf.type.core.requests.*;

public class CreateElementCommand extends EditElementCommand {
	public CreateElementCommand(CreateElementRequest request) {
		super("Create", request.getContainer(), request);
	}

	protected CreateElementRequest getCreateRequest() {
		return (CreateElementRequest) getRequest();
	}

	protected IElementType getElementType() {
		return getCreateRequest().getElementType();
	}

	public EObject getNewElement() {
		return getCreateRequest().getNewElement();
	}

	protected EObject doDefaultElementCreation() {
		EClass eClass = getElementType().getEClass();
		EObject element = EcoreUtil.create(eClass);
		EReference feature = getCreateRequest().getContainmentFeature();
		if (feature.isMany()) {
			((List) getElementToEdit().eGet(feature)).add(element);
		} else {
			getElementToEdit().eSet(feature, element);
		}
		getCreateRequest().setNewElement(element);
		return element;
	}

	protected CommandResult doExecuteWithResult(IProgressMonitor monitor, IAdaptable info) {
		return CommandResult.newOKCommandResult(doDefaultElementCreation());
	}
}
