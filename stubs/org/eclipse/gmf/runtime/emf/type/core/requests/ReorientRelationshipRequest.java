// Stand-in for the host's GMF runtime (emf.type.core): a request to move one end of a relationship
// from its old element to a new one.
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;

public class ReorientRelationshipRequest implements IEditCommandRequest {

  public static final int REORIENT_SOURCE = 1;

  public static final int REORIENT_TARGET = 2;

  private final EditingDomain editingDomain;

  private final EObject relationship;

  private final EObject newRelationshipEnd;

  private final EObject oldRelationshipEnd;

  private final int direction;

  public ReorientRelationshipRequest(EditingDomain editingDomain, EObject relationship,
      EObject newRelationshipEnd, EObject oldRelationshipEnd, int direction) {
    this.editingDomain = editingDomain;
    this.relationship = relationship;
    this.newRelationshipEnd = newRelationshipEnd;
    this.oldRelationshipEnd = oldRelationshipEnd;
    this.direction = direction;
  }

  public EditingDomain getEditingDomain() {
    return editingDomain;
  }

  public EObject getRelationship() {
    return relationship;
  }

  public EObject getNewRelationshipEnd() {
    return newRelationshipEnd;
  }

  public EObject getOldRelationshipEnd() {
    return oldRelationshipEnd;
  }

  public int getDirection() {
    return direction;
  }
}
