/*
 * Handles the contact-us screen's actions. Three of them log a click event, read the core URL set
 * from the fragment's commonServiceProxy, and build a URL with FeatureFlags.buildUrl from the
 * token and query parameters. Each then hands that URL to openUrl together with the webview flag
 * that comes with it. openUrl checks connectivity, then either pushes a WebViewAnalyticsFragment
 * onto the fragment's activity or posts an OpenUrlEvent on the fragment's event bus. suggestBook
 * opens SendBookSuggestionFragment instead, going through the register bottom sheet first when
 * nobody is logged in.
 */
package ir.zennetro.mybook.fragments;

import android.os.Bundle;
import android.view.View;

import ir.zennetro.mybook.fragments.webViewsAnalytics.WebViewAnalyticsFragment;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;

import unnamed.AnalyticsHelper;
import unnamed.AnalyticsLogger;
import unnamed.FeatureFlags;
import unnamed.MainActivityInterface;
import unnamed.OpenUrlEvent;
import unnamed.RegisterBottomSheetRequest;

public final class ContactUsActions {
    public final ContactUsFragment fragment;

    public ContactUsActions(ContactUsFragment fragment) {
        this.fragment = fragment;
    }

    public final void openMessageHistory() {
        // The logger is optional: when AnalyticsHelper.logger is null the click is not logged, but
        // the action still runs.
        AnalyticsLogger analyticsHelper = AnalyticsHelper.logger;
        if (analyticsHelper != null) {
            analyticsHelper.logEvent(null, "pf_click_messagehistory");
        }
        // The same webview flag shapes the URL in buildUrl and also picks where openUrl opens it.
        // Message history and message support share that flag but use different URLs.
        CoreUrlResponse l = fragment.commonServiceProxy.getCoreUrl();
        openUrl(FeatureFlags.buildUrl(l.messageBoxWebview, l.messageBoxUrl, fragment.commonServiceProxy.getToken(), FeatureFlags.getQueryParams()), l.messageBoxWebview);
    }

    public final void openFaq() {
        AnalyticsLogger analyticsHelper = AnalyticsHelper.logger;
        if (analyticsHelper != null) {
            analyticsHelper.logEvent(null, "pf_click_faq");
        }
        CoreUrlResponse l = fragment.commonServiceProxy.getCoreUrl();
        openUrl(FeatureFlags.buildUrl(l.knowledgeWebview, l.knowledgeUrl, fragment.commonServiceProxy.getToken(), FeatureFlags.getQueryParams()), l.knowledgeWebview);
    }

    /**
     * Offline, only the no-connection toast is shown and nothing opens. Online with inWebView
     * true, the URL goes into the arguments of a new WebViewAnalyticsFragment and the method
     * returns early. Otherwise an OpenUrlEvent carries the URL to the event bus.
     */
    public final void openUrl(String url, boolean inWebView) {
        if (!FeatureFlags.isOnline()) {
            fragment.mActivity.showNoConnectionWarningToast();
        } else {
            if (inWebView) {
                WebViewAnalyticsFragment fragment2 = new WebViewAnalyticsFragment();
                Bundle arguments = WebViewAnalyticsFragment.prepareBundleForContactUsPages(url);
                fragment2.setArguments(arguments);
                fragment.mActivity.startFragment(fragment2);
                return;
            }
            this.fragment.eventFlowBus.postEvent(new OpenUrlEvent(url));
        }
    }

    public final void suggestBook(View view) {
        AnalyticsLogger analyticsHelper = AnalyticsHelper.logger;
        if (analyticsHelper != null) {
            analyticsHelper.logEvent(null, "pf_click_suggestbook");
        }
        if (!FeatureFlags.isOnline()) {
            fragment.mActivity.showNoConnectionWarningToast();
        }
        // Logged-out users are sent to the register bottom sheet; after the login this action
        // runs again with the clicked view.
        RegisterBottomSheetRequest goToSendBook = new RegisterBottomSheetRequest() {
            @Override
            public void onSuccess() {
                // This check keeps the retried action away from a fragment that was detached while
                // the bottom sheet was open.
                if (fragment.isAdded()) {
                    suggestBook(view);
                }
            }
        };
        if (FeatureFlags.isLoggedIn()) {
            fragment.getMActivity().startFragment(new SendBookSuggestionFragment());
        } else {
            ((MainActivityInterface) fragment.mActivity).startRegisterBottomSheetActivity(goToSendBook);
        }
    }

    public final void openMessageSupport() {
        AnalyticsLogger analyticsHelper = AnalyticsHelper.logger;
        if (analyticsHelper != null) {
            analyticsHelper.logEvent(null, "pf_click_messagesupport");
        }
        CoreUrlResponse l = fragment.commonServiceProxy.getCoreUrl();
        openUrl(FeatureFlags.buildUrl(l.messageBoxWebview, l.messageBoxSendUrl, fragment.commonServiceProxy.getToken(), FeatureFlags.getQueryParams()), l.messageBoxWebview);
    }
}
