// Stand-in for the host's GMF runtime (diagram.ui): a provider that adds entries to an editor's
// palette.
package org.eclipse.gmf.runtime.diagram.ui.services.palette;

import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.gef.palette.PaletteRoot;
import org.eclipse.ui.IEditorPart;

public interface IPaletteProvider {

  void contributeToPalette(IEditorPart editor, Object content, PaletteRoot root, Map predefinedEntries);

  void setContributions(IConfigurationElement configElement);
}
