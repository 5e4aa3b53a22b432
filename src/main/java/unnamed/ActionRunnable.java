/*
 * Runs one of two follow-up steps on a WebViewAnalyticsFragment, chosen by the action code fixed
 * at construction. Both steps first set the fragment's hasExitDialog flag to false. Action 0 then
 * sends a back press to the fragment's activity, and every other value closes the web view.
 */
package unnamed;

import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {
    /**
     * Only 0 is matched, so any other int, for example 1 or -5, takes the close-web-view branch.
     */
    public final int action;
    public final WebViewAnalyticsFragment fragment;

    public ActionRunnable(WebViewAnalyticsFragment webViewAnalyticFragment, int i) {
        this.action = i;
        this.fragment = webViewAnalyticFragment;
    }

    @Override
    public final void run() {
        WebViewAnalyticsFragment webViewAnalyticFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = WebViewAnalyticsFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(webViewAnalyticFragment, "this$0");
                webViewAnalyticFragment.hasExitDialog = false;
                webViewAnalyticFragment.mActivity.onBackPressed();
                return;
            default:
                int i2 = WebViewAnalyticsFragment.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(webViewAnalyticFragment, "this$0");
                webViewAnalyticFragment.hasExitDialog = false;
                webViewAnalyticFragment.closeWebView();
                return;
        }
    }
}
