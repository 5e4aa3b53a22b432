package ir.zennetro.presentation;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * Applies a fixed Typeface to a span. Any style the old typeface had that the new one lacks is
 * faked.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    /**
     * Constructor to instantiate a CustomTypefaceSpan
     *
     * @param typeface The Typeface used when creating this span.
     *                 "" family is used since a new typeface will be provided in the methods of this class
     */
    public CustomTypefaceSpan(Typeface typeface) {
        // The family name is unused, because both state methods set the typeface directly.
        super("");
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint drawState) {
        applyTypeface(drawState, this.typeface);
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }

    public static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        // Example: old style BOLD_ITALIC (3) and new style BOLD (1) give 3 & ~1 = 2, so only
        // italic is faked.
        int fakeStyle = oldStyle & ~typeface.getStyle();

        if ((fakeStyle & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fakeStyle & Typeface.ITALIC) != 0) {
            // A negative skew slants the glyphs to the right to fake italic.
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
