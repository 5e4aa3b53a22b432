package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;

/**
 * The buttons of the site page's bar: action 0 (close) leaves the page, action 1 (back) goes back
 * in the page, and leaves it when there is nothing to go back to.
 */
public final class WebViewClickListener implements View.OnClickListener {
    public final WebViewAnalyticsFragment fragment;
    public final int action;

    public WebViewClickListener(WebViewAnalyticsFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 1 && fragment.handleBackPressed()) {
            return;
        }
        fragment.closeWebView();
    }
}
