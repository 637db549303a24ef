// Stand-in for the Eclipse workbench's activities: the manager, the trigger points and the switch
// that sets which activities are enabled.
package org.eclipse.ui.activities;

import java.util.Set;

public interface IWorkbenchActivitySupport {

  IActivityManager getActivityManager();

  ITriggerPointManager getTriggerPointManager();

  void setEnabledActivityIds(Set<String> activityIds);
}
