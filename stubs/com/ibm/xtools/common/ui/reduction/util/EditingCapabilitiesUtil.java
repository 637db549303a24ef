// Stand-in for the host's modeling platform (UI reduction): a root package's editing capabilities.
// Whether they are enabled or disabled, and the package's required and enabled activity ids, are
// kept on the package itself, in an annotation; the workbench's enabled activities follow what the
// packages with enabled capabilities require.
package com.ibm.xtools.common.ui.reduction.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.activities.IWorkbenchActivitySupport;
import org.eclipse.uml2.uml.Package;

public final class EditingCapabilitiesUtil {

  private static final String SOURCE = "com.ibm.xtools.common.ui.reduction";

  private static final String CAPABILITIES = "editingCapabilities";

  private static final String REQUIRED = "requiredActivityIds";

  private static final String ENABLED = "enabledActivityIds";

  private static final Set<Package> packagesWithEnabledCapabilities =
      Collections.newSetFromMap(new WeakHashMap<>());

  /** The activities that the last re-enabling turned on for the packages. */
  private static Set<String> activitiesRequiredByPackages = new HashSet<>();

  private EditingCapabilitiesUtil() {
  }

  /**
   * The host's switch for a package's editing capabilities. Enabling them also records the
   * workbench's enabled activities as the package's own.
   */
  public static void setEditingCapabilities(Package pkg, boolean enabled) {
    put(pkg, CAPABILITIES, enabled ? "enabled" : "disabled");
    if (enabled) {
      put(pkg, ENABLED, String.join(",", getWorkbenchEnabledActivityIds()));
      packagesWithEnabledCapabilities.add(pkg);
    } else {
      packagesWithEnabledCapabilities.remove(pkg);
    }
  }

  public static boolean hasEnabledEditingCapabilities(Package pkg) {
    return "enabled".equals(get(pkg, CAPABILITIES));
  }

  public static boolean hasDisabledEditingCapabilities(Package pkg) {
    return "disabled".equals(get(pkg, CAPABILITIES));
  }

  public static Set<String> getRequiredActivityIds(Package pkg) {
    return ids(get(pkg, REQUIRED));
  }

  public static Set<String> getEnabledActivityIds(Package pkg) {
    return ids(get(pkg, ENABLED));
  }

  public static void setRequiredActivityIds(Package pkg, Set<String> activityIds) {
    put(pkg, REQUIRED, String.join(",", activityIds));
  }

  public static Set<String> getWorkbenchEnabledActivityIds() {
    return PlatformUI.getWorkbench().getActivitySupport().getActivityManager().getEnabledActivityIds();
  }

  /** Turns off what the packages no longer require and on what they require now. */
  public static void reenableActivities() {
    Set<String> required = new HashSet<>();
    for (Package pkg : packagesWithEnabledCapabilities) {
      Set<String> packageRequired = getRequiredActivityIds(pkg);
      if (packageRequired != null) {
        required.addAll(packageRequired);
      }
    }
    IWorkbenchActivitySupport support = PlatformUI.getWorkbench().getActivitySupport();
    Set<String> enabled = new HashSet<>(getWorkbenchEnabledActivityIds());
    enabled.removeAll(activitiesRequiredByPackages);
    enabled.addAll(required);
    activitiesRequiredByPackages = required;
    support.setEnabledActivityIds(enabled);
  }

  private static String get(Package pkg, String key) {
    EAnnotation annotation = pkg.getEAnnotation(SOURCE);
    return annotation == null ? null : annotation.getDetails().get(key);
  }

  private static void put(Package pkg, String key, String value) {
    EAnnotation annotation = pkg.getEAnnotation(SOURCE);
    (annotation == null ? pkg.createEAnnotation(SOURCE) : annotation).getDetails().put(key, value);
  }

  private static Set<String> ids(String value) {
    return value == null ? null
        : value.isEmpty() ? new HashSet<>() : new HashSet<>(Arrays.asList(value.split(",")));
  }
}
