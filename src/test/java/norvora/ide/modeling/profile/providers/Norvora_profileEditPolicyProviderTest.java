/*
 * Tests the edit policy the provider installs on class edit parts whose element carries a Norvora
 * stereotype. The policy vetoes creating or reorienting a relationship that breaks the
 * element-type rules, labels each veto with a NorvoraMessages text, and returns null where it has
 * no objection. JUnit builds a new instance for each test, so the fields give every test a fresh
 * model with two entities and a struct. create and reorient wrap semantic requests in
 * EditCommandRequestWrapper before they are passed to getCommand. assertRefused expects a command
 * that cannot execute and whose label is the given message.
 */
package norvora.ide.modeling.profile.providers;

import static norvora.ide.modeling.profile.TestModels.association;
import static norvora.ide.modeling.profile.TestModels.newModel;
import static norvora.ide.modeling.profile.TestModels.stereotypedClass;
import static norvora.ide.modeling.profile.TestModels.view;
import static org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest.REORIENT_SOURCE;
import static org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest.REORIENT_TARGET;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.xtools.uml.type.UMLElementTypes;
import com.ibm.xtools.uml.ui.diagrams.clazz.internal.editparts.ClassEditPart;

import norvora.ide.modeling.profile.l10n.NorvoraMessages;
import norvora.ide.modeling.profile.types.NorvoraElementTypes;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.commands.Command;
import org.eclipse.gmf.runtime.diagram.ui.requests.EditCommandRequestWrapper;
import org.eclipse.gmf.runtime.diagram.ui.services.editpolicy.CreateEditPoliciesOperation;
import org.eclipse.gmf.runtime.emf.type.core.IElementType;
import org.eclipse.gmf.runtime.emf.type.core.requests.CreateRelationshipRequest;
import org.eclipse.gmf.runtime.emf.type.core.requests.ReorientRelationshipRequest;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.junit.jupiter.api.Test;

class Norvora_profileEditPolicyProviderTest {

  private final Norvora_profileEditPolicyProvider provider = new Norvora_profileEditPolicyProvider();

  private final Model model = newModel();

  private final Class entity = stereotypedClass(model, "entity__Class");

  private final Class otherEntity = stereotypedClass(model, "entity__Class");

  private final Class struct = stereotypedClass(model, "struct__Class");

  @Test
  void installsOnNorvoraNodesAPolicyThatEnforcesTheRelationshipRules() {
    // A plain class without a Norvora stereotype gets no policy from this provider.
    assertFalse(provider.provides(new CreateEditPoliciesOperation(new ClassEditPart(view(model.createOwnedClass("Plain", false))))));

    // A foreign key started from a struct, with no target yet, is refused because of its source.
    assertFalse(nodePart(struct).getCommand(create(struct, null, NorvoraElementTypes.FOREIGNKEY)).canExecute());
    // An entity-to-entity foreign key meets no objection, so the part returns null.
    assertNull(nodePart(otherEntity).getCommand(create(entity, otherEntity, NorvoraElementTypes.FOREIGNKEY)));
    // Moving the target of an entity-to-entity foreign key onto the struct is refused, and the
    // label names the new target.
    Command reorient = nodePart(struct).getCommand(
        reorient(association(entity, otherEntity, "foreignkey__Association"), struct, otherEntity, REORIENT_TARGET));
    assertFalse(reorient.canExecute());
    assertEquals(NorvoraMessages.Error_Cannot_Locate_Applied_Stereotype_On_New_Target, reorient.getLabel());
  }

  @Test
  void refusesEachFailedLookupWithItsMessage() {
    EditPart part = nodePart(entity);
    Class facade = stereotypedClass(model, "facade__Class");
    // A struct is not a listed foreign-key target, so entity to struct is refused.
    assertFalse(part.getCommand(create(entity, struct, NorvoraElementTypes.FOREIGNKEY)).canExecute());
    // a type without rules meets no objection
    assertNull(part.getCommand(create(struct, struct, UMLElementTypes.PROFILE_APPLICATION)));

    Association plain = association(entity, otherEntity, "foreignkey__Association");
    // Removing its only stereotype leaves a bare association with no Norvora element type, so the
    // first lookup fails.
    plain.unapplyStereotype(plain.getAppliedStereotypes().get(0));
    assertRefused(NorvoraMessages.Error_Cannot_Get_Element_Type, part, reorient(plain, otherEntity, otherEntity, REORIENT_TARGET));
    // The old association runs from a struct, which is not a valid source.
    assertRefused(NorvoraMessages.Error_Cannot_Locate_Applied_Stereotype_On_Source, part,
        reorient(association(struct, entity, "foreignkey__Association"), otherEntity, entity, REORIENT_TARGET));
    // The old target is a struct, which is not a valid target.
    assertRefused(NorvoraMessages.Error_Cannot_Locate_Applied_Stereotype_On_Old_Target, part,
        reorient(association(entity, struct, "foreignkey__Association"), otherEntity, struct, REORIENT_TARGET));
    // a generalization is known by its metaclass alone
    EObject generalization = entity.createGeneralization(otherEntity);
    // A facade is an accepted new target for a generalization from an entity, so there is no
    // objection.
    assertNull(part.getCommand(reorient(generalization, facade, otherEntity, REORIENT_TARGET)));
    assertRefused(NorvoraMessages.Error_Cannot_Locate_Applied_Stereotype_On_New_Target, part,
        reorient(generalization, struct, otherEntity, REORIENT_TARGET));
    // only the target end is checked
    assertNull(part.getCommand(reorient(generalization, struct, entity, REORIENT_SOURCE)));
  }

  private EditPart nodePart(Class element) {
    EditPart part = new ClassEditPart(view(element));
    // The test fails if the provider stops accepting a stereotyped class part, rather than
    // installing policies anyway.
    assertTrue(provider.provides(new CreateEditPoliciesOperation(part)));
    provider.createEditPolicies(part);
    return part;
  }

  private static EditCommandRequestWrapper create(EObject source, EObject target, IElementType type) {
    return new EditCommandRequestWrapper(new CreateRelationshipRequest(null, source, target, type));
  }

  private static EditCommandRequestWrapper reorient(EObject relationship, EObject newEnd, EObject oldEnd, int direction) {
    return new EditCommandRequestWrapper(new ReorientRelationshipRequest(null, relationship, newEnd, oldEnd, direction));
  }

  /**
   * getCommand must return a command here; a null result would make canExecute throw
   * NullPointerException.
   */
  private static void assertRefused(String message, EditPart part, EditCommandRequestWrapper request) {
    Command command = part.getCommand(request);
    assertFalse(command.canExecute());
    assertEquals(message, command.getLabel());
  }
}
