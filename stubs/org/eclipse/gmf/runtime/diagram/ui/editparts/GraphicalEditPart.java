// Stand-in for the host's GMF runtime (diagram.ui): base of the host's edit parts. A part is built
// from its view, and the host makes its policies then, through createDefaultEditPolicies.
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.gef.editparts.AbstractGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

public abstract class GraphicalEditPart extends AbstractGraphicalEditPart implements IGraphicalEditPart {

  /** The request type under which the host asks where a new child goes. */
  public static final String REQ_CREATE_CHILD = REQ_CREATE;

  public GraphicalEditPart(View view) {
    setModel(view);
    createEditPolicies();
  }

  public View getNotationView() {
    return (View) getModel();
  }

  protected void createEditPolicies() {
    createDefaultEditPolicies();
  }

  protected void createDefaultEditPolicies() {
  }

  protected IFigure createFigure() {
    return new Figure();
  }
}
