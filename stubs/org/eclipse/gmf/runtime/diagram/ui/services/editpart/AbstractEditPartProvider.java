// Stand-in for the host's GMF runtime (diagram.ui): base of the providers that make the edit parts
// of views.
package org.eclipse.gmf.runtime.diagram.ui.services.editpart;

import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

public abstract class AbstractEditPartProvider extends AbstractProvider {

  public IGraphicalEditPart createGraphicEditPart(View view) {
    return null;
  }
}
