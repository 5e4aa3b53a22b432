/*
 * Shows one of five web pages, chosen by the type in the fragment's arguments, inside a web view
 * under its own title bar. onCreate reads the type and URL and inflates the binding once.
 * onCreateView animates the title in, wires the close and back buttons, adds the JavaScript
 * bridge, configures the web view and loads the URL. screenType gates the title, the load and the
 * back handling. The page history and hasExitDialog decide what back does, and closeWebView tears
 * the page down before stepping back in the activity.
 */
package ir.zennetro.mybook.fragments.webViewsAnalytics;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ir.zennetro.mybook.databinding.FragmentWebviewAnalyticBinding;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

import unnamed.ActionRunnable;
import unnamed.AnalyticsWebCallback;
import unnamed.ApiProvider;
import unnamed.DeviceUtils;
import unnamed.Preconditions2;
import unnamed.ThemeColors;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;
import unnamed.WebViewBridge;
import unnamed.WebViewInitLambda;
import unnamed.WebViewClickListener;
import unnamed.WebViewTouchListener;

/**
 * A page of the app's own site shown in a web view with its own bar (title, back and close): the
 * reading campaign (type 1), the reading report (2), the contact-us pages (3), device management
 * (4) and the transactions (5); BUNDLE_KEY_TYPE and URL in the arguments say which page and where.
 * The page talks to the app through the AnalyticsWebInterface bridge (WebViewBridge).
 */
@AndroidEntryPoint
public final class WebViewAnalyticsFragment extends Hilt_WebViewAnalyticsFragment implements AnalyticsWebCallback {
    /**
     * These are the values stored under BUNDLE_KEY_TYPE by the prepareBundleFor methods. onCreate,
     * getScreenTitle, onCreateView and handleBackPressed compare them as plain numbers 1 to 5, so
     * both sides must stay in step.
     */
    public static final int TYPE_ROOYESH = 1;
    public static final int TYPE_READING_REPORT = 2;
    public static final int TYPE_CONTACT_US = 3;
    public static final int TYPE_DEVICE_MANAGEMENT = 4;
    public static final int TYPE_TRANSACTIONS = 5;

