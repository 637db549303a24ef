// Stand-in for the host's GMF runtime (common.core): an operation that the host offers its
// providers, each asked whether it provides for it.
package org.eclipse.gmf.runtime.common.core.service;

public interface IOperation {
}
