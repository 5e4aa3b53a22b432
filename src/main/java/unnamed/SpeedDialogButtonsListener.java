package unnamed;

import ir.privazo.player.ui.dialogs.PlaybackSpeedDialogFragment;
import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;

/** After a speed change the sample control screen shows the new speed and remaining time. */
public final class SpeedDialogButtonsListener implements PlaybackSpeedDialogFragment.ButtonsListener {
    private final PlayerControlSampleFragment fragment;

    /** kind tells the listeners of this shape apart; the sample control screen passes 18. */
    public SpeedDialogButtonsListener(PlayerControlSampleFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onSpeedChanged() {
        fragment.updatePlaybackSpeedText();
        fragment.updateRemainingTimeText();
    }
}
