/*
 * A one-shot Kotlin suspend lambda that restyles the driving-mode player layout. It takes no
 * input. create binds a fresh copy to the same fragment, and invoke runs that copy's invokeSuspend
 * with Unit. When the fragment is attached, the root layout gets the playing-off background, then
 * the active-opacity animator, then a 50 ms fade to 20% alpha. When it is not attached, nothing is
 * touched.
 */
package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import carbon.widget.FrameLayout;

import ir.privazo.player.ui.activity.AudioPlayerActivity;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayerBackgroundTask extends SuspendLambda implements Function1 {
    public final DrivingModeFragment owner;

    /**
     * Arity 1 matches Function1: the single argument is the continuation handed to invoke.
     */
    public AudioPlayerBackgroundTask(DrivingModeFragment drivingModeFragment, Continuation continuation) {
        super(1, continuation);
        this.owner = drivingModeFragment;
    }

    @Override
    public final Continuation create(Continuation completion) {
        return new AudioPlayerBackgroundTask(this.owner, completion);
    }

    @Override
    public final Object invoke(Object obj) {
        // Each invocation works on a new instance from create, so this instance's state is never
        // reused between runs.
        return ((AudioPlayerBackgroundTask) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SharedUtils.throwOnFailure(obj);
        DrivingModeFragment drivingModeFragment = this.owner;
        // A detached fragment may no longer have its binding or activity, so the view work is
        // skipped and Unit is returned.
        if (drivingModeFragment.isAdded()) {
            PlaybackSpeedBinding playbackSpeedBinding = drivingModeFragment.playerBinding;
            // Throws if the binding has already been cleared; the binding is read again before
            // each step instead of being cached.
            Intrinsics.checkNotNull(playbackSpeedBinding);
            FrameLayout frameLayout = (FrameLayout) playbackSpeedBinding.root;
            AudioPlayerActivity audioPlayerActivity = drivingModeFragment.activity;
            Intrinsics.checkNotNull(audioPlayerActivity);
            // The activity is the Context used to resolve the drawable.
            frameLayout.setBackground(ContextCompat.getDrawable(audioPlayerActivity, R.drawable.background_driving_mode_playing_off));
            PlaybackSpeedBinding playbackSpeedBinding1 = drivingModeFragment.playerBinding;
            Intrinsics.checkNotNull(playbackSpeedBinding1);
            SharedUtils.playAnimator(R.animator.player_layout_active_opacity, new View[]{(FrameLayout) playbackSpeedBinding1.root});
            // The fade to 0.2 alpha is set after the animator is started on the same view.
            PlaybackSpeedBinding playbackSpeedBinding2 = drivingModeFragment.playerBinding;
            Intrinsics.checkNotNull(playbackSpeedBinding2);
            ((FrameLayout) playbackSpeedBinding2.root).animate().alpha(0.2f).setDuration(50);
        }
        return Unit.INSTANCE;
    }
}
