/*
 * Builds and runs the profile screen. The constructor inflates profile_fragment, binds its views
 * through ButterKnife and then calls updateViews, which picks the visible rows from reader
 * settings, cached config, the core URL response and a stored restriction flag. applyTheme and
 * refreshThemeLayout restyle the bound views, and applyReaderCompatible stores the
 * reader-compatible choice and switches the theme layout. The remaining public methods are click
 * handlers bound by id; many log an analytics event when a tracker exists, then open a fragment,
 * start an activity or post an OpenUrlAction on the core config's event bus. Several cast activity
 * to MainActivity, so those handlers need a MainActivity.
 */
package ir.zennetro.mybook.viewholder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import carbon.widget.LinearLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.fragments.AboutUsFragment;
import ir.zennetro.presentation.SwitchButton;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.components.ThemeLayout;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.register.RegisterActivity;

import java.util.ArrayList;

import unnamed.Analytics;
import unnamed.BaseViewHolder;
import unnamed.CallUsFragment;
import unnamed.CoreConfig;
import unnamed.Messages;
import unnamed.Navigator;
import unnamed.NotificationsFragment;
import unnamed.OpenUrlAction;
import unnamed.PaymentUnitDialogFragment;
import unnamed.Preferences;
import unnamed.PrefsHelper;
import unnamed.ReaderCompatibleListener;
import unnamed.ReaderSettings;
import unnamed.RestrictionStore;
import unnamed.ResultCallback;
import unnamed.RooyeshHelper;
import unnamed.StringUtils;
import unnamed.Theme;
import unnamed.ThemeProvider;
import unnamed.Tracker;
import ir.zennetro.mybook.fragments.WebViewFragment;

/**
 * layoutInflater, used in the constructor, is inherited from BaseViewHolder.
 */
public class ProfileViewHolder extends BaseViewHolder {

    public final Navigator navigator;
    public final Preferences preferences;
    /**
     * coreConfig and restrictionStore are not passed in; they are read from navigator's fields
     * once, at construction.
     */
    public final CoreConfig coreConfig;
    public final RestrictionStore restrictionStore;
    /**
     * The single inflated tree. getView returns it, and every bound field lives inside it.
     */
    public final View rootView;
    public final ReaderSettings readerSettings;
    public final MservicesActivity activity;

    /**
     * Order matters here. The layout has to be inflated before ButterKnife.inject can find ids in
     * it, and updateViews has to run after inject because it dereferences the bound fields.
     * Inflating with a null parent and attachToRoot false leaves the root detached, for the caller
     * to add through getView.
     */
    public ProfileViewHolder(MservicesActivity activity, Navigator navigator, Preferences preferences, ReaderSettings readerSettings) {
        super(activity);
        this.activity = activity;
        this.navigator = navigator;
        this.preferences = preferences;
        this.readerSettings = readerSettings;
        coreConfig = navigator.coreConfig;
        restrictionStore = navigator.restrictionStore;
        rootView = layoutInflater.inflate(R.layout.profile_fragment, null, false);
        ButterKnife.inject(this, rootView);
        updateViews();
    }

