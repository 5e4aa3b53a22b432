package unnamed;

import ir.privazo.player.ui.activity.AudioPlayerActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Coroutine body taking one argument. It stops the activity's player and download and never
 * suspends.
 */
public final class StopPlaybackCoroutine extends SuspendLambda implements Function1 {
    public final AudioPlayerActivity activity;

    public StopPlaybackCoroutine(AudioPlayerActivity audioPlayerActivity, Continuation2 continuation2) {
        this.activity = audioPlayerActivity;
        super(1, continuation2);
    }

    @Override // unnamed.SuspendLambda
    public final Continuation2 create(Continuation2 continuation2) {
        return new StopPlaybackCoroutine(this.activity, continuation2);
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        return ((StopPlaybackCoroutine) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // unnamed.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils3.throwOnFailure(obj);
        // The player stops first. If stopPlayer throws, the download is left running.
        this.activity.stopPlayer();
        this.activity.stopDownload();
        return Unit.INSTANCE;
    }
}
