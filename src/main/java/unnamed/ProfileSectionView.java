/*
 * Builds the profile section view. It inflates ViewProfileBinding and sets each row's visibility
 * from reader settings, account preferences and a restriction flag in shared preferences. It wires
 * every row and social icon to a DrawerClickListener carrying a distinct action code. An
 * ink-reader switch persists its state and swaps the theme row for a fixed theme. The binding must
 * be inflated before bindState, which reads and writes its views.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import ir.zennetro.mybook.databinding.ViewProfileBinding;
import ir.privazo.generics.base.MservicesActivity;

public final class ProfileSectionView extends InflatedViewFactory {


    public final MservicesActivity activity;
    public final ActivityNavigator2 appState;
    public final AppPrefs restrictionsProvider;
    public final InkReaderSettings readerSettings;
    public final AppPreferences userInfo;
    public final ContextHolder prefsHelper;
    public final ViewProfileBinding binding;


    public ProfileSectionView(MservicesActivity activity, ActivityNavigator2 appState, AppPrefs restrictionsProvider,
                              InkReaderSettings readerSettings) {
        super(activity);
        this.activity = activity;
        this.appState = appState;
        this.restrictionsProvider = restrictionsProvider;
        this.readerSettings = readerSettings;
        // Both are taken from appState, not passed in separately.
        this.userInfo = appState.appPreferences;
        this.prefsHelper = appState.contextHolder;

        binding = ViewProfileBinding.inflate(inflater);

        bindState();

        binding.notification.setOnClickListener(new DrawerClickListener(this, 9));
        binding.checkIn.setOnClickListener(new DrawerClickListener(this, 1));
        binding.bwlLogin.setOnClickListener(new DrawerClickListener(this, 12));
        binding.register.setOnClickListener(new DrawerClickListener(this, 8));
        binding.register.setOnClickListener(new DrawerClickListener(this, 8));
        binding.linear0.setOnClickListener(new DrawerClickListener(this, 2));
        binding.linear2.setOnClickListener(new DrawerClickListener(this, 11));
        binding.linear5.setOnClickListener(new DrawerClickListener(this, 0));
        binding.linear6.setOnClickListener(new DrawerClickListener(this, 7));
        binding.linear1.setOnClickListener(new DrawerClickListener(this, 4));
        binding.socialTelegram.setOnClickListener(new DrawerClickListener(this, 6));
        binding.socialInstagram.setOnClickListener(new DrawerClickListener(this, 10));
        binding.socialTwitter.setOnClickListener(new DrawerClickListener(this, 13));
        binding.linear3.setOnClickListener(new DrawerClickListener(this, 5));
        binding.checkIn.setOnClickListener(new DrawerClickListener(this, 1));
        binding.linear4.setOnClickListener(new DrawerClickListener(this, 3));


    }

    @Override
    public final View createView() {
        return binding.getRoot();
    }

    public final void bindState() {

        // The panel is shown only on a non-tablet with the ink reader enabled.
        boolean isInkReader = !readerSettings.isTablet && readerSettings.inkReaderEnabled;
        if (isInkReader) {
            binding.readerCompatiblePanel.setVisibility(View.VISIBLE);
        } else {
            binding.readerCompatiblePanel.setVisibility(View.GONE);
        }

        if (userInfo.isCheckInEnabled()) {
            binding.checkIn.setVisibility(View.VISIBLE);
        } else {
            binding.checkIn.setVisibility(View.GONE);
        }
        // A null or empty rooyeshUrl hides both the row and its divider.
        if (AppUtils.isNullOrEmpty(userInfo.getCoreUrl().rooyeshUrl)) {
            binding.linear0.setVisibility(View.GONE);
            binding.divide0.setVisibility(View.GONE);
        } else {
            binding.linear0.setVisibility(View.VISIBLE);
            binding.divide0.setVisibility(View.VISIBLE);
        }


        binding.versionText.setText(String.format("نسخه %s", "9.6.2"));

        // The switch is checked before its listener is attached, so setChecked does not fire the
        // callback. applyInkReader is called directly to apply the current value.
        binding.readerCompatibleSwitchButton.setChecked(readerSettings.isInkReaderActive());
        applyInkReader(readerSettings.isInkReaderActive());
        binding.readerCompatibleSwitchButton.setOnCheckedChangeListener(new CallbackAdapter(this, 3));

        // the shared preferences are opened lazily on first use
        SharedPreferences restrictionPrefs = ContextHolder.sharedPreferences;
        if (restrictionPrefs == null) {
            // The static field caches the preferences for every instance. Mode 0 is
            // Context.MODE_PRIVATE.
            ContextHolder.sharedPreferences = prefsHelper.context.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0);
        }
        // Defaults to false, so linear1 and its divider stay hidden until the flag has been
        // stored.
        boolean restricted = ContextHolder.sharedPreferences.getBoolean("PREF_IS_RESTRICTED_RESPONSE_RECEIVED", false);
        if (restricted) {
            binding.linear1.setVisibility(View.VISIBLE);
            binding.divide1.setVisibility(View.VISIBLE);

            if (prefsHelper.usesForeignCurrency()) {
                binding.currencyUnitTv.setText(prefsHelper.getForeignCurrencyName());
            } else {
                binding.currencyUnitTv.setText(prefsHelper.getLocalCurrencyName());
            }
        } else {
            binding.linear1.setVisibility(View.GONE);
            binding.divide1.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the flag, then hides the theme row when enabled and forces theme 1. When disabled, it
     * shows the row and binds it to the activity.
     */
    public final void applyInkReader(boolean enable) {
        MessageFormatter.putBoolean(restrictionsProvider.prefs, "PREFS_IS_INK_READER_VALUE", enable);

        binding.themeLayout.setVisibility(enable ? View.GONE : View.VISIBLE);

        if (enable) {
            ThemeManager.setTheme(activity, 1, null);
        }
        if (!enable) {
            binding.themeLayout.bind(activity);
        }
    }

}
