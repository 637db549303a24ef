// Stand-in for the Eclipse workbench's activities: allowing the use of a contribution at a trigger
// point enables the activity it names.
package org.eclipse.ui.activities;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.ui.IPluginContribution;
import org.eclipse.ui.PlatformUI;

public final class WorkbenchActivityHelper {

  private WorkbenchActivityHelper() {
  }

  public static boolean allowUseOf(ITriggerPoint triggerPoint, Object object) {
    if (object instanceof IPluginContribution) {
      IWorkbenchActivitySupport support = PlatformUI.getWorkbench().getActivitySupport();
      Set<String> enabled = new HashSet<>(support.getActivityManager().getEnabledActivityIds());
      enabled.add(((IPluginContribution) object).getLocalId());
      support.setEnabledActivityIds(enabled);
    }
    // Always true here; Eclipse can refuse use.
    return true;
  }
}
