// Stand-in for the host's GMF runtime (diagram.ui): the operation that asks for a view's graphical
// edit part.
package org.eclipse.gmf.runtime.diagram.ui.services.editpart;

import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.notation.View;

public class CreateGraphicEditPartOperation implements IEditPartOperation {

  private final View view;

  public CreateGraphicEditPartOperation(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }

  public String getCachingKey() {
    return ViewUtil.getSemanticEClassName(view);
  }
}
