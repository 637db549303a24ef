// Stand-in for the host's GMF runtime (diagram.ui): a provider that installs edit policies on the
// edit parts it provides for.
package org.eclipse.gmf.runtime.diagram.ui.services.editpolicy;

import org.eclipse.gef.EditPart;

public interface IEditPolicyProvider {

  void createEditPolicies(EditPart editPart);
}
