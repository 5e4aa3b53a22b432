package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Builds a SeekBarView (stand-in for the indicator seek bar library's builder): its range, steps,
 * colours and sizes. Tick marks and tick texts are not drawn by the stand-in.
 */
public final class SeekbarBuilder {
    public final Context context;
    public boolean rounded;
    public int min;
    public int max = 100;
    public int thumbSize;
    public int steps;
    public int progressColor;
    public int thumbColor;
    public int trackColor;
    public int textColor;
    public int strokeWidth;
    public int strokeHeight;
    public boolean showTickMarks;
    public boolean showTickText;

    public SeekbarBuilder(Context context) {
        this.context = context;
    }

    public SeekBarView build() {
        SeekBarView view = new SeekBarView(context, min, max, steps);
        view.activeColor = progressColor;
        view.inactiveColor = trackColor;
        view.setThumbTintList(ColorStateList.valueOf(thumbColor));
        if (thumbSize > 0) {
            view.setMinimumHeight(Math.max(thumbSize, strokeHeight));
        }
        return view;
    }
}
