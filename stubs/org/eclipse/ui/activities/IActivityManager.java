// Stand-in for the Eclipse workbench's activities: which activities are enabled.
package org.eclipse.ui.activities;

import java.util.Set;

public interface IActivityManager {

  Set<String> getEnabledActivityIds();
}
