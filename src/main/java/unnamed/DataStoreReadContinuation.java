/*
 * A resumable continuation for a data store read: when resumed, it stores the result, flags itself
 * and calls the store's read-and-init routine again with itself.
 */
package unnamed;

import androidx.datastore.core.SingleProcessDataStore;
import kotlin.coroutines.Continuation;

public final class DataStoreReadContinuation extends zl0 {
    public final SingleProcessDataStore store;
    public Object result;
    public int label;
    public SingleProcessDataStore storeRef;

    /**
     * The store is kept so that invokeSuspend can call back into the same instance.
     */
    public DataStoreReadContinuation(SingleProcessDataStore store, Continuation continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resuming, so the called suspend
        // function reuses it and its saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return store.readAndInitOrPropagateFailure(this);
    }
}
