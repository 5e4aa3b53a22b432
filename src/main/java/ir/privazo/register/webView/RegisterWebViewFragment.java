/*
 * Shows a registration web page in a fragment, with the page, mode and external-link flag read
 * from navigation arguments in onCreate. onCreate also inflates the binding once. On the first
 * view build, onCreateView configures and loads the page and stores the root in the view model, so
 * later view builds return that same root and page. Modes 1 and 2 choose the toolbar title,
 * animate it in on each view build, and let back presses step through the page history. onPause
 * fades the title out, and the result LiveData is observed again for each view lifecycle.
 */
package ir.privazo.register.webView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import dagger.hilt.android.AndroidEntryPoint;

import ir.zennetro.mybook.fragments.comments.fragments.CreationExtrasProvider;
import ir.zennetro.mybook.fragments.comments.fragments.FragmentProvider;
import unnamed.FragmentViewModelFactoryLazy;
import unnamed.Preconditions2;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelStoreOwnerProvider;
import ir.zennetro.mybook.fragments.comments.fragments.ViewModelStoreProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import ir.privazo.register.R;
import ir.privazo.register.base.BaseRegisterActivity;
import ir.privazo.register.databinding.ActivityRegisterBinding;
import ir.privazo.register.databinding.FragmentRegisterWebviewBinding;

import unnamed.AnalyticsBridge;
import unnamed.AudioRowObserver;
import unnamed.LiveDataObserver2;
import unnamed.DeviceUtils;
import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import unnamed.ThemeResourceProvider;
import unnamed.ViewModelBase;
import unnamed.WebViewNavArgs;

@AndroidEntryPoint
public final class RegisterWebViewFragment extends Hilt_RegisterWebViewFragment {

    /**
     * Mode 0 matches no branch here, so it gets an empty title, no title animation and no page
     * load.
     */
    public static final int DEFAULT_MODE = 0;
    public String url;
    /**
     * Stays -1 until deserializeBundle runs in onCreate, so no mode branch matches before then.
     */
    public int mode = -1;
    public EventFlowBus navigator;
    public FragmentRegisterWebviewBinding binding;
    public boolean isExternalLink;
    /**
     * Resolved from the fragment's arguments on first getValue and then cached, so
     * deserializeBundle's three reads all come from one parsed set.
     */
    public final NavArgsLazy navArgs;
    public final Lazy viewModelLazy;
    public final Lazy chromeClient;
    public final Lazy webViewClient;
    public final View.OnTouchListener touchListener;

