/*
 * Contributes palette entries for GMF diagram editors. contributeToPalette passes the palette root
 * to a new NorvoraPaletteFactory, which adds the Norvora drawer to it.
 */
package norvora.ide.modeling.profile.palette;

import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.gmf.runtime.common.core.service.AbstractProvider;
import org.eclipse.gmf.runtime.common.core.service.IOperation;
import org.eclipse.gmf.runtime.diagram.ui.parts.DiagramEditor;
import org.eclipse.gmf.runtime.diagram.ui.services.palette.IPaletteProvider;
import org.eclipse.ui.IEditorPart;

/**
 * Contributes the Norvora drawer to a diagram editor's palette.
 */
public class NorvoraPaletteProvider extends AbstractProvider implements
    IPaletteProvider {

  public NorvoraPaletteProvider() {}

  @Override
  public boolean provides(IOperation operation) {
    return false;
  }

  public void contributeToPalette(IEditorPart editor, Object content,
      PaletteRoot root, Map predefinedEntries) {
    // The assertion only runs with assertions enabled. Without it, an editor of another type fails
    // at the cast with a ClassCastException.
    assert editor instanceof DiagramEditor;
    // The content and predefinedEntries arguments are not used. Each call adds one more drawer to
    // root.
    new NorvoraPaletteFactory((DiagramEditor) editor).fillPalette(root);
  }

  public void setContributions(IConfigurationElement configElement) {}

}
