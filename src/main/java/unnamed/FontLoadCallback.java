/*
 * Applies a retrieved font to a TextView held weakly, but only while the shared active flag is
 * true; clearing the flag cancels the update, and the weak reference lets the view be collected
 * before the font arrives.
 */
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FontLoadCallback extends ResourcesCompat.FontCallback {

    public FontLoadCallback(AtomicBoolean active, WeakReference viewRef, int style) {
        super();
        this.active = active;
        this.viewRef = viewRef;
        this.style = style;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        if (this.active.get()) {
            TextView textView = (TextView) this.viewRef.get();
            if (textView != null) {
                textView.setTypeface(typeface, style);
            }
        }
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
    }

    public final AtomicBoolean active;

    public final WeakReference viewRef;
    public final int style;

}
