/*
 * A text span that forces a given Typeface onto the paint for both drawing and measuring. When the
 * paint's current style asks for bold or italic and the new typeface lacks it, the span fakes that
 * style.
 */
package com.privazo.uiutils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, this.typeface);
    }

    private static void applyTypeface(Paint paint, Typeface typeface) {
        Typeface oldTypeface = paint.getTypeface();
        // fakeStyle keeps only the current style bits that the new typeface does not supply, where
        // 1 is BOLD and 2 is ITALIC. Example: a current BOLD_ITALIC (3) and a new BOLD (1) give 2,
        // so only the -0.25 skew is applied.
        int fakeStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
        fakeStyle &= ~typeface.getStyle();
        if ((fakeStyle & 1) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fakeStyle & 2) != 0) {
            paint.setTextSkewX(-0.25F);
        }

        paint.setTypeface(typeface);
    }
}
