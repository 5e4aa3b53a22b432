/*
 * Runs one of two actions on a web-view bridge's fragment, picked by kind. Kind 0 closes the web
 * view and, for a non-empty URL, opens that URL in a new external URL fragment through the
 * fragment's activity. Any other kind sets the fragment's exit-dialog flag from the argument text.
 */
package unnamed;

import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;

import android.text.TextUtils;

import ir.zennetro.mybook.fragments.ExternalUrlFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentActionRunnable implements Runnable {
    public final int kind;
    public final WebViewBridge owner;
    public final String argument;

    /**
     * The argument holds the URL for kind 0 and the flag text for every other kind.
     */
    public FragmentActionRunnable(WebViewBridge webViewBridge, String string, int kind) {
        this.kind = kind;
        this.owner = webViewBridge;
        this.argument = string;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        String string = this.argument;
        WebViewBridge webViewBridge = this.owner;
        // Only kind 0 takes the first branch; every other value, not just 1, reaches the default.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(webViewBridge, "this$0");
                Intrinsics.checkNotNullParameter(string, "$url");
                // The bridge's fragment must be a WebViewAnalyticsFragment, or the cast throws.
                WebViewAnalyticsFragment webViewAnalyticFragment = (WebViewAnalyticsFragment) webViewBridge.fragment;
                webViewAnalyticFragment.closeWebView();
                // An empty URL only closes the web view and opens nothing new.
                if (!TextUtils.isEmpty((CharSequence)string)) {
                    ExternalUrlFragment externalUrlFragment = new ExternalUrlFragment();
                    externalUrlFragment.setArguments(ExternalUrlFragment.prepareInputBundle(string));
                    webViewAnalyticFragment.mActivity.startFragment(externalUrlFragment);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(webViewBridge, "this$0");
                Intrinsics.checkNotNullParameter(string, "$param");
                // Only the exact lowercase string "true" enables the flag, so "True", "1" or any
                // other text sets it to false.
                boolean enabled = Intrinsics.areEqual(string, "true");
                ((WebViewAnalyticsFragment) webViewBridge.fragment).hasExitDialog = enabled;
        }
    }
}
