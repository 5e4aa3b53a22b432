package unnamed;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Base of the app's web view clients (the payment page's, the register pages'): the platform's
 * certificate-error callback is handed to onReceivedSslError(view, handler), or, when the web view
 * reports the error without its details, to the alternate hook that each client names its own way
 * (Alt / Legacy / Fallback, each passing on to the next and finally to onReceivedSslError). A
 * client that handles neither cancels the load: a page with a bad certificate never opens.
 */
public abstract class BaseWebViewClient extends WebViewClient {
    public final Context context;

    public BaseWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        if (error == null) {
            onReceivedSslErrorAlt(view, handler);
        } else {
            onReceivedSslError(view, handler);
        }
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler) {
        handler.cancel();
    }

    public void onReceivedSslErrorAlt(WebView view, SslErrorHandler handler) {
        onReceivedSslErrorLegacy(view, handler);
    }

    public void onReceivedSslErrorLegacy(WebView view, SslErrorHandler handler) {
        onReceivedSslErrorFallback(view, handler);
    }

    public void onReceivedSslErrorFallback(WebView view, SslErrorHandler handler) {
        onReceivedSslError(view, handler);
    }
}
