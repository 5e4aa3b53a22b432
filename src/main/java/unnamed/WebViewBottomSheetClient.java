package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import ir.zennetro.mybook.dialogfragments.WebViewBottomSheet;

/**
 * Web view client of WebViewBottomSheet: the progress bar over the page's top edge runs while a
 * page loads. A link the reader follows stays in the sheet when the sheet allows redirects;
 * otherwise it opens in the app that handles it and the sheet keeps its page.
 */
public final class WebViewBottomSheetClient extends WebViewClient {
    private final WebViewBottomSheet sheet;
    private final Activity activity;
    private final WebView webView;
    private final ProgressBar progressBar;

    public WebViewBottomSheetClient(WebViewBottomSheet sheet, Activity activity, WebView webView, ProgressBar progressBar) {
        this.sheet = sheet;
        this.activity = activity;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handle(request.getUrl());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(Uri.parse(url));
    }

    private boolean handle(Uri uri) {
        if (WebViewBottomSheet.isRedirectEnabled(sheet)) {
            return false;
        }
        if (activity != null && uri != null) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (ActivityNotFoundException e) {
                ErrorLogger.log(e);
            }
        }
        return true;
    }
}
