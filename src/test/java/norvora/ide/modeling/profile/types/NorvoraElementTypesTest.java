/*
 * Checks the NorvoraElementTypes constants against the profile, the matcher classes and the static
 * relationship-rule lookups. The first test reflects over the public IStereotypedElementType
 * fields and ties each one to a stereotype the profile owns. The second shows that a matcher needs
 * both the exact metaclass and the stereotype. The third shows which ends a relationship type
 * accepts and which node type a matching end resolves to.
 */
package norvora.ide.modeling.profile.types;

import static norvora.ide.modeling.profile.TestModels.association;
import static norvora.ide.modeling.profile.TestModels.newModel;
import static norvora.ide.modeling.profile.TestModels.stereotyped;
import static norvora.ide.modeling.profile.TestModels.stereotypedClass;
import static norvora.ide.modeling.profile.types.NorvoraElementTypes.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.xtools.uml.type.IStereotypedElementType;
import com.ibm.xtools.uml.type.UMLElementTypes;

import norvora.ide.modeling.profile.utils.NorvoraUtil;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.eclipse.uml2.uml.UMLPackage;
import org.junit.jupiter.api.Test;

class NorvoraElementTypesTest {

  @Test
  void everyConstantIsAStereotypedTypeOfTheProfile() throws Exception {
    int types = 0;
    for (Field field : NorvoraElementTypes.class.getFields()) {
      // The comparison is on the declared type, so only fields declared as IStereotypedElementType
      // are counted and arrays such as NODE_TYPES are skipped.
      if (field.getType() == IStereotypedElementType.class) {
        IStereotypedElementType type = (IStereotypedElementType) field.get(null);
        assertNotNull(type, field.getName());
        // This strips the profile qualifier. For example "norvora.profile::entity__Class" gives
        // "entity__Class", and the expected id is then
        // "norvora.ide.modeling.profile.entity__ClassClass".
        String stereotypeName = type.getStereotypeName().substring("norvora.profile::".length());
        assertEquals("norvora.ide.modeling.profile." + stereotypeName + type.getEClass().getName(), type.getId());
        Stereotype stereotype = NorvoraUtil.getProfile().getOwnedStereotype(stereotypeName);
        assertEquals(type.getStereotypeName(), stereotype.getQualifiedName());
        // Only the first metaclass the stereotype extends is compared with the type's EClass.
        assertEquals(type.getEClass().getName(), stereotype.getExtendedMetaclasses().get(0).getName());
        types++;
      }
    }
    // The count fixes the number of typed constants at 49, so adding or removing one must change
    // it here.
    assertEquals(49, types);
    assertFalse(Arrays.asList(NODE_TYPES).contains(null));
  }

  @Test
  void matchersTakeExactlyTheirMetaclassWithTheirStereotype() {
    Model model = newModel();
    Class entity = stereotypedClass(model, "entity__Class");
    Class webService = stereotypedClass(model, "webservice__Class");
    Class plainClass = model.createOwnedClass("Plain", false);
    // The cast holds because a UML Component is a kind of Class; the entity matcher must still
    // refuse it, because its metaclass is not exactly Class.
    Class entityComponent = stereotyped((Class) model.createOwnedType("Component", UMLPackage.Literals.COMPONENT),
        "entity__Class");
    Association foreignKey = association(entity, entity, "foreignkey__Association");
    Property key = stereotyped(entity.createOwnedAttribute("id", null), "key__Attribute");

    assertTrue(new EntityMatcher().matches(entity));
    assertFalse(new EntityMatcher().matches(plainClass));
    assertFalse(new EntityMatcher().matches(webService));
    assertFalse(new EntityMatcher().matches(entityComponent));
    assertFalse(new EntityMatcher().matches(foreignKey));
    assertTrue(new WebServiceMatcher().matches(webService));
    assertFalse(new WebServiceMatcher().matches(entity));
    assertTrue(new ForeignkeyAssociationMatcher().matches(foreignKey));
    // An association with a different stereotype (index) is refused by the foreign-key matcher.
    assertFalse(new ForeignkeyAssociationMatcher().matches(association(entity, entity, "index__Association")));
    // a type that names no matcher class of its own gets the host's stereotype matcher
    assertTrue(KEY_ATTRIBUTE.getMatcher().matches(key));
    // Same metaclass without the stereotype is refused, and so is the owning class, whose
    // metaclass differs.
    assertFalse(KEY_ATTRIBUTE.getMatcher().matches(entity.createOwnedAttribute("name", null)));
    assertFalse(KEY_ATTRIBUTE.getMatcher().matches(entity));
  }

  @Test
  void relationshipRulesAcceptOnlyTheListedEnds() {
    Model model = newModel();
    Class entity = stereotypedClass(model, "entity__Class");
    Class extension = stereotypedClass(model, "extension__Class");
    Class struct = stereotypedClass(model, "struct__Class");

    // A foreign key accepts an entity or an extension at either end; getMatching* returns the node
    // type the end was matched as, for example an extension source gives EXTENSION_CLASS.
    assertTrue(matchesSource(FOREIGNKEY, entity));
    assertTrue(matchesTarget(FOREIGNKEY, extension));
    assertEquals(EXTENSION_CLASS, getMatchingSource(FOREIGNKEY, extension));
    assertEquals(ENTITY_CLASS, getMatchingTarget(FOREIGNKEY, entity));
    assertFalse(matchesSource(FOREIGNKEY, struct));
    assertFalse(matchesTarget(FOREIGNKEY, struct));
    // No listed end fits a struct, so the lookup gives null.
    assertNull(getMatchingTarget(FOREIGNKEY, struct));
    // a type without an entry refuses every end
    assertFalse(matchesSource(ENTITY_CLASS, entity));
    assertFalse(matchesTarget(ENTITY_CLASS, entity));
    assertNull(getMatchingSource(ENTITY_CLASS, entity));
    // the plain UML generalization: its ends are checked by the listed class kinds, so a class of
    // the same metaclass without their stereotype is refused
    assertEquals(ENTITY_CLASS, getMatchingSource(UMLElementTypes.GENERALIZATION, entity));
    assertFalse(matchesTarget(UMLElementTypes.GENERALIZATION, struct));
    assertFalse(matchesSource(UMLElementTypes.GENERALIZATION, model.createOwnedClass("Plain", false)));
  }
}
