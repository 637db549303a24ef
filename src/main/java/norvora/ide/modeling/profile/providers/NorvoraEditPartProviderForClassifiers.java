package norvora.ide.modeling.profile.providers;

import com.ibm.xtools.common.ui.reduction.util.EditingCapabilitiesUtil;

import norvora.ide.modeling.profile.editparts.EditPartForuml_Class;
import norvora.ide.modeling.profile.editparts.EditPartForuml_Interface;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.diagram.core.util.ViewUtil;
import org.eclipse.gmf.runtime.diagram.ui.editparts.IGraphicalEditPart;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.AbstractEditPartProvider;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.CreateGraphicEditPartOperation;
import org.eclipse.gmf.runtime.diagram.ui.services.editpart.IEditPartOperation;
import org.eclipse.gmf.runtime.notation.View;

/**
 * This EditPartProvider creates EditParts for uml Classifiers.
 */
public class NorvoraEditPartProviderForClassifiers extends
    AbstractEditPartProvider {

  /**
   * Creates a graphic EditPart appropriate for the provided View.
   *
   * @param view the view to create the EditPart for.
   * @return the EditPart, null if it cannot be created.
   */
  @Override
  public IGraphicalEditPart createGraphicEditPart(final View view) {

    // The semantic EClass name takes the "uml.Class" form, and must use the same strings as the
    // caching keys that provides accepts.
    final String eClassName = ViewUtil.getSemanticEClassName(view);

    if ("uml.Class".equals(eClassName)) {
      return new EditPartForuml_Class(view);
    } else if ("uml.Interface".equals(eClassName)) {
      return new EditPartForuml_Interface(view);
    }
    // Null for any other classifier; provides answers true only for these two names, so this is
    // reached only when called without that check.
    return null;
  }

  /**
   * Answer true if this provider is capable of returning an EditPart for the
   * supplied operation.
   *
   * @param operation the EditPart create operation.
   * @return true if this provider can fulfill the EditPart creation request,
   * false if not.
   */
  @Override
  public boolean provides(final IOperation operation) {

    if (operation instanceof CreateGraphicEditPartOperation) {
      final IEditPartOperation editPartOperation = (CreateGraphicEditPartOperation) operation;
      // A view with no type or no semantic element is declined, since the root package lookup
      // needs the element.
      if (editPartOperation.getView().getType() == null
          || editPartOperation.getView().getElement() == null) {
        return false;
      }

      final org.eclipse.uml2.uml.Package root = getRootElement(editPartOperation.getView().getElement());
      if (root == null) {
        return false;
      }

      // If the uireductionactivity is not applied to the root element the Norvora EditPartProvider
      // is not used
      if (!checkForAppliedCapability(root)) {
        return false;
      }

      // The caching key is compared against the same names createGraphicEditPart switches on; keep
      // the two lists in step.
      final String cachingKey = editPartOperation.getCachingKey();

      if ("uml.Class".equals(cachingKey)) {
        return true;
      } else if ("uml.Interface".equals(cachingKey)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Activity ids set on the package take precedence; the workbench setting is consulted only when
   * both package sets are null, so an empty set still blocks it.
   */
  private boolean checkForAppliedCapability(final org.eclipse.uml2.uml.Package pkg) {
    if (EditingCapabilitiesUtil.getEnabledActivityIds(pkg) == null && EditingCapabilitiesUtil.getRequiredActivityIds(pkg) == null) {
      // no activity ids on the package, so check the workbench config
      return EditingCapabilitiesUtil.getWorkbenchEnabledActivityIds().contains(
          "norvora.ide.modeling.profile.uireduction.activity");
    }
    return (EditingCapabilitiesUtil.getRequiredActivityIds(pkg) != null && EditingCapabilitiesUtil.getRequiredActivityIds(pkg).contains(
        "norvora.ide.modeling.profile.uireduction.activity"))
        || (EditingCapabilitiesUtil.getEnabledActivityIds(pkg) != null && EditingCapabilitiesUtil.getEnabledActivityIds(pkg).contains(
            "norvora.ide.modeling.profile.uireduction.activity"));
  }

  /**
   * Follows eContainer up to the topmost object; returns null when that object is not a UML
   * Package.
   */
  private org.eclipse.uml2.uml.Package getRootElement(final EObject element) {
    EObject rootPackage = element;

    while (rootPackage != null) {
      if (rootPackage.eContainer() == null) {
        break;
      }
      rootPackage = rootPackage.eContainer();
    }
    if (rootPackage instanceof org.eclipse.uml2.uml.Package) {
      return (org.eclipse.uml2.uml.Package) rootPackage;
    }
    return null;
  }
}
