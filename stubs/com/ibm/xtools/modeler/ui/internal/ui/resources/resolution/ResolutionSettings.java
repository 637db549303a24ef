// Stand-in for the host's modeler: the settings for resolving a model's broken references, stored
// in its preferences by ordinal.
package com.ibm.xtools.modeler.ui.internal.ui.resources.resolution;

public class ResolutionSettings {

  public enum ResolutionType {
    PROMPT
  }

  public enum CheckType {
    RESOURCE_ELEMENT
  }
}
