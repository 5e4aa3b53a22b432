package unnamed;

/**
 * Action 0 goes back through the host activity. Any other action closes the web view.
 */
public final class ActionRunnable implements Runnable {
    public final int action;
    public final WebViewAnalyticFragment fragment;

    public ActionRunnable(WebViewAnalyticFragment webViewAnalyticFragment, int i) {
        this.action = i;
        this.fragment = webViewAnalyticFragment;
    }

    @Override
    public final void run() {
        WebViewAnalyticFragment webViewAnalyticFragment = this.fragment;
        switch (this.action) {
            case 0:
                int i = WebViewAnalyticFragment.DEFAULT_TYPE;
                Preconditions2.n(webViewAnalyticFragment, "this$0");
                // The flag is cleared before navigating, so whatever the back press triggers
                // already sees hasExitDialog as false.
                webViewAnalyticFragment.hasExitDialog = false;
                webViewAnalyticFragment.hostActivity.onBackPressed();
                return;
            default:
                int i2 = WebViewAnalyticFragment.DEFAULT_TYPE;
                Preconditions2.n(webViewAnalyticFragment, "this$0");
                webViewAnalyticFragment.hasExitDialog = false;
                webViewAnalyticFragment.closeWebView();
                return;
        }
    }
}
