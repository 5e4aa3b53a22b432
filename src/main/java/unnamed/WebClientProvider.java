package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;

import kotlin.jvm.functions.Function0;

/**
 * Makes the clients of the site page's web view on first use (the fragment keeps them lazily):
 * kind 0 the chrome client, kind 1 the page client, which keeps the site's links inside the view
 * and shows the activity's progress while a page loads.
 */
public final class WebClientProvider implements Function0<Object> {
    public final WebViewAnalyticsFragment fragment;
    public final int kind;

    public WebClientProvider(WebViewAnalyticsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            return new WebChromeClient();
        }
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                fragment.startProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                fragment.finishProgress();
            }
        };
    }
}
