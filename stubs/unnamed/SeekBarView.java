package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Stand-in for the indicator seek bar library (com.warkiz IndicatorSeekBar, not served) as
 * SendCommentNewFragment uses it: a bar over min..max whose progress is 20 per unit (a point of 2
 * is progress 40), drawn with activeColor for the part set and inactiveColor for the rest. Built
 * by SeekbarBuilder.
 */
public class SeekBarView extends AppCompatSeekBar {
    /** Progress steps per unit of the scale. */
    public static final int SCALE = 20;

    public int activeColor;
    public int inactiveColor;
    final int min;
    final int steps;
    private int drawnActive;
    private int drawnInactive;

    SeekBarView(Context context, int min, int max, int steps) {
        super(context);
        this.min = min;
        this.steps = steps;
        setMax((max - min) * SCALE);
    }

    /** Sets the progress on the 20-per-unit scale (point * 20). */
    public void setProgress(float progress) {
        setProgress(Math.round(progress - min * SCALE));
    }

    /** The progress on the 20-per-unit scale. */
    public float getProgressFloat() {
        return getProgress() + min * SCALE;
    }

    /** Tells listener of the user's moves (the value snaps to the builder's steps). */
    public void setOnSeekChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        setOnSeekBarChangeListener(listener);
    }

    /** The progress snapped to the nearest of the bar's steps. */
    int snap(int progress) {
        if (steps <= 0) {
            return progress;
        }
        float step = getMax() / (float) steps;
        return Math.round(Math.round(progress / step) * step);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (activeColor != drawnActive || inactiveColor != drawnInactive) {
            drawnActive = activeColor;
            drawnInactive = inactiveColor;
            setProgressTintList(ColorStateList.valueOf(activeColor));
            setProgressBackgroundTintList(ColorStateList.valueOf(inactiveColor));
        }
        super.onDraw(canvas);
    }
}
