// Stand-in for the host's GMF runtime (diagram.core): names a view's semantic metaclass.
package org.eclipse.gmf.runtime.diagram.core.util;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.gmf.runtime.notation.View;

public final class ViewUtil {

  private ViewUtil() {
  }

  /** "uml.Class" for a view of a UML class: its package's prefix, a dot, its name; or null. */
  public static String getSemanticEClassName(View view) {
    if (view.getElement() == null) {
      return null;
    }
    EClass eClass = view.getElement().eClass();
    return eClass.getEPackage().getNsPrefix() + "." + eClass.getName();
  }
}
