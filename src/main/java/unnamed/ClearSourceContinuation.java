/*
 * A coroutine continuation for CoroutineLiveData's clearSource call that holds the call's state
 * across a suspension.
 */
package unnamed;

import androidx.lifecycle.CoroutineLiveData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ClearSourceContinuation extends ContinuationImpl {

    public CoroutineLiveData source;

    public int state;

    public Object result;

    public final CoroutineLiveData liveData;

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object $result) {
        // The resumed value is stored before the sign bit of state is set, and this object is then
        // passed back into clearSource so that it can read that value from the fields.
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.liveData.clearSource$lifecycle_livedata_release(this);
    }

    public ClearSourceContinuation(CoroutineLiveData $receiver, Continuation $completion) {
        super($completion);
        this.liveData = $receiver;
    }
}
