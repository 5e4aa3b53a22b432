/*
 * Flow collector that can also be reset and offered values without suspending; tryEmitValue
 * reports whether the value was accepted.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface StateEmitter extends SharedStream, FlowCollector {

    void resetState();

    boolean tryEmitValue(Object obj);

    @Override
    Object emit(Object obj, Continuation continuation2);
}
