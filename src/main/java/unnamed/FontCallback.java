/*
 * Acts on a font lookup result for one of two targets chosen by callbackType. Type 0 means a Chip,
 * whose text is set again and laid out anew on success. Any other type means a TextMeasureHelper,
 * which is marked for re-measuring and has its size delegate notified.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

public final class FontCallback extends FontRetrievalCallback {

    public final int callbackType;
    public final Object target;

    public FontCallback(Object obj, int i) {
        this.callbackType = i;
        this.target = obj;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        // A failure leaves a Chip unchanged. A TextMeasureHelper is marked dirty, so its text
        // width is computed again.
        switch (this.callbackType) {
            case 0:
                break;
            default:
                TextMeasureHelper measureHelper = (TextMeasureHelper) this.target;
                measureHelper.textWidthDirty = true;
                // A null from delegateRef.get() skips the notification; the dirty flag is still
                // set.
                TextSizeDelegate delegate = (TextSizeDelegate) measureHelper.delegateRef.get();
                if (delegate != null) {
                    delegate.onTextSizeChange();
                    break;
                }
                break;
        }
    }


    @Override
    public final void onFontRetrieved(Typeface t, boolean z) {
        int i = this.callbackType;
        Object obj = this.target;
        switch (i) {
            case 0:
                Chip chip = (Chip) obj;
                ChipTextState state = chip.a;
                // Setting the text again applies the new typeface. When shouldDrawText is false,
                // the chip's current text is reused.
                chip.setText(state.shouldDrawText ? state.text : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;
            default:
                // For a TextMeasureHelper, the update happens only when the boolean flag is false;
                // when it is true, the call does nothing.
                if (!z) {
                    TextMeasureHelper measureHelper = (TextMeasureHelper) obj;
                    measureHelper.textWidthDirty = true;
                    TextSizeDelegate delegate = (TextSizeDelegate) measureHelper.delegateRef.get();
                    if (delegate != null) {
                        delegate.onTextSizeChange();
                        break;
                    }
                }
                break;
        }
    }
}
