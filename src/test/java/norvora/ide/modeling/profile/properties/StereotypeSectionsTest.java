/*
 * Verifies that each stereotype properties section shows only the stereotype it belongs to, even
 * when the element carries a second Norvora stereotype. Every element built here gets two
 * stereotypes. assertShows compares the qualified names of the stereotypes in getShownProperties
 * with a list of one name, or with an empty list.
 */
package norvora.ide.modeling.profile.properties;

import static norvora.ide.modeling.profile.TestModels.association;
import static norvora.ide.modeling.profile.TestModels.newModel;
import static norvora.ide.modeling.profile.TestModels.stereotyped;
import static norvora.ide.modeling.profile.TestModels.stereotypedClass;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.xtools.modeler.ui.properties.sections.StereotypeContributedPropertiesSection;

import norvora.ide.modeling.profile.properties.sections.DetailsAttributePropertySection;
import norvora.ide.modeling.profile.properties.sections.EntityPropertySection;
import norvora.ide.modeling.profile.properties.sections.ExtensionAssociationPropertySection;
import norvora.ide.modeling.profile.properties.sections.FacadePropertySection;
import norvora.ide.modeling.profile.properties.sections.ForeignkeyAssociationPropertySection;
import norvora.ide.modeling.profile.properties.sections.KeyAttributePropertySection;
import norvora.ide.modeling.profile.properties.sections.WebServicePropertySection;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Property;
import org.eclipse.uml2.uml.Stereotype;
import org.junit.jupiter.api.Test;

class StereotypeSectionsTest {

  @Test
  void eachSectionShowsOnlyItsOwnStereotype() {
    Model model = newModel();
    // The entity also carries the facade stereotype, so the entity section and the facade section
    // are checked on the same element and each must leave out the other's stereotype.
    Class entity = stereotyped(stereotypedClass(model, "entity__Class"), "facade__Class");
    Class webService = stereotyped(stereotypedClass(model, "webservice__Class"), "struct__Class");
    // The attribute has no type (null) and carries both key and details stereotypes.
    Property key = stereotyped(stereotyped(entity.createOwnedAttribute("id", null), "key__Attribute"), "details__Attribute");
    // The foreign key runs from the entity to itself, 0..1 at each end, and also carries the
    // extension stereotype.
    Association foreignKey = stereotyped(association(entity, entity, "foreignkey__Association"), "extension__Association");

    assertShows("entity__Class", new EntityPropertySection(), entity);
    assertShows("facade__Class", new FacadePropertySection(), entity);
    assertShows("webservice__Class", new WebServicePropertySection(), webService);
    assertShows("key__Attribute", new KeyAttributePropertySection(), key);
    assertShows("details__Attribute", new DetailsAttributePropertySection(), key);
    assertShows("foreignkey__Association", new ForeignkeyAssociationPropertySection(), foreignKey);
    assertShows("extension__Association", new ExtensionAssociationPropertySection(), foreignKey);
    // The web service class has the webservice and struct stereotypes but not entity, so the
    // entity section must show nothing.
    assertShows(null, new EntityPropertySection(), webService);
  }

  /**
   * A null stereotype expects an empty list; otherwise it expects one qualified name, for example
   * "entity__Class" becomes "norvora.profile::entity__Class". A list compares size and order, so
   * any extra stereotype shown fails.
   */
  private static void assertShows(String stereotype, StereotypeContributedPropertiesSection section, Element element) {
    assertEquals(stereotype == null ? List.of() : List.of("norvora.profile::" + stereotype),
        section.getShownProperties(element).keySet().stream().map(Stereotype::getQualifiedName)
            .collect(Collectors.toList()));
  }
}
