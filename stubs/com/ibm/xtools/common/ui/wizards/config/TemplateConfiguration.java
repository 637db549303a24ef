// Stand-in for the host's new-model wizard: what the user chose (the file's name and folder) and
// the content creators that fill the new model.
package com.ibm.xtools.common.ui.wizards.config;

import com.ibm.xtools.common.ui.wizards.handlers.IContentCreator;

import java.io.File;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class TemplateConfiguration {

  private final String fileName;

  private final File folder;

  private final Map<String, IContentCreator> contentCreators = new LinkedHashMap<>();

  public TemplateConfiguration(String fileName, File folder) {
    this.fileName = fileName;
    this.folder = folder;
  }

  public String getFileName() {
    return fileName;
  }

  public File getFolder() {
    return folder;
  }

  public void addContentCreator(String id, IContentCreator contentCreator) {
    contentCreators.put(id, contentCreator);
  }

  public Collection<IContentCreator> getContentCreators() {
    return contentCreators.values();
  }
}
