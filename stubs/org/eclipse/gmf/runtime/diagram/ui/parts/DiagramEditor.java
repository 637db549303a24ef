// Stand-in for the host's GMF runtime (diagram.ui): a diagram editor, open on the models of its
// editing domain.
package org.eclipse.gmf.runtime.diagram.ui.parts;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.ui.IEditorPart;

public class DiagramEditor implements IEditorPart {

  private final EditingDomain editingDomain;

  public DiagramEditor(EditingDomain editingDomain) {
    this.editingDomain = editingDomain;
  }

  public EditingDomain getEditingDomain() {
    return editingDomain;
  }
}
