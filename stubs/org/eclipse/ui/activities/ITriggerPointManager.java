// Stand-in for the Eclipse workbench's activities: the trigger points, by id.
package org.eclipse.ui.activities;

public interface ITriggerPointManager {

  ITriggerPoint getTriggerPoint(String id);
}
