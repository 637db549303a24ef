// Stand-in for the host's GMF runtime (emf.type.core): a request to edit the model, made in an
// editing domain.
package org.eclipse.gmf.runtime.emf.type.core.requests;

import org.eclipse.emf.edit.domain.EditingDomain;

public interface IEditCommandRequest {

  EditingDomain getEditingDomain();
}
