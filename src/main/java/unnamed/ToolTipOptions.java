package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * The settings of a ToolTipView, set before it is made: text and typeface, its text appearance
 * (textStyleRes, or the theme attribute textStyleAttr), the anchor's rectangle and the side the
 * bubble takes, the arrow's width, the bubble's largest size, margin and elevation, the fade
 * duration, how long it stays (showDuration), the top offset it keeps clear, and whether it fills the width or keeps taps
 * (interactive; otherwise a tap anywhere closes it). Setting anything after the view was made
 * fails (checkNotBuilt).
 */
public final class ToolTipOptions {
    public CharSequence text;
    public Typeface typeface;
    public int textStyleRes;
    public int textStyleAttr;
    public Rect anchorRect;
    public ToolTipPosition position = ToolTipPosition.BOTTOM;
    public int arrowWidth;
    public boolean showArrow;
    public int maxWidth = -1;
    public int maxHeight = -1;
    public int margin;
    public float elevation;
    public long durationMs;
    /** The text's size (sp); 0 keeps the text appearance's. */
    public float textSize;
    /** After this many ms the tooltip closes by itself; 0 keeps it until it is tapped away. */
    public long showDuration;
    public int offsetY;
    public boolean fullWidth;
    public boolean interactive;
    public boolean built;

    public final void checkNotBuilt() {
        if (this.built) {
            throw new IllegalStateException("The tooltip is already made");
        }
    }
}