    @InjectView(R.id.check_in)
    @Optional
    ImageView checkIn;
    @InjectView(R.id.notification_badge)
    @Optional
    View notificationBadge;
    @InjectView(R.id.profile_border)
    @Optional
    ImageView profileBorder;
    @InjectView(R.id.register)
    @Optional
    TextView register;
    @InjectView(R.id.profile_login)
    @Optional
    ButtonWithLoading login;
    @InjectView(R.id.linear_loginAccount)
    @Optional
    LinearLayout linearLoginAccount;
    @InjectView(R.id.readerCompatiblePanel)
    @Optional
    View readerCompatiblePanel;
    @InjectView(R.id.readerCompatibleTitle)
    @Optional
    TextView readerCompatibleTitle;
    @InjectView(R.id.readerCompatibleImage)
    @Optional
    ImageView readerCompatibleImage;
    @InjectView(R.id.readerCompatibleDivider)
    @Optional
    View readerCompatibleDivider;
    @InjectView(R.id.readerCompatibleSwitchButton)
    @Optional
    SwitchButton readerCompatibleSwitchButton;
    @InjectView(R.id.converterCurrencyUnit_tv)
    @Optional
    TextView currencyUnitTv;
    @InjectView(R.id.txt_version)
    @Optional
    TextView versionText;
    @InjectView(R.id.themeLayout)
    @Optional
    ThemeLayout themeLayout;
    @InjectView(R.id.view_1)
    @Optional
    View view_1;
    @InjectView(R.id.arrow_0)
    @Optional
    ImageView arrow_0;
    @InjectView(R.id.arrow_1)
    @Optional
    ImageView arrow_1;
    @InjectView(R.id.arrow_2)
    @Optional
    ImageView arrow_2;
    @InjectView(R.id.arrow_3)
    @Optional
    ImageView arrow_3;
    @InjectView(R.id.arrow_4)
    @Optional
    ImageView arrow_4;
    @InjectView(R.id.arrow_5)
    @Optional
    ImageView arrow_5;
    @InjectView(R.id.arrow_6)
    @Optional
    ImageView arrow_6;
    @InjectView(R.id.text_0)
    @Optional
    TextView text_0;
    @InjectView(R.id.text_1)
    @Optional
    TextView text_1;
    @InjectView(R.id.text_2)
    @Optional
    TextView text_2;
    @InjectView(R.id.text_3)
    @Optional
    TextView text_3;
    @InjectView(R.id.text_4)
    @Optional
    TextView text_4;
    @InjectView(R.id.text_5)
    @Optional
    TextView text_5;
    @InjectView(R.id.text_6)
    @Optional
    TextView text_6;
    @InjectView(R.id.icon_0)
    @Optional
    ImageView icon_0;
    @InjectView(R.id.icon_1)
    @Optional
    ImageView icon_1;
    @InjectView(R.id.icon_2)
    @Optional
    ImageView icon_2;
    @InjectView(R.id.icon_3)
    @Optional
    ImageView icon_3;
    @InjectView(R.id.icon_4)
    @Optional
    ImageView icon_4;
    @InjectView(R.id.icon_5)
    @Optional
    ImageView icon_5;
    @InjectView(R.id.icon_6)
    @Optional
    ImageView icon_6;
    @InjectView(R.id.divide_0)
    @Optional
    View divide_0;
    @InjectView(R.id.divide_1)
    @Optional
    View divide_1;
    @InjectView(R.id.divide_2)
    @Optional
    View divide_2;
    @InjectView(R.id.divide_3)
    @Optional
    View divide_3;
    @InjectView(R.id.divide_4)
    @Optional
    View divide_4;
    @InjectView(R.id.divide_5)
    @Optional
    View divide_5;
    @InjectView(R.id.divide_6)
    @Optional
    View divide_6;
    @InjectView(R.id.linear_0)
    @Optional
    View linear_0;
    @InjectView(R.id.linear_1)
    @Optional
    View linear_1;
    @InjectView(R.id.linear_2)
    @Optional
    View linear_2;
    @InjectView(R.id.linear_3)
    @Optional
    View linear_3;
    @InjectView(R.id.linear_4)
    @Optional
    View linear_4;
    @InjectView(R.id.linear_5)
    @Optional
    View linear_5;
    @InjectView(R.id.linear_6)
    @Optional
    View linear_6;
    @InjectView(R.id.account_social_layout)
    @Optional
    LinearLayout accountSocialLayout;
    @InjectView(R.id.social_twitter)
    @Optional
    ImageView socialTwitter;
    @InjectView(R.id.social_instagram)
    @Optional
    ImageView socialInstagram;
    @InjectView(R.id.social_telegram)
    @Optional
    ImageView socialTelegram;

    /**
     * Returns the same tree on every call; the holder builds no new views after construction.
     */
    @Override
    public final View getView() {
        return rootView;
    }


    /**
     * Navigation happens first and logging second. With no tracker set, the event, which carries a
     * null bundle, is skipped, but check-in still opens.
     */
    @OnClick(R.id.check_in)
    @Optional
    public void checkInClicked() {
        ((MainActivity) activity).openCheckIn();
        Tracker tracker = Analytics.tracker;
        if (tracker != null) {
            tracker.logEvent(null, "pf_click_konjkav");
        }
    }

