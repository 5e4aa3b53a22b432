/*
 * Holds the paints and gradient data for a shadow derived from one base color. Static stop arrays
 * fix the gradient positions. Each instance stores three alpha variants of its color plus fill
 * paints for corners and edges.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowHelper {

    public static final int[] shadowColors;
    public static final float[] shadowStops;
    public static final int[] penumbraColors;
    public static final float[] penumbraStops;
    public int startAlpha;
    public int midAlpha;
    public int endAlpha;
    public final Path path = new Path();
    public final Paint transparentPaint = new Paint();
    public final Paint shadowPaint = new Paint();
    public final Paint cornerPaint;
    public final Paint edgePaint;

    static {
        // Color arrays sized 3 and 4 line up with the three shadow stops and four penumbra stops.
        int[] arr = new int[3];

        float[] arr2 = new float[]{0.0f, 0.5f, 1.0f};
        shadowStops = arr2;

        int[] arr3 = new int[4];

        float[] arr22 = new float[]{0.0f, 0.0f, 0.5f, 1.0f};
        penumbraStops = arr22;

        shadowColors = arr;
        penumbraColors = arr3;
    }

    public ShadowHelper() {
        // Field initializers have already built shadowPaint, which setBaseColor writes, so it can
        // run first.
        setBaseColor(-16777216);

        transparentPaint.setColor(0);

        cornerPaint = new Paint(4);
        Paint.Style style = Paint.Style.FILL;
        cornerPaint.setStyle(style);
        edgePaint = new Paint(cornerPaint);
    }

    // Derives the shadow gradient colors from the base color at decreasing alpha
    public final void setBaseColor(int baseColor) {
        // Only alpha changes and the base RGB is kept: 0x44 is 68 of 255, 0x14 is 20, then 0. Each
        // field stores a whole ARGB color.
        startAlpha = ColorUtils.setAlphaComponent(baseColor, 0x44);

        midAlpha = ColorUtils.setAlphaComponent(baseColor, 0x14);

        endAlpha = ColorUtils.setAlphaComponent(baseColor, 0);

        shadowPaint.setColor(startAlpha);
    }
}
