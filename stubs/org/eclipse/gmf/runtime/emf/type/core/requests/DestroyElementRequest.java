// Stand-in for the host's GMF runtime (emf.type.core): a request to destroy an element.
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;

public class DestroyElementRequest implements IEditCommandRequest {

  private final EditingDomain editingDomain;

  private final EObject elementToDestroy;

  public DestroyElementRequest(EditingDomain editingDomain, EObject elementToDestroy) {
    this.editingDomain = editingDomain;
    this.elementToDestroy = elementToDestroy;
  }

  public EditingDomain getEditingDomain() {
    return editingDomain;
  }

  public EObject getElementToDestroy() {
    return elementToDestroy;
  }
}
