package norvora.ide.modeling.profile.utils;

import norvora.ide.modeling.profile.Activator;

import java.net.URL;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.uml2.uml.Profile;
import org.eclipse.uml2.uml.UMLPackage;
import org.eclipse.uml2.uml.resource.UMLResource;

/**
 * Access to the plug-in's images and to the Norvora profile.
 */
public final class NorvoraUtil {

  /**
   * The pathmap of the plug-in's profiles folder, and the profile file found through it.
   */
  private static final URI PROFILES_PATHMAP =
    URI.createURI("pathmap://NORVORA_PROFILES/"); //$NON-NLS-1$

  /**
   * Resolved through the PROFILES_PATHMAP entry that getProfile puts in the URI map, so both URIs
   * must keep the same pathmap prefix.
   */
  private static final URI PROFILE_URI =
    URI.createURI("pathmap://NORVORA_PROFILES/norvora.epx"); //$NON-NLS-1$

  /**
   * Loaded on first use and kept, so every caller gets the same Profile object.
   */
  private static Profile profile;

  private NorvoraUtil() {
    // Utility class.
  }

  public static ImageDescriptor getImageDescriptor(String path) {
    return Activator.getImageDescriptor(path);
  }

  /**
   * Returns the Norvora profile (norvora.profile), or null when its file can't be found.
   */
  public static synchronized Profile getProfile() {
    // Synchronized, so concurrent first callers load the file only once.
    if (profile == null) {
      final URL profileURL = NorvoraUtil.class.getResource("/profiles/norvora.epx"); //$NON-NLS-1$
      if (profileURL == null) {
        // Nothing is cached here, so a later call looks for the file again.
        return null;
      }
      // a resource set set up for UML: its package, its resources and the pathmaps the profile uses
      final ResourceSet resourceSet = new ResourceSetImpl();
      // The registrations are made on this set only, so loading does not depend on the global EMF
      // registries.
      resourceSet.getPackageRegistry().put(UMLPackage.eNS_URI, UMLPackage.eINSTANCE);
      resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(
        Resource.Factory.Registry.DEFAULT_EXTENSION, UMLResource.Factory.INSTANCE);
      final Map<URI, URI> uriMap = resourceSet.getURIConverter().getURIMap();
      uriMap.put(URI.createURI(UMLResource.METAMODELS_PATHMAP), getFolder(
        UMLResource.class.getResource("/metamodels/UML.metamodel.uml"))); //$NON-NLS-1$
      uriMap.put(PROFILES_PATHMAP, getFolder(profileURL));

      final Resource resource = resourceSet.getResource(PROFILE_URI, true);
      // This is null if the resource holds no Profile. The field then stays null and the next call
      // loads again.
      profile = (Profile) EcoreUtil.getObjectByType(resource.getContents(),
        UMLPackage.Literals.PROFILE);
    }
    return profile;
  }

  /**
   * The URI of the folder that holds the file at the given URL, ending with a slash.
   */
  private static URI getFolder(URL fileURL) {
    // Example: file:/plugin/profiles/norvora.epx becomes file:/plugin/profiles/. The appended
    // empty segment supplies the trailing slash, which a folder mapping for a pathmap prefix
    // needs.
    return URI.createURI(fileURL.toString()).trimSegments(1).appendSegment(""); //$NON-NLS-1$
  }
}
