// Stand-in for the host's GMF runtime (diagram.ui): an operation that asks for the edit part of a
// view; its caching key names the view's semantic metaclass.
package org.eclipse.gmf.runtime.diagram.ui.services.editpart;

import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.notation.View;

public interface IEditPartOperation extends IOperation {

  View getView();

  String getCachingKey();
}
