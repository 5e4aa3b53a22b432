/*
 * Drives the audio player activity's screen changes when its animations start or end, with one of
 * two behaviours picked by the mode given at construction. In mode 0, the bottom navigation
 * becomes visible when the animation starts. When it ends, what happens depends on whether the
 * player service is running and whether a play is pending: the player control is shown, the mini
 * player panel is resized, or the fragment root gets bottom padding. Any other mode only hides the
 * bottom navigation once its animation ends. Repeat events do nothing beyond checking the
 * argument.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.generics.base.daggerfragment.BaseDaggerFragment;
import ir.privazo.player.service.AudioPlayerService;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayerAnimationListener implements Animation.AnimationListener {
    /**
     * Read in every callback: 0 selects the show path and any other value falls into the default
     * branch.
     */
    public final int mode;
    public final AudioPlayerActivity activity;

    public AudioPlayerAnimationListener(AudioPlayerActivity audioPlayerActivity, int i) {
        this.mode = i;
        this.activity = audioPlayerActivity;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int i = this.mode;
        AudioPlayerActivity audioPlayerActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                audioPlayerActivity.getClass();
                // With the service running, a pending play on an existing control fragment wins:
                // the flag is cleared and the control is shown. Otherwise, if the fragment exists,
                // only its panel height is updated.
                if (AudioPlayerService.serviceRunning) {
                    BaseDaggerFragment controlFragment = audioPlayerActivity.getPlayerControlFragment();
                    if (controlFragment != null ? audioPlayerActivity.pendingPlay : false) {
                        if (controlFragment != null) {
                            audioPlayerActivity.pendingPlay = false;
                        }
                        AudioPlayerService audioPlayerService = audioPlayerActivity.audioService;
                        Intrinsics.checkNotNull(audioPlayerService);
                        BookWrapper bookWrapper = audioPlayerService.getActiveBook();
                        Boolean valueOf = bookWrapper != null ? Boolean.valueOf(bookWrapper.hasAudioFileOnLocal()) : null;
                        // The older control fragment's isActive flag: nothing in the app ever sets it, so it
                        // is false (BaseDaggerFragment has no such flag).
                        Boolean isActive = Boolean.FALSE;
                        // The second argument is false only when the active book exists and has no
                        // local audio file. A book with a local file gives TRUE, not equal to
                        // FALSE, so true; no active book gives null, and areEqual(null, FALSE) is
                        // false, so also true.
                        audioPlayerActivity.showPlayerControl(false, !Intrinsics.areEqual(valueOf, isActive));
                        return;
                    }
                    if (controlFragment != null) {
                        MiniPlayerView audioPlayerBarView = controlFragment.getBottomPanelView();
                        Intrinsics.checkNotNull(audioPlayerBarView);
                        audioPlayerBarView.updatePanelHeight(true);
                        return;
                    }
                    return;
                }
                // With the service stopped, no control is shown: a pending play is dropped, but
                // only if the control fragment exists, and the bottom padding is always applied.
                BaseDaggerFragment inactiveControlFragment = audioPlayerActivity.getPlayerControlFragment();
                if (inactiveControlFragment != null && audioPlayerActivity.pendingPlay && inactiveControlFragment != null) {
                    audioPlayerActivity.pendingPlay = false;
                }
                // Only the bottom padding is set, from a dimension resource converted to whole
                // pixels; left, top and right are reset to 0.
                audioPlayerActivity.fragmentRootView.setPadding(0, 0, 0, (int) audioPlayerActivity.getResources().getDimension(2131166722));
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                int initialIndex = AudioPlayerActivity.INITIAL_INDEX;
                // Hiding is done at the end rather than the start so the bottom navigation stays
                // on screen while the animation runs.
                audioPlayerActivity.provideBottomNavigation().setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                AudioPlayerActivity audioPlayerActivity = this.activity;
                audioPlayerActivity.getClass();
                // Shown at the start so the bottom navigation is visible for the whole animation;
                // the default mode does nothing here.
                audioPlayerActivity.provideBottomNavigation().setVisibility(View.VISIBLE);
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                return;
        }
    }
}
