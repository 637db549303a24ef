// Stand-in for the host's GMF runtime (emf.type.core): the element type registry. On first use it
// reads the element types extension of each plugin.xml on the class path, as the host reads those
// of its plug-ins; the host's own metamodel types register themselves (see UMLElementTypes).
package org.eclipse.gmf.runtime.emf.type.core;

import com.ibm.xtools.uml.type.StereotypedElementType;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Holds element types by id in one shared map, filled lazily on the first getType call. From
 * plugin.xml it reads only stereotyped specializationType entries and skips metamodelType entries,
 * which the GMF registry registers from the same extension point. A failed read throws only once
 * and is never retried, because loaded is set before reading starts.
 */
public final class ElementTypeRegistry {

  private static final String ELEMENT_TYPES_POINT = "org.eclipse.gmf.runtime.emf.type.core.elementTypes";

  private static final String STEREOTYPED_KIND = "com.ibm.xtools.uml.type.IStereotypedElementType";

  private static final ElementTypeRegistry INSTANCE = new ElementTypeRegistry();

  private final Map<String, IElementType> types = new HashMap<>();

  private boolean loaded;

  public static ElementTypeRegistry getInstance() {
    return INSTANCE;
  }

  public synchronized void register(IElementType type) {
    types.put(type.getId(), type);
  }

  public synchronized IElementType getType(String id) {
    if (!loaded) {
      loaded = true;
      try {
        for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.xml"))) {
          load(url);
        }
      } catch (Exception e) {
        throw new IllegalStateException("Cannot read the plug-ins' element types", e);
      }
    }
    return types.get(id);
  }

  private void load(URL url) throws Exception {
    Element plugin;
    try (InputStream in = url.openStream()) {
      plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
    }
    NodeList extensions = plugin.getElementsByTagName("extension");
    for (int i = 0; i < extensions.getLength(); i++) {
      Element extension = (Element) extensions.item(i);
      if (!ELEMENT_TYPES_POINT.equals(extension.getAttribute("point"))) {
        continue;
      }
      NodeList specializations = extension.getElementsByTagName("specializationType");
      for (int j = 0; j < specializations.getLength(); j++) {
        Element type = (Element) specializations.item(j);
        // Only the stereotyped kind is known to this stand-in.
        if (STEREOTYPED_KIND.equals(type.getAttribute("kind"))) {
          Element matcher = child(type, "matcher");
          register(new StereotypedElementType(type.getAttribute("id"),
              child(type, "specializes").getAttribute("id"),
              matcher == null ? null : (IElementMatcher) Class.forName(matcher.getAttribute("class"))
                  .getDeclaredConstructor().newInstance(),
              child(type, "param").getAttribute("value")));
        }
      }
    }
  }

  private static Element child(Element parent, String name) {
    NodeList children = parent.getElementsByTagName(name);
    return children.getLength() == 0 ? null : (Element) children.item(0);
  }
}
