// Stand-in for the Eclipse workbench: an open editor.
package org.eclipse.ui;

public interface IEditorPart {
}
