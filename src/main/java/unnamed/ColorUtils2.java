package unnamed;

import android.graphics.Color;

/**
 * The highlight colours of the PDF reader (PdfReaderTheme.highlightPalette, the reader's highlight
 * annotations): the same four hues as the EPUB reader's highlights (yellow, green, blue, pink),
 * picked by the highlight's colour index. In dark mode the colour is laid on more thinly, so the
 * light text under it stays readable.
 */
public final class ColorUtils2 {
    public static final int[] PALETTE = {
            Color.argb(140, 255, 213, 79),
            Color.argb(140, 129, 199, 132),
            Color.argb(140, 100, 181, 246),
            Color.argb(115, 240, 98, 146),
    };

    private ColorUtils2() {
    }

    /** The colour of highlight index colorIndex (out-of-range indexes are clamped). */
    public static int highlightColor(int colorIndex, boolean darkMode) {
        int color = PALETTE[Math.max(0, Math.min(colorIndex, PALETTE.length - 1))];
        return darkMode ? (color & 0x00FFFFFF) | (Color.alpha(color) * 2 / 3) << 24 : color;
    }
}
