// Stand-in for the host's GMF runtime (common.core): base of the providers the host asks.
package org.eclipse.gmf.runtime.common.core.service;

public abstract class AbstractProvider {

  public abstract boolean provides(IOperation operation);
}
