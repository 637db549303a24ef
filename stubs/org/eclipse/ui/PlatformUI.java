// Stand-in for the Eclipse workbench, which runs only in a started platform: one workbench in
// memory, holding the enabled activity ids and the open perspective.
package org.eclipse.ui;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.ui.activities.IActivityManager;
import org.eclipse.ui.activities.ITriggerPoint;
import org.eclipse.ui.activities.ITriggerPointManager;
import org.eclipse.ui.activities.IWorkbenchActivitySupport;

public final class PlatformUI {

  private static final IWorkbench WORKBENCH = new Workbench();

  private PlatformUI() {
  }

  /**
   * Always returns the in-memory workbench, unlike Eclipse, which throws IllegalStateException
   * before one is created.
   */
  public static IWorkbench getWorkbench() {
    return WORKBENCH;
  }

  private static final class Workbench
      implements IWorkbench, IWorkbenchActivitySupport, IActivityManager, ITriggerPointManager {

    private Set<String> enabledActivityIds = Collections.emptySet();

    private String perspectiveId;

    public IWorkbenchActivitySupport getActivitySupport() {
      return this;
    }

    public void showPerspective(String id) {
      perspectiveId = id;
    }

    public String getPerspectiveId() {
      return perspectiveId;
    }

    public IActivityManager getActivityManager() {
      return this;
    }

    public ITriggerPointManager getTriggerPointManager() {
      return this;
    }

    public void setEnabledActivityIds(Set<String> activityIds) {
      enabledActivityIds = Collections.unmodifiableSet(new HashSet<>(activityIds));
    }

    public Set<String> getEnabledActivityIds() {
      return enabledActivityIds;
    }

    /**
     * Any id gives a point here; Eclipse gives null for unknown ids.
     */
    public ITriggerPoint getTriggerPoint(String id) {
      return () -> id;
    }
  }
}
