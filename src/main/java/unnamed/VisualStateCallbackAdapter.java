/*
 * Lets an androidx WebViewCompat visual-state callback be used where the platform WebView expects
 * its own callback type, passing each completed request id through unchanged.
 */
package unnamed;

import android.webkit.WebView;

import androidx.webkit.WebViewCompat;

public final class VisualStateCallbackAdapter extends WebView.VisualStateCallback {
    public final WebViewCompat.VisualStateCallback callback;

    public VisualStateCallbackAdapter(WebViewCompat.VisualStateCallback visualStateCallback) {
        this.callback = visualStateCallback;
    }

    @Override
    public final void onComplete(long requestId) {
        this.callback.onComplete(requestId);
    }
}
