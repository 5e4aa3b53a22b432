/*
 * Suspension frame for an Android edge-effect overscroll effect's fling handling. Its fields keep
 * spilled locals and the resume label across a suspension, and invokeSuspend re-enters
 * applyToFling on resume.
 */
package unnamed;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlingContinuation extends ContinuationImpl {
    public AndroidEdgeEffectOverscrollEffect spilledEffect;
    public long spilledVelocity;
    public Object result;
    public int label;
    public final AndroidEdgeEffectOverscrollEffect effect;

    public FlingContinuation(AndroidEdgeEffectOverscrollEffect androidEdgeEffectOverscrollEffect, Continuation continuation2) {
        super(continuation2);
        this.effect = androidEdgeEffectOverscrollEffect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // High bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The zero and null arguments are not used on re-entry, because the method restores its
        // state from this continuation.
        return this.effect.applyToFling_BMRW4eQ(0L, null, this);
    }
}
