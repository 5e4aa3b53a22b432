/*
 * Fragment that shows a web page in a WebView. The integer type read from its arguments selects
 * the URL, any POST data, the title, which bars and close button appear, and how back behaves.
 * onCreate must run before onCreateView, because type, url and postData come from the arguments
 * read there. onCreateView inflates the layout, adjusts the bars, configures the WebView and loads
 * the page. Type 1 posts postData; types 2 to 7 use a GET. On back, types 5 and 6 walk the web
 * history. Other types show a confirm dialog only while the exit prompt is flagged and the
 * fragment is not paused.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;
import ir.privazo.repository.model.repo.PrivazoAppRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.Prefs;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.FragmentWebviewBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;


public class PaymentWebviewFragment extends BaseHiltFragment2 {


    /**
     * Type 0, like any value outside 1 to 7, loads nothing and uses the default title.
     */
    public static final int TYPE_NONE = 0;
    public FragmentWebviewBinding binding;
    public int type;
    public String url;
    public OrderRequest orderRequest;
    /**
     * Read only for type 1. onCreateView calls getBytes on it for that type, so a type-1 bundle
     * must carry POST_DATA.
     */
    public String postData;
    public GiftCallback giftCallback;
    /**
     * Gates the exit dialog in handleBackPressed. onCreate, onCreateView and closeAndExit each
     * reset it to false.
     */
    public boolean showExitPrompt = false;
    /**
     * True between onPause and onResume. While true, the exit dialog is suppressed.
     */
    public boolean paused2 = false;
    public final TouchFocusListener touchListener = new TouchFocusListener(1);
    public boolean loaded = true;
    /**
     * The app's singletons, taken from the hosting activity on attach (BaseHiltFragment2): the
     * repository (API and book database), the account store, the preferences that keep the last
     * desk book, and the event bus.
     */
    public PrivazoAppRepository repository;
    public CommonServiceProxy userPrefs;
    public Prefs loanCounter;
    public EventFlowBus eventBus;

    public PaymentWebviewFragment() {
    }

    /**
     * Builds arguments for type 3 under the same BUNDLE_KEY_TYPE and URL keys that onCreate reads.
     */
    public static Bundle createArguments(String url) {
        return BundleFactory.create("BUNDLE_KEY_TYPE", 3, "URL", url);
    }

    /**
     * Run before every load in onCreateView. It turns on JavaScript and DOM storage, turns off
     * wide viewport and overview mode so pages lay out at the view's width, and stops any load
     * already running. It requests focus so page inputs can take the keyboard, and accepts
     * third-party cookies for this WebView only.
     */
    public final void configureWebView() {
        binding.paymentWebview.getSettings().setJavaScriptEnabled(true);
        binding.paymentWebview.getSettings().setDomStorageEnabled(true);
        binding.paymentWebview.getSettings().setLoadWithOverviewMode(false);
        binding.paymentWebview.getSettings().setUseWideViewPort(false);
        binding.paymentWebview.stopLoading();

        binding.paymentWebview.requestFocus(View.FOCUS_DOWN);
        binding.paymentWebview.setOnTouchListener(touchListener);

        binding.paymentWebview.setWebChromeClient(new WebChromeClient());
        binding.paymentWebview.setWebViewClient(new PaymentWebViewClient(this, activity, 1));

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.paymentWebview, true);
    }


    @Override
    public final boolean hasBackNavigation() {
        return true;
    }

    @Override
    public final CharSequence getTitleText() {
        // Type 2 has no case of its own and gets the default title.
        if (type == 1) {
            return getResources().getString(2131951775);
        } else if (type == 3) {
            return getResources().getString(2131953002);
        } else if (type == 4) {
            return getResources().getString(2131951783);
        } else if (type == 5) {
            return getString(2131953103);
        } else if (type == 6) {
            return getString(2131953100);
        } else if (type == 7) {
            return getString(2131951784);
        } else {
            return getResources().getString(2131952288);
        }
    }

    @Override
    public final boolean isDrawerEnabled() {
        return false;
    }

    @Override
    public final boolean isSearchEnabled() {
        return false;
    }

    @Override
    public final boolean isTransparentBackground() {
        return false;
    }

    @Override
    public final void applyTheme(ThemeProvider value) {

        if (value.id() != 1) {
            binding.webviewActionBarTitleText.setBackgroundColor(value.getThemeSize39(activity));
            binding.titleHolder.setBackgroundColor(value.getThemeSize39(activity));
            binding.webviewActionBarTitleText.setTextColor(value.getThemeSize114(activity));
            binding.txtAddress.setTextColor(value.getThemeSize114(activity));
            binding.webviewActionBarCloseButton.setColorFilter(value.getThemeSize43(activity));
            binding.webViewAddressBar.setBackgroundColor(value.getThemeSize39(activity));
            binding.backAddress.setBackground(value.getThemeIcon32(activity));
            binding.webviewActionBarLayout.setBackgroundColor(value.getThemeSize39(activity));
        }
    }

    @Override
    public final boolean handleBackPressed() {
        // Returning false when there is no web history lets the host handle back itself.
        if (type == 5 || type == 6) {
            boolean result = false;
            if (binding.paymentWebview != null) {
                if (binding.paymentWebview.canGoBack()) {
                    binding.paymentWebview.goBack();
                    result = true;
                }
            }
            return result;
        } else {
            AnalyticsTracker2.getInstance(activity);
            getResources().getString(2131952650);
            getResources().getString(2131952648);
            String.valueOf((orderRequest != null) ? orderRequest.bookId : 0);

            // Returning true consumes the back press while the confirm dialog is shown.
            if (showExitPrompt && !paused2) {
                activity.showConfirmDialog(null, getResources().getString(2131953202),
                        getResources().getString(2131953216),
                        getResources().getString(2131952517),
                        new ButtonClickListener2(this, 2));
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // change value again to make it true
        loaded = true;

        // show exit prompt should be false at first
        showExitPrompt = false;

        final Bundle arguments = getArguments();
        // getInt gives 0 for a missing key, which falls to the default branch. getArguments must
        // not be null here.
        type = arguments.getInt("BUNDLE_KEY_TYPE");

        // Only type 1 reads POST_DATA and the order request. Types 2 to 7 read only the URL.
        switch (type) {
            case 1:
                this.url = arguments.getString("URL");
                this.postData = arguments.getString("POST_DATA");
                this.orderRequest = (OrderRequest) arguments.getSerializable("ir.zennetro.mybook.ORDER_REQUESTV2");
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                this.url = arguments.getString("URL");
                break;
            default:
                break;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWebviewBinding.inflate(inflater);
        DeviceUtils.blockAssist(binding.paymentWebview);

        // Type 5 hides only the address bar. Type 6 hides the action bar and moves the address
        // bar's padding from the left side to the top.
        if (type == 5) {
            binding.webViewAddressBar.setVisibility(View.GONE);
        }

        if (type == 6) {
            binding.webviewActionBarLayout.setVisibility(View.GONE);
            binding.webViewAddressBar.setPadding(0, activity.getResources().getDimensionPixelOffset(2131166720),
                    activity.getResources().getDimensionPixelOffset(2131166720), activity.getResources().getDimensionPixelOffset(2131166720));

        } else {
            binding.webviewActionBarTitleText.setAlpha(0.0f);
            // The title starts invisible and pushed down by half the dimension. It is animated
            // back in below.
            binding.webviewActionBarTitleText.setTranslationY(activity.getResources().getDimensionPixelSize(2131166026) / 2);
            binding.webViewAddressBar.setPadding(activity.getResources().getDimensionPixelOffset(2131166720), 0,
                    activity.getResources().getDimensionPixelOffset(2131166720), activity.getResources().getDimensionPixelOffset(2131166720));

        }

        loaded = true;
        showExitPrompt = false;
        switch (type) {
            case 1:
                configureWebView();
                binding.paymentWebview.postUrl(url, postData.getBytes());
                break;
            case 2:
            case 3:
            case 4:
            case 7:
                configureWebView();
                binding.paymentWebview.loadUrl(url);
                break;
            case 5:
                configureWebView();
                binding.paymentWebview.loadUrl(url);
                break;

            case 6:
                configureWebView();
                binding.paymentWebview.loadUrl(url);
                break;
            default:
                break;
        }


        // Type 6 has no action bar, so the second close button is used instead.
        if (type != 6) {
            binding.webviewActionBarTitleText.setText(getTitleText());
            binding.webviewActionBarTitleText.animate()
                    .alpha(1)
                    .translationY(0)
                    .setDuration(359)
                    .start();

            binding.webviewActionBarCloseButton2.setVisibility(View.GONE);
            binding.webviewActionBarCloseButton.setVisibility(View.VISIBLE);
            binding.webviewActionBarCloseButton.setOnClickListener(new ButtonClickListener2(this, 0));
        } else {
            binding.webviewActionBarCloseButton.setVisibility(View.GONE);
            binding.webviewActionBarCloseButton2.setVisibility(View.VISIBLE);
            binding.webviewActionBarCloseButton2.setOnClickListener(new ButtonClickListener2(this, 1));
        }
        // Pages call this bridge in JavaScript under the name AnalyticsWebInterface.
        binding.paymentWebview.addJavascriptInterface(new AnalyticsBridge(), "AnalyticsWebInterface");
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * URL-decodes status, so "a%20b" becomes "a b". If decoding throws, the raw status is kept,
     * because the assignment never runs. With no giftCallback, nothing is delivered.
     */
    public static void deliverGift(PaymentWebviewFragment fragment, String status, String dua, String poster) {
        try {
            status = URLDecoder.decode(status, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        if (fragment.giftCallback != null) {
            Bundle bundle = new Bundle();
            bundle.putString("GIFT_URL", status);
            bundle.putString("GIFT_IMAGE", dua);
            bundle.putString("GIFT_TITLE", poster);
            fragment.giftCallback.onGift(bundle);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused2 = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused2 = false;
    }

    /**
     * The prompt flag is cleared before onBackPressed. If that back press reaches
     * handleBackPressed, it then returns false instead of reopening the dialog.
     */
    public final void closeAndExit() {
        showExitPrompt = false;
        finishProgress();
        binding.paymentWebview.destroy();
        activity.closeAnyDialogs();
        activity.onBackPressed();
    }

    /**
     * Requires the hosting activity to be a MainActivity. isDigitalOrder chooses the message and
     * the listener code, 3 or 4. Both dialogs are made non-cancelable.
     */
    public static void showLeaveDialog(PaymentWebviewFragment fragment) {

        MainActivity mainActivity = (MainActivity) fragment.activity;

        if (mainActivity.isDigitalOrder) {
            DialogManager dialogManager = DialogManager.INSTANCE;
            dialogManager.create(fragment.activity, fragment.getResources().getString(2131952280));
            dialogManager.setPositiveButton(fragment.getResources().getString(2131951862),
                    new ButtonClickListener2(fragment, 3));

            DialogManager.getConfig().cancelable = false;
            DialogManager.show();
        } else {
            DialogManager dialogManager = DialogManager.INSTANCE;
            dialogManager.create(fragment.activity, fragment.getResources().getString(2131952282));
            dialogManager.setPositiveButton(fragment.getResources().getString(2131951862),
                    new ButtonClickListener2(fragment, 4));

            DialogManager.getConfig().cancelable = false;
            DialogManager.show();
        }
    }
}
