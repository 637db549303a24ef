/*
 * Decides whether a graphical edit part gets the profile association edit policy, and installs it.
 * The GMF edit policy service calls provides with a CreateEditPoliciesOperation. It answers true
 * only when the part's notation view has a semantic element that some specialization type in
 * NorvoraElementTypes.NODE_TYPES matches. After that, createEditPolicies adds the policy under one
 * fixed role.
 */
package norvora.ide.modeling.profile.providers;

import norvora.ide.modeling.profile.types.NorvoraElementTypes;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.services.editpolicy.CreateEditPoliciesOperation;
import org.eclipse.gmf.runtime.diagram.ui.services.editpolicy.IEditPolicyProvider;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.ISpecializationType;

/**
 * Installs the profile association edit policy on graphical edit parts whose semantic element
 * matches one of the Norvora node types.
 */
public class Norvora_profileEditPolicyProvider extends AbstractProvider
    implements IEditPolicyProvider {

  /**
   * Role under which the profile association edit policy is installed.
   */
  private static final String PROFILE_ASSOCIATIONS_SEMANTIC_ROLE = "ProfileAssociationsSemanticRole";

  /**
   * @see org.eclipse.gmf.runtime.diagram.ui.services.editpolicy.IEditPolicyProvider#createEditPolicies(org.eclipse.gef.EditPart)
   */
  @Override
  public void createEditPolicies(final EditPart editPart) {
    // Because the role key is fixed, a second install replaces the earlier policy for this role
    // instead of adding another.
    editPart.installEditPolicy(PROFILE_ASSOCIATIONS_SEMANTIC_ROLE,
        new Norvora_profileAssociationEditPolicy());
  }

  public boolean provides(final IOperation operation) {
    if (operation instanceof CreateEditPoliciesOperation) {
      final EditPart ep = ((CreateEditPoliciesOperation) operation).getEditPart();
      if (ep instanceof IGraphicalEditPart) {
        final IGraphicalEditPart gep = (IGraphicalEditPart) ep;
        final EObject element = gep.getNotationView().getElement();
        // A view with no semantic element cannot be matched, so the provider declines it.
        if (element != null) {
          for (final IElementType elementType : NorvoraElementTypes.NODE_TYPES) {
            // Only specialization types carry a matcher, so other element types in the list are
            // skipped.
            if (elementType instanceof ISpecializationType) {
              if (((ISpecializationType) elementType).getMatcher().matches(
                  element)) {
                // The first matching type is enough, and the remaining types are not checked.
                return true;
              }
            }
          }
        }
      }
    }
    return false;
  }

}
