// Stand-in for the host's class diagrams: the edit part of a UML class in a diagram.
package com.ibm.xtools.uml.ui.diagrams.clazz.internal.editparts;

import org.eclipse.gmf.runtime.diagram.ui.editparts.GraphicalEditPart;
import org.eclipse.gmf.runtime.notation.View;

public class ClassEditPart extends GraphicalEditPart {

  public ClassEditPart(View view) {
    super(view);
  }
}
