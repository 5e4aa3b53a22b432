/*
 * One-argument suspend lambda that stops the activity's player and then its download. invoke makes
 * a fresh instance through create and runs its body right away. The body never suspends and
 * returns Unit.
 */
package unnamed;

import ir.privazo.player.ui.activity.AudioPlayerActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class StopPlaybackCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final AudioPlayerActivity activity;

    public StopPlaybackCoroutine(AudioPlayerActivity audioPlayerActivity, Continuation continuation2) {
        super(1, continuation2);
        this.activity = audioPlayerActivity;
    }

    @Override // unnamed.SuspendLambda
    public final Continuation create(Continuation continuation2) {
        // A new instance for each call keeps each run's continuation separate.
        return new StopPlaybackCoroutine(this.activity, continuation2);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        return ((StopPlaybackCoroutine) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils3.throwOnFailure(obj);
        // The two calls run one after the other; if stopPlayer throws, stopDownload is not
        // reached.
        this.activity.stopPlayer();
        this.activity.stopDownload();
        return Unit.INSTANCE;
    }
}
