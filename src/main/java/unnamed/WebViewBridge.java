/*
 * Exposes one JavaScript entry point to a web page: webviewEvent takes an event name and a
 * parameter and dispatches to a fragment action, closing the web view, a login or in-app
 * navigation. UI work is posted to the main looper, since JavaScript interface calls do not arrive
 * on the main thread. The login request runs on the io scheduler and applies its result on the
 * main thread. Exceptions thrown during dispatch are logged and reported instead of reaching the
 * page.
 */
package unnamed;

import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.generics.base.MservicesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewBridge {
    public final MservicesActivity activity;
    public final AnalyticsWebCallback fragment;

    public WebViewBridge(MservicesActivity mservicesActivity, AnalyticsWebCallback webFragmentHost) {
        // A null fragment fails here; a null activity only makes handleNavigate do nothing.
        Intrinsics.checkNotNullParameter(webFragmentHost, "fragment");
        this.activity = mservicesActivity;
        this.fragment = webFragmentHost;
    }

    public final void handleNavigate(String str) {
        // Null or empty names are ignored, and navigation happens only inside MainActivity.
        if (AppUtils.isNullOrEmpty(str)) {
            return;
        }
        if (this.activity instanceof MainActivity) {
            BookClickListener3 bookClickListener3 = new BookClickListener3();
            // Known names map to pages 1 to 6, e.g. "store" gives 6; an unknown name leaves
            // navigationPage unset, yet the listener is still posted.
            bookClickListener3.type = 11;
            switch (str) {
                case "categories":
                    bookClickListener3.navigationPage = 1;
                    break;
                case "subscription":
                    bookClickListener3.navigationPage = 2;
                    break;
                case "search":
                    bookClickListener3.navigationPage = 3;
                    break;
                case "library":
                    bookClickListener3.navigationPage = 4;
                    break;
                case "profile":
                    bookClickListener3.navigationPage = 5;
                    break;
                case "store":
                    bookClickListener3.navigationPage = 6;
                    break;
            }
            // Posted to the main looper because this runs on the JavaScript calling thread.
            new Handler(Looper.getMainLooper()).post(new SwitchRunnable(10, this, bookClickListener3));
        }
    }

    public final void handleLogin(String str) {
        // Skipped when there is no website session or a user is already logged in.
        if (AppUtils.isNullOrEmpty(str) || AppUtils.isLoggedIn()) {
            return;
        }
        // fragment must be a WebViewAnalyticsFragment, or this cast throws.
        WebViewAnalyticsFragment webViewAnalyticFragment = (WebViewAnalyticsFragment) this.fragment;
        webViewAnalyticFragment.getClass();
        Intrinsics.checkNotNullParameter(str, "websiteSession");
        SmartLoginRequest request = new SmartLoginRequest(str);
        ApiProvider apiProvider = webViewAnalyticFragment.apiProvider;
        // An unset apiProvider throws the Kotlin uninitialized-property exception.
        if (apiProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiProvider");
            throw null;
        }
        // The request runs on the io scheduler, and its result is handled on the main thread:
        // the login with the web page's session (the auth API's smart login) signs the user in.
        apiProvider.getAuthApi().smartLogin(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onWebsiteLogin(webViewAnalyticFragment, response), ErrorLogger::log);
    }

    /** A successful smart login stores the session and the account, as the other logins do. */
    private static void onWebsiteLogin(WebViewAnalyticsFragment fragment, ApiResponse<NewLoginResponse> response) {
        // A failed or empty response, or a fragment without commonServiceProxy, ends the login
        // without changes.
        if (response == null || !response.isSuccess() || response.data == null
                || fragment.commonServiceProxy == null) {
            return;
        }
        NewLoginResponse login = response.data;
        // The session is stored only when both the session info and its session are present, but
        // the account change is applied even without a session.
        if (login.getSessionInfo() != null && login.getSessionInfo().getSession() != null) {
            fragment.commonServiceProxy.setSession(login.getSessionInfo().getSession(), login.getSessionInfo().getTimestamp());
        }
        fragment.commonServiceProxy.applyAccountChange(login.getAccount(), false);
    }

    @JavascriptInterface
    public final void webviewEvent(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "param");
        if (AppUtils.isNullOrEmpty(str)) {
            return;
        }
        try {
            if (str != null) {
                // Each case confirms the name with equals after the hash match, so another name
                // with the same hash does nothing.
                switch (str.hashCode()) {
                    case -1815491675:
                        // messageBoxIsTyping and translateurl need a non-empty param, which
                        // FragmentActionRunnable receives with action 1 or 0.
                        if (str.equals("messageBoxIsTyping") && !AppUtils.isNullOrEmpty(str2)) {
                            new Handler(Looper.getMainLooper()).post(new FragmentActionRunnable(this, str2, 1));
                            break;
                        }
                        break;
                    case -1225610911:
                        if (str.equals("translateurl") && !AppUtils.isNullOrEmpty(str2)) {
                            new Handler(Looper.getMainLooper()).post(new FragmentActionRunnable(this, str2, 0));
                            break;
                        }
                        break;
                    case 94756344:
                        if (str.equals("close")) {
                            new Handler(Looper.getMainLooper()).post(() -> this.fragment.closeWebView());
                            break;
                        }
                        break;
                    case 103149417:
                        if (str.equals("login")) {
                            // login and navigate run on the calling thread; navigate posts its own
                            // UI work, and the login request switches threads itself.
                            handleLogin(str2);
                            break;
                        }
                        break;
                    case 2102494577:
                        if (str.equals("navigate")) {
                            handleNavigate(str2);
                            break;
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Failures are logged and also reported to App Center.
            AppUtils.logException(e);
            AppUtils.reportAppCenterError(e);
        }
    }
}
