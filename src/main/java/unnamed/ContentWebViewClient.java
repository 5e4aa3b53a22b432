package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of WebViewContentFragment (a content page shown from the app's own HTML): the
 * page's own assets load in place; a link the reader taps leaves the page and opens in the app that
 * handles it (the main screen itself for the store's links, else the browser).
 */
public final class ContentWebViewClient extends WebViewClient {
    private final Context context;

    public ContentWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return open(request.getUrl());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return open(Uri.parse(url));
    }

    private boolean open(Uri uri) {
        if (uri == null || "file".equals(uri.getScheme())) {
            return false;
        }
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e);
        }
        return true;
    }
}
