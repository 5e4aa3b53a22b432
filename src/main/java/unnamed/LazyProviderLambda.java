/*
 * Zero-argument Kotlin function that builds a web view helper for a WebViewAnalyticFragment,
 * chosen by the type fixed at construction. Type 0 yields a ChromeClient built with the fragment
 * and 1; every other type yields a RegisterWebViewClient given the fragment and its activity
 * field. Each invoke returns a new instance.
 */
package unnamed;

import ir.privazo.generics.base.MservicesActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LazyProviderLambda extends Lambda implements Function0 {
    public final int type;
    public final WebViewAnalyticFragment owner;

    public LazyProviderLambda(WebViewAnalyticFragment webViewAnalyticFragment, int i) {
        super(0);
        this.type = i;
        this.owner = webViewAnalyticFragment;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.type;
        WebViewAnalyticFragment webViewAnalyticFragment = this.owner;
        switch (i) {
            case 0:
                webViewAnalyticFragment.getClass();
                return new ChromeClient(webViewAnalyticFragment, 1);
            default:
                MservicesActivity mservicesActivity = webViewAnalyticFragment.activity;
                return new RegisterWebViewClient(webViewAnalyticFragment, mservicesActivity);
        }
    }
}
