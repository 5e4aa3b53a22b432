/*
 * Coroutine body that dims the driving-mode fragment's image to 10% opacity over 200 ms. invoke
 * builds a fresh copy bound to the given continuation and runs its body at once, and that body
 * finishes without suspending.
 */
package unnamed;

import carbon.widget.ImageView;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class FadeImageCoroutine extends SuspendLambda implements ValueFunction {
    public final DrivingModeFragment fragment;

    public FadeImageCoroutine(DrivingModeFragment dmf, Continuation continuation) {
        super(1, continuation);
        this.fragment = dmf;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new FadeImageCoroutine(this.fragment, completion);
    }

    @Override
    public final Object invoke(Object p0) {
        // create copies the fragment reference, so each invocation runs on its own instance; the
        // value of invokeSuspend is dropped and Sentinel.INSTANCE is returned instead.
        FadeImageCoroutine coroutine = (FadeImageCoroutine) create((Continuation) p0);
        Sentinel unit = Sentinel.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        DrivingModeFragment fragment = this.fragment;
        // Once the fragment is no longer added, the animation is skipped and nothing touches the
        // binding.
        if (fragment.isAdded()) {
            PlaybackSpeedBinding b = fragment.playerBinding;
            // Throws a NullPointerException if the binding is null while the fragment is still
            // added.
            Intrinsics.checkNotNull(b);
            ((ImageView) b.imageView).animate().alpha(0.1f).setDuration(200L);
        }

        return Sentinel.INSTANCE;
    }
}
