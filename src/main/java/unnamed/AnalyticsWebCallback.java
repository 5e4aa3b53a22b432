package unnamed;

/**
 * A page of the app's site shown in a web view (WebViewAnalyticsFragment), as its JavaScript
 * bridge and its buttons see it: the page can be closed.
 */
public interface AnalyticsWebCallback {
    void closeWebView();
}
