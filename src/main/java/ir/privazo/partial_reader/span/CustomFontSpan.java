/*
 * A TypefaceSpan whose draw and measure callbacks both pass the paint to the static applyTypeface,
 * so measuring and drawing see the same typeface.
 */
package ir.privazo.partial_reader.span;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomFontSpan extends TypefaceSpan {

    protected CustomFontSpan() {
        super((String) null);
    }

    @Override
    public final void updateDrawState(final TextPaint tp) {
        applyTypeface(tp);
    }

    @Override
    public final void updateMeasureState(final TextPaint paint) {
        applyTypeface(paint);
    }

    public static void applyTypeface(Paint p) {

        Typeface tf = p.getTypeface();
        // The style stays 0, which is Typeface.NORMAL, when the paint has no typeface set.
        int oldStyle = 0;
        if (tf != null) {
            oldStyle = tf.getStyle();
        }

        throw null;
    }
}
