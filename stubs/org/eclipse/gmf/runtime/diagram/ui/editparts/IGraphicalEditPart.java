// Stand-in for the host's GMF runtime (diagram.ui): an edit part that shows a notation view.
package org.eclipse.gmf.runtime.diagram.ui.editparts;

import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.notation.View;

public interface IGraphicalEditPart extends EditPart {

  View getNotationView();
}
