/*
 * Continuation frame for CoroutineLiveData.emitSource: on resume it records the result and calls
 * emitSource again, passing null as the source and itself as the continuation.
 */
package unnamed;

import androidx.lifecycle.CoroutineLiveData;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitSourceContinuation extends ContinuationImpl  {
    public final CoroutineLiveData data;
    public LiveData source;
    public CoroutineLiveData liveData;
    public Object result;
    public int label;


    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this frame as resuming rather than freshly created.
        this.label |= Integer.MIN_VALUE;
        return data.emitSource$lifecycle_livedata_release(null, this);
    }

    public EmitSourceContinuation(CoroutineLiveData coroutineLiveData, Continuation completion) {
        super(completion);
        this.data = coroutineLiveData;
    }
}
