/*
 * Declares a suspending step that hands content to a collector, resuming through the given
 * Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContentFlowCollector {
    Object collect(FlowCollector collector, Continuation continuation);
}
