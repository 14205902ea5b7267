/** GMF runtime stand-in: edit policy role keys. */
package org.eclipse.gmf.runtime.diagram.ui.editpolicies;

public interface EditPolicyRoles {
	String SEMANTIC_ROLE = "SemanticPolicy";
}
