/*
 * Receives values one at a time through a suspending emit call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface FlowCollector {
    Object emit(Object t, Continuation continuation);
}
