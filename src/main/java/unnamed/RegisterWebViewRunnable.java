/*
 * Carries one JavaScript-interface request to its navigator as a Runnable, with kind deciding how
 * the string payload is read: kind 0 treats it as a website session and logs in with it, and any
 * other kind treats it as a URL, finishing browsing before opening the external URL fragment.
 */
package unnamed;

import ir.privazo.register.webView.RegisterWebViewJavaScriptInterface;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterWebViewRunnable implements Runnable {
    public final int kind;
    public final String payload;
    public final RegisterWebViewJavaScriptInterface owner;

    public RegisterWebViewRunnable(
            final RegisterWebViewJavaScriptInterface owner,
            final String payload,
            final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Both branches check the owner and the payload for null first, so a null fails with an
        // exception before the navigator is touched.
        if (this.kind != 0) {
            final RegisterWebViewJavaScriptInterface owner = this.owner;
            Intrinsics.checkNotNullParameter(owner, "this$0");
            final String payload = this.payload;
            Intrinsics.checkNotNullParameter(payload, "$url");
            final BrowsingNavigator a = owner.navigator;
            a.finishBrowsing();
            a.navigateToExternalUrlFragment(payload);
            return;
        }
        final RegisterWebViewJavaScriptInterface owner2 = this.owner;
        Intrinsics.checkNotNullParameter(owner2, "this$0");
        final String payload2 = this.payload;
        Intrinsics.checkNotNullParameter(payload2, "$websiteSession");
        owner2.navigator.login(payload2);
    }
}