    public RegisterWebViewFragment() {
        Lazy lazy;
        // One owner lazy shared by the store, extras and factory providers below, so all three
        // resolve against the same owner.
        lazy = Preconditions2.lazy(new ViewModelStoreOwnerProvider(
                new FragmentProvider(this, 1)));
        // The view model is created on the first getViewModel call and then kept, which lets
        // rootView outlive a rebuilt view.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegisterWebViewViewModel.class), new ViewModelStoreProvider(lazy, 17), new CreationExtrasProvider(lazy), new FragmentViewModelFactoryLazy(this, lazy));
        navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(WebViewNavArgs.class), new FragmentProvider(this, 0));
        // Both clients are built on first use in configureWebView and reused after that; these
        // lazies are read only from there.
        chromeClient = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new WebChromeClient());
        // Pages and their links stay inside this web view.
        webViewClient = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new WebViewClient());
        // A touch gives the page the focus, so its inputs can open the keyboard.
        touchListener = (view, event) -> {
            if (!view.hasFocus()) {
                view.requestFocus();
            }
            // Returning false lets the web view still handle the touch itself.
            return false;
        };
    }

    @Override
    public final boolean handleBackPress() {
        // Only the page modes use history; in any other mode, or with no page to go back to, false
        // leaves the back press unhandled here.
        if (mode == 1 || mode == 2) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
            return false;
        } else return false;
    }

    @Override
    public final void deserializeBundle() {
        // Runs from onCreate before any view is built, so onCreateView can branch on these fields.
        mode = ((WebViewNavArgs) navArgs.getValue()).getMode();
        url = ((WebViewNavArgs) navArgs.getValue()).getUrl();
        isExternalLink = ((WebViewNavArgs) navArgs.getValue()).isExternalLink();
    }

    @Override
    public final String getAnalyticFragmentName() {
        // Modes 1 and 2 give their titles; any other mode gives an empty name.
        return getTitleForMode();
    }


    @Override
    public final ViewModelBase initViewModel() {
        return getViewModel();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deserializeBundle();
        // Inflated here with no parent rather than in onCreateView, so the binding and its web
        // view last for the fragment instead of for one view.
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_register_webview, null, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null rootView, or one from an earlier binding, means this is the first view build.
        // Later builds return the same root, which keeps the loaded page, and only replay the
        // title animation.
        if (getViewModel().rootView == null || getViewModel().rootView.get() != binding.getRoot()) {
            DeviceUtils.blockAssist(binding.webView);
            getBaseActivity().setElevatedActionBar();
            if (mode == 2 || mode == 1) {
                animateTitleIn();
            }
            // Registered before loadUrl so that the loaded page's scripts can reach the bridge as
            // AnalyticsWebInterface.
            binding.webView.addJavascriptInterface(new AnalyticsBridge(), "AnalyticsWebInterface");
            // Modes 1 and 2 load the page the same way and differ only in title; a null url leaves
            // the view configured but blank.
            if (mode == 1) {
                configureWebView();
                if (url != null) {
                    binding.webView.loadUrl(url);
                }
            } else if (mode == 2) {
                configureWebView();
                if (url != null) {
                    binding.webView.loadUrl(url);
                }
            }
            // This marks the view as built. The result observer below is registered on every
            // view build.
            getViewModel().rootView = new ObservableField<>(binding.getRoot());
        } else if (mode == 2 || mode == 1) {
            animateTitleIn();
        }
        getViewModel().resultLiveData.observe(getViewLifecycleOwner(), new LiveDataObserver2(2, new AudioRowObserver(this, 2)));
        // On the first build this is the root of the current binding; later builds return the root
        // stored earlier.
        return (View) getViewModel().rootView.get();
    }


    @Override
    public final void syncTheme(ThemeResourceProvider themeProvider) {

    }


    @Override
    public final void onPause() {
        super.onPause();
        BaseRegisterActivity registerActivity = getBaseActivity();
        ActivityRegisterBinding binding = registerActivity.getBinding();
        binding.txtTitle.setAlpha(1f);
        // The reverse of animateTitleIn: it fades to 0 while moving down by half the toolbar text
        // size, over 359 ms.
        binding.txtTitle.animate()
                .alpha(0)
                .translationY(registerActivity.getResources().getDimensionPixelSize(R.dimen.toolbar_text_size) / 2f)
                .setDuration(359)
                .start();
    }

    /**
     * Starts the title hidden and shifted down by half the toolbar text size (a 20 px size gives
     * 10 px), then fades it in and slides it back to 0.
     */
    public final void animateTitleIn() {
        BaseRegisterActivity registerActivity = getBaseActivity();
        String title = getTitleForMode();
        ActivityRegisterBinding binding = registerActivity.getBinding();
        binding.txtTitle.setAlpha(0);
        binding.txtTitle.setTranslationY(registerActivity.getResources().getDimensionPixelSize(R.dimen.toolbar_text_size) / 2f);
        binding.txtTitle.setText(title);
        binding.txtTitle.animate()
                .alpha(1f)
                .translationY(0)
                .setDuration(359)
                .start();
    }

    public final void destroyWebViewAndExit() {
        binding.webView.destroy();
        getBaseActivity().onBackPressed();
    }

    public final String getTitleForMode() {
        if (mode == 1) {
            return getBaseActivity().getResources().getString(R.string.enter);
        } else if (mode == 2) {
            return getBaseActivity().getResources().getString(R.string.create_account);
        }
        // Any other mode, including -1 before deserializeBundle, gives an empty title.
        return "";
    }

    public final RegisterWebViewViewModel getViewModel() {
        return ((RegisterWebViewViewModel) viewModelLazy.getValue());
    }

    public final void configureWebView() {
        // JavaScript and DOM storage are on; wide viewport and overview mode are off, so pages lay
        // out at device width without zooming out.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(false);
        binding.webView.getSettings().setUseWideViewPort(false);
        // Stops any load still in progress before the clients are set and the caller starts the
        // new page.
        binding.webView.stopLoading();
        binding.webView.requestFocus(View.FOCUS_DOWN);
        binding.webView.setOnTouchListener(touchListener);
        binding.webView.setWebChromeClient((WebChromeClient) chromeClient.getValue());
        binding.webView.setWebViewClient((WebViewClient) webViewClient.getValue());

        // Third-party cookies are allowed for this view, while all of the app's web storage is
        // cleared, so each configure starts with empty DOM storage.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true);
        WebStorage.getInstance().deleteAllData();
    }

}