    /**
     * Recomputes visibility and labels from current state and can be run again after a change.
     * Each call attaches a fresh ReaderCompatibleListener to the switch.
     */
    public final void updateViews() {
        // The panel shows only when reader mode is supported and not disabled. For example,
        // supported=true with disabled=true hides it.
        if (!readerSettings.disabled && readerSettings.supported) {
            readerCompatiblePanel.setVisibility(View.VISIBLE);
        } else {
            readerCompatiblePanel.setVisibility(View.GONE);
        }

        boolean checkInEnabled;
        // The cache is read while holding coreConfig's lock. A missing or null entry counts as
        // false, and a non-Boolean value would throw ClassCastException.
        synchronized (coreConfig) {
            Boolean value = (Boolean) coreConfig.cache.get("PREFS_CHECK_IN_PARAMS");
            checkInEnabled = value != null && value;
        }
        if (checkInEnabled) {
            checkIn.setVisibility(View.VISIBLE);
        } else {
            checkIn.setVisibility(View.GONE);
        }

        // The row and its divider hide together when rooyeshUrl is blank, so
        // linearRooyeshBtnListener can only be tapped once a URL is configured.
        if (StringUtils.isBlank(coreConfig.getCoreUrlResponse().rooyeshUrl)) {
            linear_0.setVisibility(View.GONE);
            divide_0.setVisibility(View.GONE);
        } else {
            linear_0.setVisibility(View.VISIBLE);
            divide_0.setVisibility(View.VISIBLE);
        }

        // The version label is built from a fixed literal passed through String.format.
        versionText.setText(String.format("نسخه %s", "9.4.5.1"));
        // The switch and applyReaderCompatible are synced from readerSettings before the listener
        // is attached. This way the stored preference and the theme layout visibility match the
        // setting even if no change event fires.
        readerCompatibleSwitchButton.setChecked(readerSettings.isReaderCompatible());
        applyReaderCompatible(readerSettings.isReaderCompatible());
        readerCompatibleSwitchButton.setOnCheckedChangeListener(new ReaderCompatibleListener(this));

        // RestrictionStore.sharedPreferences is static. The first caller opens the file in mode 0
        // (MODE_PRIVATE) through the store's context, and later calls in the same process, from
        // any holder, reuse it.
        if (RestrictionStore.sharedPreferences == null) {
            RestrictionStore.sharedPreferences = restrictionStore.context.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0);
        }
        // The payment-unit row and its divider appear only once the flag has been stored as true;
        // an absent key defaults to false and keeps them hidden. When shown, usesRial chooses
        // between the rial and toman labels for the currency text.
        if (RestrictionStore.sharedPreferences.getBoolean("PREF_IS_RESTRICTED_RESPONSE_RECEIVED", false)) {
            linear_1.setVisibility(View.VISIBLE);
            divide_1.setVisibility(View.VISIBLE);
            if(restrictionStore.usesRial()){
                currencyUnitTv.setText(restrictionStore.getRialLabel());
            } else{
                currencyUnitTv.setText(restrictionStore.getTomanLabel());
            }
        } else {
            linear_1.setVisibility(View.GONE);
            divide_1.setVisibility(View.GONE);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden badge takes up no layout space.
     */
    public final void setNotificationBadgeVisible(boolean visible) {
        notificationBadge.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Pushes one Theme onto most bound views: arrows and icons get a colour filter, texts a text
     * colour, and dividers and rows a background drawable. A view added to the layout must be
     * added here too if it should follow theme changes. None of these views is null-checked.
     */
    public final void applyTheme(Theme theme) {
        MservicesActivity currentActivity = activity;
        int backgroundColor = theme.getBackgroundColor(currentActivity);
        rootView.setBackgroundColor(backgroundColor);
        view_1.setBackground(theme.getPanelBackground(currentActivity));
        profileBorder.setAlpha(theme.getBorderAlpha());
        login.setBackground(theme.getButtonBackground(currentActivity));
        login.setProgressBarColor(theme.getProgressColor(currentActivity));
        login.setTextColor(theme.getButtonTextColor(currentActivity));
        linearLoginAccount.setBackgroundColor(theme.getAccountBackgroundColor(currentActivity));
        arrow_0.setColorFilter(theme.getArrowTint(currentActivity));
        arrow_1.setColorFilter(theme.getArrowTint(currentActivity));
        arrow_2.setColorFilter(theme.getArrowTint(currentActivity));
        arrow_3.setColorFilter(theme.getArrowTint(currentActivity));
        arrow_4.setColorFilter(theme.getArrowTint(currentActivity));
        arrow_5.setColorFilter(theme.getArrowTint(currentActivity));
        arrow_6.setColorFilter(theme.getArrowTint(currentActivity));
        text_0.setTextColor(theme.getPrimaryTextColor(currentActivity));
        text_1.setTextColor(theme.getPrimaryTextColor(currentActivity));
        text_2.setTextColor(theme.getPrimaryTextColor(currentActivity));
        text_3.setTextColor(theme.getPrimaryTextColor(currentActivity));
        text_4.setTextColor(theme.getPrimaryTextColor(currentActivity));
        text_5.setTextColor(theme.getPrimaryTextColor(currentActivity));
        text_6.setTextColor(theme.getPrimaryTextColor(currentActivity));
        readerCompatibleTitle.setTextColor(theme.getPrimaryTextColor(currentActivity));
        currencyUnitTv.setTextColor(theme.getSecondaryTextColor(currentActivity));
        versionText.setTextColor(theme.getSecondaryTextColor(currentActivity));
        icon_0.setColorFilter(theme.getIconTint(currentActivity));
        icon_1.setColorFilter(theme.getIconTint(currentActivity));
        icon_2.setColorFilter(theme.getIconTint(currentActivity));
        icon_3.setColorFilter(theme.getIconTint(currentActivity));
        icon_4.setColorFilter(theme.getIconTint(currentActivity));
        icon_5.setColorFilter(theme.getIconTint(currentActivity));
        icon_6.setColorFilter(theme.getIconTint(currentActivity));
        readerCompatibleImage.setColorFilter(theme.getIconTint(currentActivity));
        divide_0.setBackground(theme.getDividerDrawable(currentActivity));
        divide_1.setBackground(theme.getDividerDrawable(currentActivity));
        divide_2.setBackground(theme.getDividerDrawable(currentActivity));
        divide_3.setBackground(theme.getDividerDrawable(currentActivity));
        divide_4.setBackground(theme.getDividerDrawable(currentActivity));
        divide_5.setBackground(theme.getDividerDrawable(currentActivity));
        divide_6.setBackground(theme.getDividerDrawable(currentActivity));
        readerCompatibleDivider.setBackground(theme.getDividerDrawable(currentActivity));
        themeLayout.applyTheme(currentActivity);
        linear_0.setBackground(theme.getRowBackground(currentActivity));
        linear_1.setBackground(theme.getRowBackground(currentActivity));
        linear_2.setBackground(theme.getRowBackground(currentActivity));
        linear_3.setBackground(theme.getRowBackground(currentActivity));
        linear_4.setBackground(theme.getRowBackground(currentActivity));
        linear_5.setBackground(theme.getRowBackground(currentActivity));
        linear_6.setBackground(theme.getRowBackground(currentActivity));
        readerCompatiblePanel.setBackground(theme.getRowBackground(currentActivity));
        socialTwitter.setColorFilter(theme.getIconTint(currentActivity));
        socialInstagram.setColorFilter(theme.getIconTint(currentActivity));
        socialTelegram.setColorFilter(theme.getIconTint(currentActivity));
    }


    /**
     * Unlike applyTheme and applyReaderCompatible, this tolerates a missing themeLayout. It
     * refreshes the layout before applying the theme to it.
     */
    public final void refreshThemeLayout() {
        if (themeLayout == null) {
            return;
        }
        MservicesActivity currentActivity = activity;
        themeLayout.refresh(currentActivity);
        themeLayout.applyTheme(currentActivity);
    }

    /**
     * Passes the localised label_ketabgardi string and fixed numeric arguments to
     * MainActivity.openSection. No analytics event is logged.
     */
    @OnClick(R.id.linear_3)
    @Optional
    public void onKetabgardiClick() {
        ((MainActivity) activity).openSection(3, -1, activity.getResources().getString(R.string.label_ketabgardi), -1);
    }

    /**
     * The choice is written to preferences first, so it is stored before any view changes. When
     * checked, the theme layout becomes GONE and ThemeProvider.applyStatusBar runs with 1. When
     * unchecked, the layout becomes VISIBLE and is refreshed. The two ifs are complementary, so
     * exactly one of them acts per call.
     */
    public final void applyReaderCompatible(boolean isChecked) {
        PrefsHelper.putBoolean(preferences.sharedPreferences, "PREFS_IS_INK_READER_VALUE", isChecked);
        themeLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        MservicesActivity currentActivity = activity;
        if (isChecked) {
            ThemeProvider.applyStatusBar(currentActivity, 1, null);
        }

        if (!isChecked) {
            themeLayout.refresh(currentActivity);
        }
    }

    /**
     * Opens coreUrlResponse.helpUrl through an OpenUrlAction on the event bus. Like the other row
     * handlers, the analytics bundle carries status 0.
     */
    @OnClick(R.id.linear_5)
    @Optional
    public void linearWeblogBtnListener() {
        Tracker tracker = Analytics.tracker;
        if (tracker != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("status", 0);
            tracker.logEvent(bundle, "pf_click_blog");
        }
        coreConfig.eventBus.post(new OpenUrlAction(coreConfig.getCoreUrlResponse().helpUrl));
    }

    @OnClick(R.id.linear_6)
    @Optional
    public void linearAboutUsListener() {
        Tracker tracker = Analytics.tracker;
        if (tracker != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("status", 0);
            tracker.logEvent(bundle, "pf_click_aboutus");
        }
        activity.openFragment(new AboutUsFragment());
    }

    @OnClick(R.id.linear_4)
    @Optional
    public void linearCallUsListener() {
        Tracker tracker = Analytics.tracker;
        if (tracker != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("status", 0);
            tracker.logEvent(bundle, "pf_click_contactus");
        }
        activity.openFragment(new CallUsFragment());
    }

    /**
     * Shows loading, gathers the activities that handle VIEW for a Play Store URL and for a market
     * URL, merges the two lists without duplicates and lets storeLauncher pick one. Both callback
     * paths hide the loading indicator again.
     */
    @OnClick(R.id.linear_2)
    @Optional
    public void linearUpdateListener() {
        Tracker tracker = Analytics.tracker;
        if (tracker != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("status", 0);
            tracker.logEvent(bundle, "pf_click_update");
        }
        MservicesActivity currentActivity = activity;
        currentActivity.showLoading();
        // One Intent is reused; resetting its data before the second lookup is what makes that
        // lookup resolve the market URL.
        Intent i = new Intent("android.intent.action.VIEW");
        i.setData(Uri.parse("https://play.google.com"));
        ArrayList<String> galleryActivities = StringUtils.resolveActivityNames(currentActivity, i);

        i.setData(Uri.parse("https://market.android.com"));
        ArrayList<String> marketActivities = StringUtils.resolveActivityNames(currentActivity, i);

        // Drop market handlers that are already listed for Play Store links.
        try {
            // The j-- after remove stops the next element, which shifts down into index j, from
            // being skipped. Example: market [A, B], gallery [a]. At j=0, A matches a ignoring
            // case and is removed, leaving [B]; j drops to -1, the loop raises it back to 0, and B
            // is checked.
            for (int j = 0; j < marketActivities.size(); j++) {
                boolean doBreak = false;
                for (int k = 0; k < galleryActivities.size(); k++) {
                    if (galleryActivities.get(k).equalsIgnoreCase(
                            marketActivities.get(j))) {
                        doBreak = true;
                        break;
                    }
                }
                if (doBreak) {
                    marketActivities.remove(j);
                    j--;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Play Store handlers come first in the merged list, followed by the market-only handlers.
        galleryActivities.addAll(marketActivities);

        navigator.storeLauncher.pickStore(galleryActivities,new ResultCallback() {
            @Override
            public void onSuccess(String result) {
                activity.hideLoading();
                // A blank result shows nothing. Otherwise the result is shown as a toast through
                // the shared Messages instance.
                if (!StringUtils.isBlank(result)) {
                    Messages.instance.toast.setText(activity, result);
                    Messages.instance.show();
                }
            }

            @Override
            public void onFailure(String error) {
                activity.hideLoading();
            }
        });

    }

    /**
     * The three social handlers differ only in the network name given to Analytics.logSocialClick
     * and the core response URL field they post.
     */
    @OnClick(R.id.social_twitter)
    @Optional
    public void twitterListener() {
        Analytics.logSocialClick("twitter");
        CoreUrlResponse coreUrlResponse = coreConfig.getCoreUrlResponse();
        coreConfig.eventBus.post(new OpenUrlAction(coreUrlResponse.twitter));
    }

    @OnClick(R.id.social_instagram)
    @Optional
    public void instagramListener() {
        Analytics.logSocialClick("instagram");
        CoreUrlResponse coreUrlResponse = coreConfig.getCoreUrlResponse();
        coreConfig.eventBus.post(new OpenUrlAction(coreUrlResponse.instagram));
    }

    @OnClick(R.id.social_telegram)
    @Optional
    public void telegramListener() {
        Analytics.logSocialClick("telegram");
        CoreUrlResponse coreUrlResponse = coreConfig.getCoreUrlResponse();
        coreConfig.eventBus.post(new OpenUrlAction(coreUrlResponse.telegram));
    }

    /**
     * Login and register both call RegisterActivity.Companion.start and differ only in the second
     * boolean: false here, true for register.
     */
    @OnClick(R.id.profile_login)
    @Optional
    public void linearLoginListener() {
        MainActivity mainActivity = (MainActivity) activity;
        RegisterActivity.Companion.start(mainActivity, false, false, false, null);
    }

    @OnClick(R.id.register)
    @Optional
    public void linearRegisterListener() {
        MainActivity mainActivity = (MainActivity) activity;
        RegisterActivity.Companion.start(mainActivity, false, true, false, null);
    }

    /**
     * A user who is not logged in is sent to showLogin, and no URL is built. Otherwise the URL
     * combines rooyeshUrl with the access token, and rooyeshWebview chooses between an in-app
     * WebViewFragment and an OpenUrlAction on the event bus.
     */
    @OnClick(R.id.linear_0)
    @Optional
    public void linearRooyeshBtnListener() {
        if (!RooyeshHelper.isLoggedIn()) {
            activity.showLogin();
            return;
        }

        CoreUrlResponse coreUrlResponse = coreConfig.getCoreUrlResponse();
        boolean webview = coreUrlResponse.rooyeshWebview;
        String url = RooyeshHelper.buildRooyeshUrl(coreUrlResponse.rooyeshUrl, coreConfig.getAccessToken(), webview);
        if (coreUrlResponse.rooyeshWebview) {
            WebViewFragment webViewFragment = new WebViewFragment();
            Bundle bundle = new Bundle();
            // The fragment receives type 1 and the built URL as its arguments before it is opened.
            bundle.putInt("BUNDLE_KEY_TYPE", 1);
            bundle.putString("URL", url);
            webViewFragment.setArguments(bundle);
            activity.openFragment(webViewFragment);
        } else {
            coreConfig.eventBus.post(new OpenUrlAction(url));
        }
    }

    /**
     * Shows the payment unit dialog on MainActivity's support fragment manager with an empty tag.
     * Its row is only visible once updateViews has seen the restricted-response flag.
     */
    @OnClick(R.id.linear_1)
    @Optional
    public void linearPaymentUnitBtnListener() {
        MainActivity mainActivity = (MainActivity) activity;
        new PaymentUnitDialogFragment().show(mainActivity.getSupportFragmentManager(), "");
    }

    /**
     * Logs with a null bundle, then opens NotificationsFragment. The view wired to this handler is
     * not kept in any field of the holder.
     */
    @OnClick(R.id.notification)
    @Optional
    public void notificationClicked() {
        Tracker tracker = Analytics.tracker;
        if (tracker != null) {
            tracker.logEvent(null, "pf_click_notifications");
        }
        ((MainActivity) activity).openFragment(new NotificationsFragment());
    }
}
