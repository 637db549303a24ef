// Stand-in for the host's GMF runtime (diagram.ui): the palette tool that creates an element of its
// element type. It extends GEF's TargetingTool, not GEF's CreationTool: that one's constructor
// makes SWT cursors, which need a display.
package org.eclipse.gmf.runtime.diagram.ui.tools;

import org.eclipse.gef.RequestConstants;
import org.eclipse.gef.tools.TargetingTool;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;

public class CreationTool extends TargetingTool {

  private final IElementType elementType;

  public CreationTool(IElementType elementType) {
    this.elementType = elementType;
  }

  public IElementType getElementType() {
    return elementType;
  }

  protected String getCommandName() {
    return RequestConstants.REQ_CREATE;
  }
}
