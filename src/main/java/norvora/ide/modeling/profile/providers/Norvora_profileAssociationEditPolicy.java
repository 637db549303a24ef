package norvora.ide.modeling.profile.providers;

import norvora.ide.modeling.profile.l10n.NorvoraMessages;
import norvora.ide.modeling.profile.types.NorvoraElementTypes;

import java.util.Arrays;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.Request;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.editpolicies.AbstractEditPolicy;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.ISpecializationType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.IEditCommandRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Relationship;

/**
 * Refuses the relationships that the rules of NorvoraElementTypes don't allow: creating one from or
 * to an element its type doesn't accept, and moving the target end of one to such an element.
 * Every other request gets no objection (null).
 */
public class Norvora_profileAssociationEditPolicy extends AbstractEditPolicy {

  @Override
  public Command getCommand(final Request request) {
    // Only wrapped semantic requests are examined; plain GEF requests get null.
    if (request instanceof EditCommandRequestWrapper) {
      final IEditCommandRequest semanticRequest =
        ((EditCommandRequestWrapper) request).getEditCommandRequest();
      if (semanticRequest instanceof CreateRelationshipRequest) {
        return getCreateRelationshipCommand((CreateRelationshipRequest) semanticRequest);
      }
      // Only moves of the target end are checked. Reorienting the source end gets no objection.
      if (semanticRequest instanceof ReorientRelationshipRequest
        && ((ReorientRelationshipRequest) semanticRequest).getDirection() == ReorientRelationshipRequest.REORIENT_TARGET) {
        return getReorientTargetCommand((ReorientRelationshipRequest) semanticRequest);
      }
    }
    return null;
  }

  /**
   * Only the relationship types that have rules are checked; the target only once it is given.
   */
  private Command getCreateRelationshipCommand(final CreateRelationshipRequest request) {
    final IElementType elementType = request.getElementType();
    // A type outside RELATIONSHIP_TYPES is never refused. Because && binds tighter than ||, a
    // missing target alone never causes a refusal; only a failed source match or a given,
    // non-matching target does.
    if (Arrays.asList(NorvoraElementTypes.RELATIONSHIP_TYPES).contains(elementType)
      && (!NorvoraElementTypes.matchesSource(elementType, request.getSource())
        || request.getTarget() != null
        && !NorvoraElementTypes.matchesTarget(elementType, request.getTarget()))) {
      // This refusal carries no label.
      return new RefusedCommand(null);
    }
    return null;
  }

  private Command getReorientTargetCommand(final ReorientRelationshipRequest request) {
    final EObject relationship = request.getRelationship();
    final IElementType elementType = getRelationshipType(relationship);
    if (elementType == null) {
      // A relationship that fits none of the types is refused here. When creating, by contrast, an
      // unknown type passes.
      return new RefusedCommand(NorvoraMessages.Error_Cannot_Get_Element_Type);
    }
    final EObject oldTarget = request.getOldRelationshipEnd();
    // The request names only the old and new target, so the source is worked out from the
    // relationship's ends.
    if (NorvoraElementTypes.getMatchingSource(elementType, getSource(relationship, oldTarget)) == null) {
      return new RefusedCommand(NorvoraMessages.Error_Cannot_Locate_Applied_Stereotype_On_Source);
    }
    if (NorvoraElementTypes.getMatchingTarget(elementType, oldTarget) == null) {
      return new RefusedCommand(NorvoraMessages.Error_Cannot_Locate_Applied_Stereotype_On_Old_Target);
    }
    // The checks run in the order source, old target, new target, so the label names the first end
    // that fails.
    if (NorvoraElementTypes.getMatchingTarget(elementType, request.getNewRelationshipEnd()) == null) {
      return new RefusedCommand(NorvoraMessages.Error_Cannot_Locate_Applied_Stereotype_On_New_Target);
    }
    return null;
  }

  /**
   * The first relationship type that fits: by its matcher, or by its metaclass for a plain UML type.
   */
  private static IElementType getRelationshipType(final EObject relationship) {
    // When more than one type fits, the order of RELATIONSHIP_TYPES decides which one is returned.
    for (final IElementType elementType : NorvoraElementTypes.RELATIONSHIP_TYPES) {
      if (elementType instanceof ISpecializationType
        ? ((ISpecializationType) elementType).getMatcher().matches(relationship)
        : elementType.getEClass().isInstance(relationship)) {
        return elementType;
      }
    }
    return null;
  }

  /**
   * The element the relationship joins to its target; the target itself for a relationship from an
   * element to itself.
   */
  private static EObject getSource(final EObject relationship, final EObject target) {
    EObject source = target;
    // The cast throws if the relationship is not a UML Relationship. Ends are compared by
    // identity, and if more than one end differs from the target, the last one wins.
    for (final Element relatedElement : ((Relationship) relationship).getRelatedElements()) {
      if (relatedElement != target) {
        source = relatedElement;
      }
    }
    return source;
  }

  /**
   * A command that can't execute, so the host refuses the request; its label says why.
   */
  private static final class RefusedCommand extends Command {

    private RefusedCommand(final String label) {
      super(label);
    }

    @Override
    public boolean canExecute() {
      return false;
    }
  }
}
