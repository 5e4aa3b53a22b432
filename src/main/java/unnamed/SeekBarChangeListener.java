package unnamed;

import android.widget.SeekBar;

import androidx.media3.common.Player;

import ir.privazo.player.ui.fragments.control.PlayerControlSampleFragment;

import kotlin.jvm.internal.Ref;

/**
 * The sample control screen's seek bar listener. While the user drags, the periodic sync is
 * paused, the badge follows the thumb and the position is kept; on release the player seeks there
 * once and the sync starts again. Changes made by the screen itself (not dragging) are ignored.
 */
public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final Ref.BooleanRef isUserTouchedSeekBar;
    private final PlayerControlSampleFragment fragment;
    private final Ref.IntRef seekbarPosition;

    /** kind tells the listeners of this shape apart; the sample control screen passes 2. */
    public SeekBarChangeListener(Ref.BooleanRef isUserTouchedSeekBar, PlayerControlSampleFragment fragment,
            Ref.IntRef seekbarPosition, int kind) {
        this.isUserTouchedSeekBar = isUserTouchedSeekBar;
        this.fragment = fragment;
        this.seekbarPosition = seekbarPosition;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (isUserTouchedSeekBar.element) {
            seekbarPosition.element = progress;
            fragment.dragSeekBarDetailsBadge(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isUserTouchedSeekBar.element = true;
        fragment.syncSeekbarTimer.stop();
        fragment.displaySeekBarBadge(true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isUserTouchedSeekBar.element = false;
        fragment.displaySeekBarBadge(false);
        Player player = fragment.getParentActivity().getPlayerService().getExoPlayer();
        if (player != null) {
            player.seekTo(seekbarPosition.element);
        }
        fragment.syncSeekbarTimer.schedule(500L, new SeekBarSyncAction(fragment, 1));
    }
}