    /**
     * Filled by Hilt during attach, before onCreate runs.
     */
    @Inject
    public ApiProvider apiProvider;
    /**
     * Set to 0 in the static block. 0 matches none of the five page types, and it is also what
     * Bundle.getInt returns when the type key is absent.
     */
    public static final int DEFAULT_TYPE;
    /**
     * Set in onCreate only for types 1 to 5, and null otherwise; with a null URL, onCreateView
     * configures the view but loads nothing.
     */
    public String url;
    /**
     * Inflated once in onCreate and reused by each later view creation; every read of it in this
     * class throws UninitializedPropertyAccessException while it is still null.
     */
    public FragmentWebviewAnalyticBinding binding;
    /**
     * While true, back shows a confirmation dialog instead of stepping back in the page's history.
     */
    public boolean hasExitDialog;
    /**
     * Stays -1 until onCreate or getScreenTitle reads the arguments. Any value outside 1 to 5
     * leaves the title unset, loads nothing and makes back return false.
     */
    public int screenType = -1;
    /**
     * Both clients are read with getValue() in configureWebView, so a second run of it reuses the
     * same instances.
     */
    public final Lazy chromeClient = Preconditions2.lazy(new WebViewInitLambda(this, 0));
    public final Lazy webViewClient = Preconditions2.lazy(new WebViewInitLambda(this, 1));
    public final WebViewTouchListener touchListener = new WebViewTouchListener(2);

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * Does nothing when the theme's id is 1, leaving the layout's own colors. Otherwise it
     * recolors the bar, the title and both icons, and gives both buttons the same background
     * drawable.
     */
    public final void applyTheme(ThemeColors themeColors) {
        Intrinsics.checkNotNullParameter(themeColors, "appTheme");
        if (themeColors.id() != 1) {
            // Each nested check reads binding again; the throws in the else branches fire only if
            // applyTheme runs before onCreate has inflated it.
            FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding = this.binding;
            if (fragmentWebviewAnalyticBinding != null) {
                fragmentWebviewAnalyticBinding.actionBar.setBackgroundColor(themeColors.getActionBarColor(this.mActivity));
                FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding2 = this.binding;
                if (fragmentWebviewAnalyticBinding2 != null) {
                    fragmentWebviewAnalyticBinding2.txtTitle.setTextColor(themeColors.getTitleColor(this.mActivity));
                    FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding3 = this.binding;
                    if (fragmentWebviewAnalyticBinding3 != null) {
                        fragmentWebviewAnalyticBinding3.btnClose.setColorFilter(themeColors.getIconColor(this.mActivity));
                        FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding4 = this.binding;
                        if (fragmentWebviewAnalyticBinding4 != null) {
                            fragmentWebviewAnalyticBinding4.btnClose.setBackground(ContextCompat.getDrawable(this.mActivity, 2131230972));
                            FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding5 = this.binding;
                            if (fragmentWebviewAnalyticBinding5 != null) {
                                fragmentWebviewAnalyticBinding5.btnBack.setColorFilter(themeColors.getIconColor(this.mActivity));
                                FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding6 = this.binding;
                                if (fragmentWebviewAnalyticBinding6 != null) {
                                    fragmentWebviewAnalyticBinding6.btnBack.setBackground(ContextCompat.getDrawable(this.mActivity, 2131230972));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /** The page's chrome client (made once, on first use). */
    public final WebChromeClient initWebChromeClient() {
        return new WebChromeClient();
    }

    /** The page client keeps the site's links inside the view and shows the activity's progress while a page loads. */
    public final WebViewClient initWebViewClient() {
        // Each call builds a new client object.
        return new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                startProgress();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                finishProgress();
            }
        };
    }

    public final void closeWebView() {
        // Hides the keyboard first, while the view and its window token still exist. Then it
        // destroys the web view, dismisses any toast and asks the activity to go back; after this
        // the web view must not be used again.
        hideKeyboard();
        FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding = this.binding;
        if (fragmentWebviewAnalyticBinding != null) {
            fragmentWebviewAnalyticBinding.webView.destroy();
            ToastHelper.dismiss();
            this.mActivity.onBackPressed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final void configureWebView() {
        FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding = this.binding;
        if (fragmentWebviewAnalyticBinding != null) {
            // JavaScript must be on for the page's scripts and for the AnalyticsWebInterface
            // bridge that onCreateView adds.
            fragmentWebviewAnalyticBinding.webView.getSettings().setJavaScriptEnabled(true);
            fragmentWebviewAnalyticBinding.webView.getSettings().setDomStorageEnabled(true);
            // With overview mode and wide viewport off, the page is laid out at the view's own
            // width, not zoomed out.
            fragmentWebviewAnalyticBinding.webView.getSettings().setLoadWithOverviewMode(false);
            fragmentWebviewAnalyticBinding.webView.getSettings().setUseWideViewPort(false);
            // Stops any load still running before the clients are set.
            fragmentWebviewAnalyticBinding.webView.stopLoading();
            // 130 is View.FOCUS_DOWN; focus moves into the web view so its fields can take
            // keyboard input.
            fragmentWebviewAnalyticBinding.webView.requestFocus(130);
            fragmentWebviewAnalyticBinding.webView.setOnTouchListener(this.touchListener);
            fragmentWebviewAnalyticBinding.webView.setWebChromeClient((WebChromeClient) this.chromeClient.getValue());
            fragmentWebviewAnalyticBinding.webView.setWebViewClient((WebViewClient) this.webViewClient.getValue());
            // Third-party cookies are set per web view, so this applies only to this page's view.
            CookieManager.getInstance().setAcceptThirdPartyCookies(fragmentWebviewAnalyticBinding.webView, true);
            // Clears what the JavaScript storage APIs hold for every origin each time a page is
            // set up, so the page starts with no stored data; cookies are separate and are kept.
            WebStorage.getInstance().deleteAllData();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Returns true when it handled back itself. Example: type 3 with two pages in history and no
     * exit dialog goes back one page and returns true. On the first page canGoBack is false, so
     * with no exit dialog it falls through and returns false. With hasExitDialog true, the dialog
     * shows whatever the history holds.
     */
    public final boolean handleBackPressed() {
        if (this.screenType == 1 || this.screenType == 2 || this.screenType == 3 || this.screenType == 4 || this.screenType == 5) {
            FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding = this.binding;
            if (fragmentWebviewAnalyticBinding != null) {
                boolean z = true;
                if (fragmentWebviewAnalyticBinding.webView.canGoBack() && !this.hasExitDialog) {
                    FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding2 = this.binding;
                    if (fragmentWebviewAnalyticBinding2 != null) {
                        fragmentWebviewAnalyticBinding2.webView.goBack();
                        return z;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (this.hasExitDialog) {
                    // Back is reported as handled as soon as the dialog is shown, whatever the
                    // user then picks.
                    ToastHelper.INSTANCE.showDialog(this.mActivity, getString(2131953203), getString(2131953004), new ActionRunnable(this, 0));
                    return z;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        return false;
    }

    /**
     * Also sets screenType from the arguments. With no arguments or a type outside 1 to 5 the
     * title is empty; a missing key reads as 0 and gives the same result.
     */
    public final CharSequence getScreenTitle() {
        String string;
        Bundle arguments = getArguments();
        if (arguments != null) {
            int i = arguments.getInt("BUNDLE_KEY_TYPE");
            this.screenType = i;
            if (i == 1) {
                string = this.mActivity.getResources().getString(2131952940);
            } else if (i == 2) {
                string = this.mActivity.getResources().getString(2131952920);
            } else if (i == 3) {
                string = this.mActivity.getResources().getString(2131951971);
            } else if (i == 4) {
                string = this.mActivity.getResources().getString(2131951905);
            } else if (i != 5) {
                return "";
            } else {
                string = this.mActivity.getResources().getString(2131953144);
            }
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            return string;
        }
        return "";
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The URL is read only for the five known types, so an unknown type leaves url null.
            int i = arguments.getInt("BUNDLE_KEY_TYPE");
            this.screenType = i;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i == 5) {
                                this.url = arguments.getString("URL");
                            }
                        } else {
                            this.url = arguments.getString("URL");
                        }
                    } else {
                        this.url = arguments.getString("URL");
                    }
                } else {
                    this.url = arguments.getString("URL");
                }
            } else {
                this.url = arguments.getString("URL");
            }
        }
        // Inflated here with no parent and not attached, so the binding exists before
        // onCreateView; since it is made only once, each onCreateView returns this same root.
        ViewDataBinding inflate = DataBindingUtil.inflate(getLayoutInflater(), ir.zennetro.mybook.R.layout.fragment_webview_analytic, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = (FragmentWebviewAnalyticBinding) inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding = this.binding;
        if (fragmentWebviewAnalyticBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        DeviceUtils.blockAssist(fragmentWebviewAnalyticBinding.webView);
        if (this.screenType == 1 || this.screenType == 2 || this.screenType == 3 || this.screenType == 4 || this.screenType == 5) {
            FragmentWebviewAnalyticBinding titleBinding = this.binding;
            if (titleBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The title starts transparent and lowered by half a dimension, then slides up into
            // place while fading in over 359 ms. Example: a 57 px dimension gives 57 / 2 = 28 px,
            // because the division is on ints.
            titleBinding.txtTitle.setAlpha(0.0f);
            titleBinding.txtTitle.setTranslationY(this.mActivity.getResources().getDimensionPixelSize(2131166026) / 2);
            titleBinding.txtTitle.setText(getScreenTitle());
            titleBinding.txtTitle.animate().alpha(1.0f).translationY(0.0f).setDuration(359L).start();
            // The two listeners differ only by their int argument: 0 for close, 1 for back.
            titleBinding.btnClose.setOnClickListener(new WebViewClickListener(this, 0));
            titleBinding.btnBack.setOnClickListener(new WebViewClickListener(this, 1));
        }
        FragmentWebviewAnalyticBinding bridgeBinding = this.binding;
        if (bridgeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Added before loadUrl so the first page already sees the bridge; page scripts reach it
        // only by the name AnalyticsWebInterface.
        bridgeBinding.webView.addJavascriptInterface(new WebViewBridge(this.mActivity, this), "AnalyticsWebInterface");
        // The five branches do the same thing: configure, then load url when it is not null. An
        // unknown type skips both, leaving a blank web view that has only the bridge added.
        int i = this.screenType;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            configureWebView();
                            String str = this.url;
                            if (str != null) {
                                FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding2 = this.binding;
                                if (fragmentWebviewAnalyticBinding2 != null) {
                                    fragmentWebviewAnalyticBinding2.webView.loadUrl(str);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    } else {
                        configureWebView();
                        String str2 = this.url;
                        if (str2 != null) {
                            FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding3 = this.binding;
                            if (fragmentWebviewAnalyticBinding3 != null) {
                                fragmentWebviewAnalyticBinding3.webView.loadUrl(str2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    }
                } else {
                    configureWebView();
                    String str3 = this.url;
                    if (str3 != null) {
                        FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding4 = this.binding;
                        if (fragmentWebviewAnalyticBinding4 != null) {
                            fragmentWebviewAnalyticBinding4.webView.loadUrl(str3);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            } else {
                configureWebView();
                String str4 = this.url;
                if (str4 != null) {
                    FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding5 = this.binding;
                    if (fragmentWebviewAnalyticBinding5 != null) {
                        fragmentWebviewAnalyticBinding5.webView.loadUrl(str4);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        } else {
            configureWebView();
            String str5 = this.url;
            if (str5 != null) {
                FragmentWebviewAnalyticBinding fragmentWebviewAnalyticBinding6 = this.binding;
                if (fragmentWebviewAnalyticBinding6 != null) {
                    fragmentWebviewAnalyticBinding6.webView.loadUrl(str5);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
        ViewDataBinding viewDataBinding = this.binding;
        if (viewDataBinding != null) {
            View root = viewDataBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Fixed answers: this page is not a main tab, it draws its own bar and it hides the bottom
     * bar.
     */
    public final boolean isMainTab() {
        return false;
    }

    public final boolean hasCustomActionBar() {
        return true;
    }

    public final boolean showsBottomBar() {
        return false;
    }

    /** The bar's title is the page's title. */
    @Override
    public CharSequence getFragmentTitle() {
        return getScreenTitle();
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        // Only ThemeColors themes are applied; any other provider leaves the colors as they are.
        if (theme instanceof ThemeColors) {
            applyTheme((ThemeColors) theme);
        }
    }

    /** The system back goes back in the page first (see handleBackPressed). */
    @Override
    public boolean back() {
        return handleBackPressed();
    }

    @Override
    public boolean isTabBarVisible() {
        // The bottom tab bar stays hidden while this page is shown.
        return showsBottomBar();
    }

    /** The page draws its own bar, so the activity's action bar is hidden. */
    @Override
    public boolean isActionBarVisible() {
        return !hasCustomActionBar();
    }

    public final void hideKeyboard() {
        // getContext() can be null once the fragment is detached; then, or when there is no view,
        // nothing happens.
        View view = getView();
        Context context = getContext();
        if (view != null && context != null) {
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Writes the two keys that onCreate and getScreenTitle read. A null url is stored as is, and
     * then the page loads nothing.
     */
    private static Bundle prepareBundle(int type, String url) {
        Bundle bundle = new Bundle();
        bundle.putInt("BUNDLE_KEY_TYPE", type);
        bundle.putString("URL", url);
        return bundle;
    }

    public static Bundle prepareBundleForRooyesh(String url) {
        return prepareBundle(TYPE_ROOYESH, url);
    }

    public static Bundle prepareBundleForReadingReport(String url) {
        return prepareBundle(TYPE_READING_REPORT, url);
    }

    public static Bundle prepareBundleForContactUsPages(String url) {
        return prepareBundle(TYPE_CONTACT_US, url);
    }

    public static Bundle prepareBundleForDeviceManagement(String url) {
        return prepareBundle(TYPE_DEVICE_MANAGEMENT, url);
    }

    public static Bundle prepareBundleForTransactions(String url) {
        return prepareBundle(TYPE_TRANSACTIONS, url);
    }
}
