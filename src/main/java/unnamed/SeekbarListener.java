package unnamed;

import android.widget.SeekBar;

import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * The reader's brightness seek bar (kind 3): a move, by the user or by the +/- buttons, leaves
 * device brightness, applies the value (1 to 100) to the window and keeps it in the preferences.
 */
public final class SeekbarListener implements SeekBar.OnSeekBarChangeListener {
    public final int kind;
    public final EpubReaderActivity activity;

    public SeekbarListener(EpubReaderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        EpubReaderActivity activity = this.activity;
        EpubReaderActivity.accessDisableDefaultDeviceBrightness(activity);
        activity.setScreenBrightness(progress);
        EpubReaderActivity.getPrefConfig(activity).brightnessPercent = progress;
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
