// Stand-in for the host's GMF runtime (common.ui): the id of a property in the properties view.
package org.eclipse.gmf.runtime.common.ui.services.properties.extended;

public class PropertyId {
}
