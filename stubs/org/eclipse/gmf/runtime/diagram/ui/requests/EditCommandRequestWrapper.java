// Stand-in for the host's GMF runtime (diagram.ui): the GEF request that carries a semantic edit
// request to the edit policies of a diagram's parts.
package org.eclipse.gmf.runtime.diagram.ui.requests;

import org.eclipse.gef.Request;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;

public class EditCommandRequestWrapper extends Request {

  private final IEditCommandRequest editCommandRequest;

  /**
   * The request type stays null here; GMF sets REQ_SEMANTIC_WRAPPER.
   */
  public EditCommandRequestWrapper(IEditCommandRequest editCommandRequest) {
    this.editCommandRequest = editCommandRequest;
  }

  public IEditCommandRequest getEditCommandRequest() {
    return editCommandRequest;
  }
}
