package unnamed;

import android.graphics.Color;

/** Colour helpers of the themes (ThemeResources darkens the palette's colours with it). */
public final class ColorTools {
    private ColorTools() {
    }

    /** Red, green and blue scaled by 0.9 (rounded), alpha kept: (200, 100, 50) becomes (180, 90, 45). */
    public static int darkenColor(int color) {
        return Color.argb(Color.alpha(color),
                Math.min(Math.round(Color.red(color) * 0.9f), 255),
                Math.min(Math.round(Color.green(color) * 0.9f), 255),
                Math.min(Math.round(Color.blue(color) * 0.9f), 255));
    }
}
