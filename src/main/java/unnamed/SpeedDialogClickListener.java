/*
 * Handles four buttons of PlaybackSpeedDialog, chosen by action. 0 lowers the speed by 0.1, 1
 * reapplies the saved speed and closes, 2 saves the current speed and index and closes, and any
 * other value raises the speed by 0.1. Closing updates the player fragment reached through the
 * dialog's speedHolder, an IndexedSource whose index 0 means PlayerControlFragment and any other
 * index means PlayerControlSampleFragment. Each path logs an analytics event.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0, 1 and 2 fall to the increase branch.
     */
    public final int action;
    public final PlaybackSpeedDialog dialog;

    public SpeedDialogClickListener(PlaybackSpeedDialog playbackSpeedDialog, int action) {
        this.action = action;
        this.dialog = playbackSpeedDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PlaybackSpeedDialog playbackSpeedDialog = this.dialog;
        switch (action) {
            case 0: {
                int speedIndex = PlaybackSpeedDialog.DEFAULT_SPEED_INDEX;
                Intrinsics.checkNotNullParameter(playbackSpeedDialog, "this$0");
                float speed = playbackSpeedDialog.currentSpeed;
                float scale = 10;
                // The speed is truncated to tenths before stepping. For example, 1.0 gives 10,
                // minus 1 is 9, so the new speed is 0.9. At 0.5 the result 0.4 is below the floor,
                // so the speed stays, and the minus event is still logged.
                if (((int) (scale * speed) - 1) / 10.0f >= 0.5f) {
                    playbackSpeedDialog.setPlaybackSpeed(playbackSpeedDialog.currentSpeed = ((int) (scale * speed) - 1) / 10.0f);
                    playbackSpeedDialog.selectSpeedFromValue(playbackSpeedDialog.currentSpeed);
                }
                AppUtils3.logSpeedChange("minus", playbackSpeedDialog.currentSpeed);
                return;
            }
            case 1: {
                int speedIndex = PlaybackSpeedDialog.DEFAULT_SPEED_INDEX;
                Intrinsics.checkNotNullParameter(playbackSpeedDialog, "this$0");
                Intrinsics.checkNotNull(view);
                Context requireContext = playbackSpeedDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // The speed saved by the confirm branch is reapplied, so unconfirmed steps do not
                // reach the player.
                playbackSpeedDialog.setPlaybackSpeed(Checks.readSavedSpeed(requireContext));
                SpeedHolder speedHolder = playbackSpeedDialog.speedHolder;
                // speedHolder must be set before any button is clicked; otherwise this throws,
                // naming buttonsListener.
                if (speedHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonsListener");
                    throw null;
                }
                IndexedSource indexedSource = (IndexedSource) speedHolder;
                int index = indexedSource.index;
                AudioPlayerControlFragment audioPlayerControlFragment = indexedSource.source;
                // Index 0 casts to PlayerControlFragment and any other index to
                // PlayerControlSampleFragment. Remaining time is refreshed only when that
                // fragment's timer check returns true.
                switch (index) {
                    case 0: {
                        playbackSpeedDialog.dismissAllowingStateLoss();
                        PlayerControlFragment playerControlFragment = (PlayerControlFragment) audioPlayerControlFragment;
                        if (playerControlFragment.isTimerFinished()) {
                            playerControlFragment.updateRemainingTime();
                        }
                        break;
                    }
                    default: {
                        playbackSpeedDialog.dismissAllowingStateLoss();
                        PlayerControlSampleFragment playerControlSampleFragment = (PlayerControlSampleFragment) audioPlayerControlFragment;
                        if (playerControlSampleFragment.isEndOfChapterTimer()) {
                            playerControlSampleFragment.updateRemainingTime();
                        }
                        break;
                    }
                }
                AnalyticsSink analyticsSink = AppUtils3.playerAnalytics;
                if (analyticsSink != null) {
                    BundleFactory.logEvent(analyticsSink, "ply_speed_change_cancel");
                }
                return;
            }
            case 2: {
                int speedIndex = PlaybackSpeedDialog.DEFAULT_SPEED_INDEX;
                Intrinsics.checkNotNullParameter(playbackSpeedDialog, "this$0");
                Intrinsics.checkNotNull(view);
                Context requireContext = playbackSpeedDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                float speed = playbackSpeedDialog.currentSpeed;
                // Stored under PlaybackSpeedKey in the player storage preferences; apply writes
                // asynchronously.
                requireContext.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", 0).edit().putFloat("PlaybackSpeedKey", speed).apply();
                SpeedHolder speedHolder = playbackSpeedDialog.speedHolder;
                if (speedHolder == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buttonsListener");
                    throw null;
                }
                IndexedSource indexedSource = (IndexedSource) speedHolder;
                int index = indexedSource.index;
                AudioPlayerControlFragment audioPlayerControlFragment = indexedSource.source;
                switch (index) {
                    case 0: {
                        PlayerControlFragment playerControlFragment = (PlayerControlFragment) audioPlayerControlFragment;
                        playerControlFragment.updateSpeedLabel();
                        playbackSpeedDialog.dismissAllowingStateLoss();
                        playerControlFragment.updateProgress();
                        if (playerControlFragment.isTimerFinished()) {
                            playerControlFragment.updateRemainingTime();
                        }
                        break;
                    }
                    default: {
                        PlayerControlSampleFragment playerControlSampleFragment = (PlayerControlSampleFragment) audioPlayerControlFragment;
                        playerControlSampleFragment.updateSpeedLabel();
                        playbackSpeedDialog.dismissAllowingStateLoss();
                        playerControlSampleFragment.updateProgressText();
                        if (playerControlSampleFragment.isEndOfChapterTimer()) {
                            playerControlSampleFragment.updateRemainingTime();
                        }
                        break;
                    }
                }
                Context confirmContext = playbackSpeedDialog.requireContext();
                Intrinsics.checkNotNullExpressionValue(confirmContext, "requireContext(...)");
                int savedSpeedIndex = playbackSpeedDialog.savedSpeedIndex;
                // savedSpeedIndex is stored under PlaybackSpeedIndexKey after the fragment update,
                // and the analytics bundle carries the confirmed speed.
                confirmContext.getSharedPreferences(" ir.privazo.player.persistence.STORAGE", 0).edit().putInt("PlaybackSpeedIndexKey", savedSpeedIndex).apply();
                float confirmedSpeed = playbackSpeedDialog.currentSpeed;
                AnalyticsTracker analyticsTracker = AppUtils3.playerAnalytics;
                if (analyticsTracker != null) {
                    Bundle bundle = new Bundle();
                    bundle.putFloat("confirm_speed_val", confirmedSpeed);
                    analyticsTracker.logEvent(bundle, "ply_speed_change_confirm");
                }
                return;
            }
            default: {
                int speedIndex = PlaybackSpeedDialog.DEFAULT_SPEED_INDEX;
                Intrinsics.checkNotNullParameter(playbackSpeedDialog, "this$0");
                float speed = playbackSpeedDialog.currentSpeed;
                float scale = 10;
                // The upper bound mirrors the lower one: 1.0 gives 10, plus 1 is 11, so 1.1. At
                // 3.0 the result 3.1 exceeds 3.0, so the speed stays, and the plus event is still
                // logged.
                if (((int) (scale * speed) + 1) / 10.0f <= 3.0f) {
                    playbackSpeedDialog.setPlaybackSpeed(playbackSpeedDialog.currentSpeed = ((int) (scale * speed) + 1) / 10.0f);
                    playbackSpeedDialog.selectSpeedFromValue(playbackSpeedDialog.currentSpeed);
                }
                AppUtils3.logSpeedChange("plus", playbackSpeedDialog.currentSpeed);
                return;
            }
        }
    }
}
