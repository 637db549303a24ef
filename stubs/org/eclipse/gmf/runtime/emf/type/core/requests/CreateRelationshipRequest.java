// Stand-in for the host's GMF runtime (emf.type.core): a request to create a relationship of an
// element type from a source to a target (null while the target is not chosen yet). The host sets
// the new element once it has made it.
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class CreateRelationshipRequest implements IEditCommandRequest {

  private final EditingDomain editingDomain;

  private final EObject source;

  private final EObject target;

  private final IElementType elementType;

  private EObject newElement;

  public CreateRelationshipRequest(EditingDomain editingDomain, EObject source, EObject target,
      IElementType elementType) {
    this.editingDomain = editingDomain;
    this.source = source;
    this.target = target;
    this.elementType = elementType;
  }

  public EditingDomain getEditingDomain() {
    return editingDomain;
  }

  public EObject getSource() {
    return source;
  }

  public EObject getTarget() {
    return target;
  }

  public IElementType getElementType() {
    return elementType;
  }

  public EObject getNewElement() {
    return newElement;
  }

  public void setNewElement(EObject newElement) {
    this.newElement = newElement;
  }
}
