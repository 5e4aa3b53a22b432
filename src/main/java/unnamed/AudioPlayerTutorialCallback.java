/*
 * Drives a guided-tour target on the audio player screen. Showing the target marks the controller
 * as completed. Clicking or dismissing it clears that flag and stores in shared preferences that
 * the feature tour was displayed, so the record outlasts the activity.
 */
package unnamed;

import android.content.Context;

import ir.privazo.player.ui.activity.AudioPlayerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AudioPlayerTutorialCallback extends Checks {
    public final AudioPlayerActivity activity;

    public AudioPlayerTutorialCallback(AudioPlayerActivity audioPlayerActivity) {
        this.activity = audioPlayerActivity;
    }

    @Override
    public final void onTargetClicked(TabAnimationController tabAnimationController) {
        onDismissed(tabAnimationController);
    }

    @Override
    public final void onDismissed(TabAnimationController tabAnimationController) {
        tabAnimationController.setCompleted(false);
        Context context = this.activity;

        Intrinsics.checkNotNullParameter(context, "context");
        // The preferences file is opened in mode 0 (private), and apply() writes the flag
        // asynchronously.
        context.getSharedPreferences(" ir.privazo.readingtime.persistence.STORAGE", 0).edit().putBoolean("keyFeatureDiscoveryDisplayed", true).apply();
    }

    @Override
    public final void onShown(TabAnimationController tabAnimationController) {
        tabAnimationController.setCompleted(true);
    }
}
