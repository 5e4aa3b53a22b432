package ir.privazo.generalwebview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.GeneralWebViewBinding;
import unnamed.ThemeResourceProvider;

/**
 * A screen showing one web page: the url and title come from prepareBundle's arguments.
 * JavaScript and DOM storage are on; links of the same page stay inside the web view, and the
 * back button walks the web view's history before leaving the screen. ArticleFragment and
 * ReadingStatsWebViewFragment extend it. The injected securityManager serves the pages that ask
 * the app to decrypt content chunks (DeliverChunkToWebView).
 */
public class GeneralWebViewFragment extends Hilt_GeneralWebViewFragment {

    public static final String ARG_URL = "url";
    public static final String ARG_TITLE = "title";
    public static final String ARG_ADD_TOKEN = "addToken";

    /** Set by the Hilt injector (the app's SecurityManagerImpl). */
    public Object securityManager;

    /** The screen's views, from onCreateView until onDestroyView. */
    public GeneralWebViewBinding binding;

    protected String url;
    protected String title;
    protected boolean addToken;

    public GeneralWebViewFragment() {
    }

    /** Arguments for the screen: the page url, whether the session token goes along, the title. */
    public static Bundle prepareBundle(String url, boolean addToken, String title) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_URL, url);
        bundle.putBoolean(ARG_ADD_TOKEN, addToken);
        bundle.putString(ARG_TITLE, title);
        return bundle;
    }

    public Object getSecurityManager() {
        return securityManager;
    }

    public void setSecurityManager(Object securityManager) {
        this.securityManager = securityManager;
    }

    public GeneralWebViewBinding getBinding() {
        return binding;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString(ARG_URL);
            title = args.getString(ARG_TITLE);
            addToken = args.getBoolean(ARG_ADD_TOKEN, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GeneralWebViewBinding.inflate(inflater, container, false);
        configureWebView(binding.webView);
        if (savedInstanceState == null || binding.webView.restoreState(savedInstanceState) == null) {
            loadPage();
        }
        return binding.getRoot();
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                showProgress(true);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                showProgress(false);
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
    }

    /** Loads the argument url (with the session token in the Authorization header if asked). */
    protected void loadPage() {
        if (binding == null || url == null || url.isEmpty()) {
            return;
        }
        String token = null;
        if (addToken && commonServiceProxy != null) {
            token = commonServiceProxy.getSession();
        }
        if (token != null && !token.isEmpty()) {
            java.util.Map<String, String> headers = new java.util.HashMap<>();
            headers.put("Authorization", token);
            binding.webView.loadUrl(url, headers);
        } else {
            binding.webView.loadUrl(url);
        }
    }

    protected void showProgress(boolean visible) {
        if (binding != null) {
            binding.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** Runs a script in the page (its result is ignored). */
    public void evaluateJavascript(String script) {
        if (binding != null) {
            binding.webView.evaluateJavascript(script, null);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding != null) {
            binding.webView.saveState(outState);
        }
    }

    @Override
    public void onDestroyView() {
        if (binding != null) {
            binding.webView.stopLoading();
            binding.webView.destroy();
        }
        binding = null;
        super.onDestroyView();
    }

    @Override
    public CharSequence getFragmentTitle() {
        return title != null ? title : "";
    }

    @Override
    public boolean back() {
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.back();
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        super.syncTheme(theme);
        if (binding != null && getContext() != null) {
            binding.root.setBackgroundColor(theme.getBackgroundColor(getContext()));
        }
    }
}
