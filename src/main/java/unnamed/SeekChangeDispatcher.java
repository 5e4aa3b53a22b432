package unnamed;

import android.widget.SeekBar;

import ir.zennetro.mybook.fragments.SendCommentNewFragment;

/**
 * Hands a SeekBarView's moves on by kind. Kind 10: a rate detail's bar of SendCommentNewFragment
 * (tagged with the detail's id); the user's move snaps to the bar's steps and sets the detail's
 * points (progress / 20). fromCode: whether moves made in code are handed on too.
 */
public final class SeekChangeDispatcher implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final Object target;
    public final boolean fromCode;
    public final SeekBarView seekBar;

    public SeekChangeDispatcher(int kind, Object target, boolean fromCode, SeekBarView seekBar) {
        this.kind = kind;
        this.target = target;
        this.fromCode = fromCode;
        this.seekBar = seekBar;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (!fromUser && !fromCode) {
            return;
        }
        if (kind == 10) {
            int snapped = seekBar.snap(progress);
            float value = snapped + seekBar.min * SeekBarView.SCALE;
            ((SendCommentNewFragment) target).onRateDetailSeek((Integer) seekBar.getTag(), Math.round(value / SeekBarView.SCALE));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
