/*
 * Runnable that delivers one render-process event to a WebViewRenderProcessClient, so the callback
 * runs on whatever executor or thread is handed the Runnable. The id chosen at construction picks
 * the callback: 0 reports the renderer unresponsive, and any other value reports it responsive.
 * Both callbacks receive the stored WebView and render process.
 */
package unnamed;

import android.webkit.WebView;

import androidx.webkit.WebViewRenderProcess;
import androidx.webkit.WebViewRenderProcessClient;
import androidx.webkit.internal.WebViewRenderProcessImpl;

public final class RenderProcessNotifier implements Runnable {
    public final int id;

    public final WebViewRenderProcessClient client;

    public final WebView webView;

    public final WebViewRenderProcess renderProcess;

    public RenderProcessNotifier(WebViewRenderProcessClient webViewClient, WebView view,
                                 WebViewRenderProcessImpl renderProcess, int id) {
        this.id = id;
        this.client = webViewClient;
        this.webView = view;
        this.renderProcess = renderProcess;
    }

    @Override
    public final void run() {
        // Only 0 is tested explicitly, so every other id, including negative values, takes the
        // responsive branch.
        switch (this.id) {
            case 0:
                WebViewRenderProcessClient webViewRenderProcessClient = this.client;
                WebView webView = this.webView;
                WebViewRenderProcess renderProcess = this.renderProcess;
                webViewRenderProcessClient.onRenderProcessUnresponsive(webView, renderProcess);
                break;
            default:
                WebViewRenderProcessClient webViewRenderProcessClient2 = this.client;
                WebView webView2 = this.webView;
                WebViewRenderProcess renderProcess2 = this.renderProcess;
                webViewRenderProcessClient2.onRenderProcessResponsive(webView2, renderProcess2);
                break;
        }
    }
}
