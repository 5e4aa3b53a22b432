/*
 * Shrinks a text view's font until its text fits the space inside the padding, trying preset pixel
 * sizes from the last array entry downward. Size and text changes set needsResize, and a text
 * change also resets the font to the maximum size. The next layout pass, or any setText call,
 * measures the text with a StaticLayout, steps down through the presets until the height fits or
 * the minimum is reached, and then applies the size with a line limit and an end ellipsis.
 * autoTextSize mirrors the pixel size read back after each setTextSize call, and getTextSize
 * reports it.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import android.util.TypedValue;
import ir.zennetro.presentation.views.TextView;

public class AutoSizeTextView extends TextView {
    /**
     * Zero here makes autoSizeText do nothing.
     */
    public float autoTextSize;
    public float maxTextSize;
    public float minTextSize;
    public float spacingMultiplier;
    public float spacingAdd;
    /**
     * Cleared only by a resize that actually runs; a call that exits early leaves it set for the
     * next layout pass.
     */
    public boolean needsResize;
    public int maxLines;
    /**
     * Treated as ascending: setupAutoSizePresetSizes takes the first entry as the minimum and the
     * last as the maximum, and the fitting loop walks from the last index down.
     */
    public float[] presetSizes;

    public AutoSizeTextView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        this.needsResize = false;
        this.maxTextSize = 112.f;
        this.minTextSize = 12.f;
        this.spacingMultiplier = 1.0F;
        this.spacingAdd = 0.0F;
        this.maxLines = 1;
        // Until a setTextSize call, getTextSize reports this 112 maximum rather than the paint's
        // real size.
        this.autoTextSize = getMaxTextSize();
    }

    /**
     * The first argument is the usable width and the second the usable height, both in pixels.
     * Null or empty text, a non-positive width or height, or a zero autoTextSize returns without
     * changing anything.
     */
    public final void autoSizeText(int i, int i2) {
        CharSequence text = getText();
        if (text != null && text.length() != 0 && i2 > 0 && i > 0 && this.autoTextSize != 0.0F) {
            TextPaint paint = new TextPaint(getPaint());
            // Fitting starts from the paint's current size, so repeated calls only shrink;
            // onTextChanged restores the maximum first so new text can grow again.
            float textSize = paint.getTextSize();
            paint.setTextSize(textSize);
            StaticLayout staticLayout = new StaticLayout(text, paint, i, Layout.Alignment.ALIGN_NORMAL, this.spacingMultiplier, this.spacingAdd, false);
            int height = staticLayout.getHeight();
            float[] fArr = this.presetSizes;
            if (fArr != null && fArr.length > 0) {
                int length = fArr.length - 1;
                // Step down through the preset sizes until the text fits the available height
                while (height > i2) {
                    float f = this.minTextSize;
                    // For example, with presets {12, 16, 24}, a minimum of 12 and a start of 24,
                    // the loop retries 24, then 16, then 12, and stops once the size equals the
                    // minimum even if the height still overflows. Math.max keeps any preset below
                    // the minimum clamped up to it.
                    if (textSize > f && length >= 0) {
                        float max = Math.max(this.presetSizes[length], f);
                        paint.setTextSize(max);
                        staticLayout = new StaticLayout(text, paint, i, Layout.Alignment.ALIGN_NORMAL, this.spacingMultiplier, this.spacingAdd, false);
                        height = staticLayout.getHeight();
                        length--;
                        textSize = max;
                    } else {
                        break;
                    }
                }
            }
            this.maxLines = staticLayout.getLineCount();
            if (height > i2) {
                this.maxLines = staticLayout.getLineForVertical(i2);
            }
            // Presets and the min and max sizes are pixel values.
            this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Reapplies the spacing through the override below, which stores the same values back
            // into the fields.
            this.setLineSpacing(this.spacingAdd, this.spacingMultiplier);
            this.setMaxLines(this.maxLines);
            this.setEllipsize(TextUtils.TruncateAt.END);
            this.needsResize = false;
        }
    }

    public float getMaxTextSize() {
        return this.maxTextSize;
    }

    @Override
    public float getTextSize() {
        return this.autoTextSize;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // The first argument is true when the bounds changed. For example, with left 0, right 300
        // and compound paddings of 10 on each side, the width passed is 280.
        if (z || this.needsResize) {
            this.autoSizeText(i3 - i - this.getCompoundPaddingLeft() - this.getCompoundPaddingRight(), i4 - i2 - this.getCompoundPaddingBottom() - this.getCompoundPaddingTop());
        }
        super.onLayout(z, i, i2, i3, i4);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        // Only flags the change; the resize itself waits for onLayout.
        if (i != i3 || i2 != i4) {
            this.needsResize = true;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.needsResize = true;
        // Calls super directly, so the override does not run and autoTextSize keeps its previous
        // value.
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getMaxTextSize());
        this.maxLines = this.getLineCount();
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        this.spacingMultiplier = mult;
        this.spacingAdd = add;
    }

    public void setMaxTextSize(float f) {
        this.maxTextSize = f;
    }

    public void setMinTextSize(float f) {
        this.minTextSize = f;
    }

    @Override
    public final void setText(CharSequence charSequence, BufferType bufferType) {
        super.setText(charSequence, bufferType);
        // Uses plain padding instead of the compound padding used in onLayout. Before the view is
        // measured, the width and height are zero and autoSizeText returns at once.
        int height = this.getHeight() - this.getPaddingBottom() - this.getPaddingTop();
        this.autoSizeText(this.getWidth() - this.getPaddingLeft() - this.getPaddingRight(), height);
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        // Reads the size back so that autoTextSize holds the pixel value after unit conversion.
        this.autoTextSize = super.getTextSize();
    }

    @Override
    public final void setTextSize(int i, float f) {
        super.setTextSize(i, f);
        this.autoTextSize = super.getTextSize();
    }

    /**
     * A null array throws NullPointerException. An empty array leaves the minimum and maximum
     * unchanged and turns off the preset loop.
     */
    public void setupAutoSizePresetSizes(float[] fArr) {
        this.presetSizes = fArr;
        int length = fArr.length;
        if (length > 0) {
            this.minTextSize = fArr[0];
            this.maxTextSize = fArr[length - 1];
        }
    }

    public AutoSizeTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        this.autoTextSize = this.getMaxTextSize();
    }
}
