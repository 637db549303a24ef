// Stand-in for Eclipse's preference service, which runs only in a started platform: one node of
// preferences.
package org.eclipse.core.runtime.preferences;

public interface IEclipsePreferences {

  void putInt(String key, int value);

  int getInt(String key, int def);

  void putBoolean(String key, boolean value);

  boolean getBoolean(String key, boolean def);
}
