package norvora.ide.modeling.profile;

import norvora.ide.modeling.profile.utils.NorvoraUtil;

import java.util.Set;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.gmf.runtime.notation.NotationFactory;
import org.eclipse.gmf.runtime.notation.View;
import org.eclipse.ui.PlatformUI;
import org.eclipse.uml2.uml.AggregationKind;
import org.eclipse.uml2.uml.Association;
import org.eclipse.uml2.uml.Class;
import org.eclipse.uml2.uml.Element;
import org.eclipse.uml2.uml.Model;
import org.eclipse.uml2.uml.Type;
import org.eclipse.uml2.uml.UMLFactory;
import org.eclipse.uml2.uml.resource.UMLResource;

/**
 * Models, views and workbench state for the tests.
 */
public final class TestModels {

  public static final String UIREDUCTION_ACTIVITY = "norvora.ide.modeling.profile.uireduction.activity";

  private TestModels() {
  }

  /** A model in a resource of its own, without profiles. */
  public static Model emptyModel() {
    // Each model gets a resource set of its own, so models made by separate calls share no
    // resources. The factory is called directly, so the ".emx" extension is never used to pick
    // one.
    Resource resource = UMLResource.Factory.INSTANCE.createResource(URI.createURI("test.emx"));
    new ResourceSetImpl().getResources().add(resource);
    Model model = UMLFactory.eINSTANCE.createModel();
    resource.getContents().add(model);
    return model;
  }

  /** A model with the Norvora profile applied. */
  public static Model newModel() {
    Model model = emptyModel();
    model.applyProfile(NorvoraUtil.getProfile());
    return model;
  }

  /** The element with the stereotype of that name (such as "entity__Class") applied. */
  public static <T extends Element> T stereotyped(T element, String stereotype) {
    // The name must be one of the profile's own stereotypes, and the element's model needs the
    // profile applied, as newModel gives it.
    element.applyStereotype(NorvoraUtil.getProfile().getOwnedStereotype(stereotype));
    return element;
  }

  /**
   * The class is named after its stereotype, so two classes made with the same stereotype share a
   * name.
   */
  public static Class stereotypedClass(Model model, String stereotype) {
    return stereotyped(model.createOwnedClass(stereotype, false), stereotype);
  }

  /** An association from the source to the target, with the stereotype applied. */
  public static Association association(Type source, Type target, String stereotype) {
    // The "to" end is typed by the target and is navigable. The "from" end is typed by the source
    // and is not. Both ends are 0..1.
    return stereotyped(source.createAssociation(true, AggregationKind.NONE_LITERAL, "to", 0, 1, target, false,
        AggregationKind.NONE_LITERAL, "from", 0, 1), stereotype);
  }

  /** A diagram view of the element, as the host makes one. */
  public static View view(EObject element) {
    View view = NotationFactory.eINSTANCE.createNode();
    view.setType("Class");
    view.setElement(element);
    return view;
  }

  /**
   * With no ids, every activity is turned off. Set.of throws on a duplicate or null id.
   */
  public static void setWorkbenchActivities(String... activityIds) {
    PlatformUI.getWorkbench().getActivitySupport().setEnabledActivityIds(Set.of(activityIds));
  }

  /**
   * This is workbench-wide state that outlives a test, so tests set it before they rely on it.
   */
  public static Set<String> workbenchActivities() {
    return PlatformUI.getWorkbench().getActivitySupport().getActivityManager().getEnabledActivityIds();
  }
}
