// Stand-in for the host's class diagrams: the edit part of a UML interface in a diagram.
package com.ibm.xtools.uml.ui.diagrams.clazz.internal.editparts;

import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

public class InterfaceEditPart extends GraphicalEditPart {

  public InterfaceEditPart(View view) {
    super(view);
  }
}
