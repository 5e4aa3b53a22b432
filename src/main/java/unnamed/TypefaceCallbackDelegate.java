/*
 * Font callback wrapper. When a typeface arrives, it is first applied to the given TextPaint
 * through the owning TextAppearance and then passed to the wrapped callback; a failure is passed
 * on unchanged.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;

public final class TypefaceCallbackDelegate extends FontRetrievalCallback {
    public final TextAppearance owner;
    public final TextPaint paint;
    public final FontRetrievalCallback delegate;

    public TypefaceCallbackDelegate(TextAppearance textAppearance, TextPaint textPaint, FontRetrievalCallback fontRetrievalCallback) {
        this.owner = textAppearance;
        this.paint = textPaint;
        this.delegate = fontRetrievalCallback;
    }

    @Override // unnamed.FontRetrievalCallback
    public final void onFontRetrievalFailed(int i) {
        this.delegate.onFontRetrievalFailed(i);
    }

    @Override // unnamed.FontRetrievalCallback
    public final void onFontRetrieved(Typeface typeface, boolean z) {
        // The paint is updated before the delegate runs, so the delegate sees the new typeface
        // already applied.
        this.owner.applyFontToPaint(this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, z);
    }
}
