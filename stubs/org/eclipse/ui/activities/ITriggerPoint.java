// Stand-in for the Eclipse workbench's activities: a place where the use of a disabled activity's
// contribution may enable it.
package org.eclipse.ui.activities;

public interface ITriggerPoint {

  String getId();
}
