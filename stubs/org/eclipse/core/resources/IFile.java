// Stand-in for Eclipse's workspace, which runs only in a started platform: a file, by its place on
// disk.
package org.eclipse.core.resources;

import org.eclipse.core.runtime.IPath;

public interface IFile {

  IPath getLocation();
}
