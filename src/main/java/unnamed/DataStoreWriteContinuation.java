/*
 * Holds the suspension state for SingleProcessDataStore.writeData$datastore_core: the public
 * fields keep the store, the data file, two output streams and the resume label across a
 * suspension. On resumption, invokeSuspend records the incoming result and marks resumeState. It
 * then re-enters the write method with this object, so the method can tell a resumption from a
 * fresh call.
 */
package unnamed;

import androidx.datastore.core.SingleProcessDataStore;

import java.io.File;
import java.io.FileOutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataStoreWriteContinuation extends ContinuationImpl {
    public SingleProcessDataStore activeStore;
    public FileOutputStream backupOutput;
    public File dataFile;
    public final SingleProcessDataStore dataStore;
    public Object result;
    public int resumeState;
    public FileOutputStream tempOutput;

    public DataStoreWriteContinuation(SingleProcessDataStore singleProcessDataStore, Continuation continuation) {
        super(continuation);
        this.dataStore = singleProcessDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR sets only the sign bit and leaves the lower bits, which hold the resume point,
        // unchanged.
        this.resumeState |= Integer.MIN_VALUE;
        return this.dataStore.writeData$datastore_core(null, this);
    }
}
