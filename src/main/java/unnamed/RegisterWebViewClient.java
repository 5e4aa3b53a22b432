/*
 * One WebViewClient serves two owners. Mode 0 is a WebViewAnalyticFragment and mode 1 a
 * RegisterWebViewFragment, and every callback switches on mode before casting owner. Each SSL
 * error is cancelled whenever a handler is given, and the page URL only decides whether the owner
 * also closes the page. Load errors are only logged. Navigation to hosts without "bookstore" is
 * turned into an OpenUrlEvent in selected screen types or modes.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.register.base.BaseRegisterActivity;
import ir.privazo.register.webView.RegisterWebViewFragment;

import java.util.Locale;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterWebViewClient extends BaseWebViewClient {
    /**
     * 0 for the analytic owner and 1 for the register owner. Every default branch handles any
     * non-zero value as register.
     */
    public final int mode;
    public final Fragment owner;

    public RegisterWebViewClient(WebViewAnalyticFragment fragment, MservicesActivity activity) {
        super(activity);
        this.mode = 0;
        this.owner = fragment;
        // The null check on the activity runs only after super has received it. The register
        // constructor does no such check.
        Intrinsics.checkNotNull(activity);
    }

    public RegisterWebViewClient(RegisterWebViewFragment fragment, BaseRegisterActivity baseRegisterActivity) {
        super(baseRegisterActivity);
        this.mode = 1;
        this.owner = fragment;
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler) {
        // Both SSL callbacks route the same way, so a change here must be mirrored in
        // onReceivedSslErrorLegacy.
        switch (this.mode) {
            case 0:
                handleAnalyticSslError(webView, sslErrorHandler);
                return;
            default:
                handleRegisterSslError(webView, sslErrorHandler);
                return;
        }
    }

    @Override
    public final void onReceivedSslErrorLegacy(WebView webView, SslErrorHandler sslErrorHandler) {
        switch (this.mode) {
            case 0:
                handleAnalyticSslError(webView, sslErrorHandler);
                return;
            default:
                handleRegisterSslError(webView, sslErrorHandler);
                return;
        }
    }

    /**
     * Cancels the load on an SSL error; closes the page unless it belongs to the own host.
     */
    public final void handleAnalyticSslError(WebView webView, SslErrorHandler sslErrorHandler) {
        String url = webView != null ? webView.getUrl() : null;
        // Without a page URL the error is cancelled, but the page stays open.
        if (url == null) {
            if (sslErrorHandler != null) {
                sslErrorHandler.cancel();
                return;
            }
            return;
        }
        String url2 = webView.getUrl();
        // The match is made on the full URL, not on its host. A URL without the own-host string,
        // or a null one, is cancelled and the fragment closes its WebView.
        if (url2 == null || !StringUtil.contains(url2, "bookstore.example", false)) {
            if (sslErrorHandler != null) {
                sslErrorHandler.cancel();
            }
            ((WebViewAnalyticFragment) this.owner).closeWebView();
            return;
        }
        // A page on the own host is cancelled, but it stays open.
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
            return;
        }
        return;
    }

    /**
     * Cancels the load on an SSL error; exits unless the page belongs to the payment gateway or the own host.
     */
    public final void handleRegisterSslError(WebView webView, SslErrorHandler sslErrorHandler) {
        String url3 = webView != null ? webView.getUrl() : null;
        if (url3 == null) {
            if (sslErrorHandler != null) {
                sslErrorHandler.cancel();
                return;
            }
            return;
        }
        String url4 = webView.getUrl();
        // The gateway is checked before the own host, so a gateway page is cancelled but never
        // exits.
        if (url4 != null && StringUtil.contains(url4, "shaparak.ir", false)) {
            if (sslErrorHandler != null) {
                sslErrorHandler.cancel();
                return;
            }
            return;
        }
        String url5 = webView.getUrl();
        // Any other URL is cancelled and the fragment destroys its WebView and exits.
        if (url5 == null || !StringUtil.contains(url5, "bookstore.example", false)) {
            if (sslErrorHandler != null) {
                sslErrorHandler.cancel();
            }
            ((RegisterWebViewFragment) this.owner).destroyWebViewAndExit();
            return;
        }
        if (sslErrorHandler != null) {
            sslErrorHandler.cancel();
            return;
        }
        return;
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        switch (this.mode) {
            case 0:
                // Descriptions are logged only when SDK_INT is above 23. Both modes do the same,
                // and super is not called.
                if (Build.VERSION.SDK_INT > 23 && webResourceError != null) {
                    CharSequence description = webResourceError.getDescription();
                    if (description != null) {
                        AppUtils.logMessage(description.toString());
                    }
                }
                return;
            default:
                if (Build.VERSION.SDK_INT > 23 && webResourceError != null) {
                    CharSequence description = webResourceError.getDescription();
                    if (description != null) {
                        AppUtils.logMessage(description.toString());
                    }
                }
                return;
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        String host;
        Uri parse;
        switch (this.mode) {
            case 0:
                WebViewAnalyticFragment fragment = (WebViewAnalyticFragment) this.owner;
                int i = fragment.screenType;
                // Only screen types 1 to 5 apply the host rule. Any other type falls back to the
                // base class.
                if (i != 1 && i != 2 && i != 3 && i != 4 && i != 5) {
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                }
                // The decision uses the URL in the request. A null Uri or
                // host returns false, so loading stays in the WebView.
                parse = webResourceRequest.getUrl();
                if (parse != null && (host = parse.getHost()) != null) {
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    // Lower-casing with Locale.ROOT keeps the check independent of the device
                    // locale.
                    String lowerCase2 = host.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                    if (StringUtil.contains(lowerCase2, "bookstore", false)) {
                        return false;
                    }
                    String uri = parse.toString();
                    Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                    fragment.eventBus.post(new OpenUrlEvent(uri));
                    return true;
                }
                return false;
            default:
                RegisterWebViewFragment registerWebViewFragment = (RegisterWebViewFragment) this.owner;
                int i2 = registerWebViewFragment.mode;
                // Only fragment modes 1 and 2 apply the host rule. Any other mode falls back to
                // the base class.
                if (i2 != 1 && i2 != 2) {
                    return super.shouldOverrideUrlLoading(webView, webResourceRequest);
                }
                parse = webResourceRequest.getUrl();
                if (parse != null && (host = parse.getHost()) != null) {
                    Locale locale2 = Locale.ROOT;
                    Intrinsics.checkNotNullExpressionValue(locale2, "ROOT");
                    String lowerCase3 = host.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                    if (StringUtil.contains(lowerCase3, "bookstore", false)) {
                        return false;
                    }
                    String uri2 = parse.toString();
                    Intrinsics.checkNotNullExpressionValue(uri2, "toString(...)");
                    EventFlowBus eventFlowBus = registerWebViewFragment.eventFlowBus;
                    // If eventFlowBus was never set, the access throws
                    // UninitializedPropertyAccessException instead of returning a result.
                    if (eventFlowBus != null) {
                        eventFlowBus.post(new OpenUrlEvent(uri2));
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("eventFlowBus");
                    throw null;
                }
                return false;
        }
    }
}
