// Stand-in for the Eclipse workbench: its activities and its open perspective.
package org.eclipse.ui;

import org.eclipse.ui.activities.IWorkbenchActivitySupport;

public interface IWorkbench {

  IWorkbenchActivitySupport getActivitySupport();

  void showPerspective(String perspectiveId);

  String getPerspectiveId();
}
