// Stand-in for Eclipse's preference service, which runs only in a started platform: the instance
// scope holds one node in memory per qualifier.
package org.eclipse.core.runtime.preferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceScope {

  private static final Map<String, IEclipsePreferences> NODES = new ConcurrentHashMap<>();

  public IEclipsePreferences getNode(String qualifier) {
    return NODES.computeIfAbsent(qualifier, q -> new Node());
  }

  private static final class Node implements IEclipsePreferences {

    private final Map<String, String> values = new ConcurrentHashMap<>();

    public void putInt(String key, int value) {
      values.put(key, Integer.toString(value));
    }

    public int getInt(String key, int def) {
      // A non-numeric value throws here; Eclipse returns the default instead.
      return values.containsKey(key) ? Integer.parseInt(values.get(key)) : def;
    }

    public void putBoolean(String key, boolean value) {
      values.put(key, Boolean.toString(value));
    }

    public boolean getBoolean(String key, boolean def) {
      return values.containsKey(key) ? Boolean.parseBoolean(values.get(key)) : def;
    }
  }
}
