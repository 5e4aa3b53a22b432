/*
 * Shows the user's account screen when signed in, and a separate profile panel when signed out.
 * onCreateView inflates the binding and hides optional rows whose configured string is empty. It
 * subscribes to bus events, builds profileHolder and places its root inside linearLogoutAccount,
 * then calls refreshLoginState. That call either fills the signed-in views through bindAccountInfo
 * or switches to the signed-out layout. applyTheme recolours both the account views and the
 * profile panel, so it needs binding and profileHolder to exist. Listeners are paired across the
 * lifecycle: the theme listener in onResume/onPause, the notification listener in onStart/onStop.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.databinding.FragmentAccountBinding;
import ir.zennetro.mybook.databinding.ViewProfileBinding;
import ir.zennetro.presentation.components.ThemeLayout;
import ir.zennetro.presentation.views.ProfileImageView;
import ir.privazo.dataprovider.data.NewNotificationWrapper;
import ir.privazo.generics.base.MservicesActivity;

/**
 * Acts as the toolbar host for the account tab and as a notification listener registered with the
 * book repository while the fragment is started.
 */
public class AccountFragment extends BaseFragment implements ToolbarHost, NotificationListener
{
    public static final AccountConstants defaultAnimator = new AccountConstants();
    public static final AccountConstants fastAnimator = new AccountConstants();

    public LibraryRepository accountAdapter;
    /**
     * Never assigned in this class, yet onCreateView and bindAccountInfo dereference it, so it has
     * to be set before the view is created.
     */
    public InkReaderSettings readerSettings;
    /**
     * Final so that onPause removes the very instance that onResume added to the activity's
     * listener list.
     */
    public final ThemeChangeListener themeChangeListener;
    /**
     * Picks between the default and the alternate status bar colour in getStatusBarColor; this
     * class only ever sets it to false.
     */
    public boolean darkModeActive;
    /**
     * Stays null until onCreateView. updateNotificationBadge, applyTheme and showLoggedOutState
     * all read its binding, so they can only run after the view has been created.
     */
    public ProfileSectionView profileHolder;
    public FragmentAccountBinding binding;
    public PanelHelper loginPanelHelper;
    public PanelHelper logoutPanelHelper;
    /**
     * Set back to 0 by resetScroll.
     */
    public int scrollOffset;
    /**
     * Set to true in the constructor and again on every onResume.
     */
    public boolean firstResume;
    /**
     * A one-shot flag. When it is true and the user is signed in, refreshLoginState posts a single
     * PostedAction and clears the flag. The signed-out branch also clears it, so a stale request
     * cannot fire on a later sign-in.
     */
    public boolean pendingLoginRefresh;
    /**
     * Collects the bus subscriptions made in onCreateView. runPendingJobs is called on it from
     * both onDestroyView and onDestroy.
     */
    public final DelegatingAdapter subscriptions;
    public View rootView;
    /**
     * Installed as the layout's handler variable in onCreateView.
     */
    public final AccountHandler bindingHandler = new AccountHandler(this);


    /**
     * Only sets up field state. binding, profileHolder and rootView stay null until onCreateView
     * runs.
     */
    public AccountFragment()
    {
        scrollOffset = 0;
        subscriptions = new DelegatingAdapter();
        firstResume = true;
        themeChangeListener = new ThemeChangeListener();
        darkModeActive = false;
    }

    /**
     * Copies the current user profile into the signed-in views. The phone, email and nickname rows
     * each follow the same rule: an empty value gets a prompt label and one arrow icon, a present
     * value gets the value and a different icon. withAnimation is passed to the avatar loader in
     * two argument positions; refreshLoginState calls this with false.
     */
    public void bindAccountInfo(final boolean withAnimation)
    {
        final AccountProfile profile = this.accountManager.getUserProfile();

        // For example, a null or "" phone clears the phone text and shows the prompt label. A
        // phone such as "0912..." is shown after conversion with DigitUtils.toPersianDigits.
        if (StringUtils.isNullOrEmpty(profile.phone))
        {
            this.binding.accountPhone.setText("");
            this.binding.accountPhoneLabel.setText(this.getString(2131952849));
            this.binding.accountPhoneArrow.setImageResource(2131231351);
        }
        else
        {
            this.binding.accountPhone.setText(DigitUtils.toPersianDigits(profile.phone));
            this.binding.accountPhoneLabel.setText(this.getString(2131952669));
            this.binding.accountPhoneArrow.setImageResource(2131231259);
        }

        if (StringUtils.isNullOrEmpty(profile.email))
        {
            this.binding.accountEmail.setText("");
            this.binding.accountEmailLabel.setText(this.getString(2131952844));
            this.binding.accountEmailArrow.setImageResource(2131231351);
        }
        else
        {
            this.binding.accountEmail.setText(profile.email);
            this.binding.accountEmailLabel.setText(this.getString(2131952399));
            this.binding.accountEmailArrow.setImageResource(2131231259);
        }
        // With no nickname, both the user-name and nickname views show the same string resource as
        // a placeholder instead of leaving them blank.
        if (StringUtils.isNullOrEmpty(profile.nickname))
        {
            this.binding.accountUserNameLabel.setText(this.getString(2131953180));
            this.binding.accountUserName.setText(this.getString(2131953179));
            this.binding.accountNickname.setText(this.getString(2131953179));
            this.binding.accountUserNameArrow.setImageResource(2131231351);
        }
        else
        {
            this.binding.accountUserNameLabel.setText(this.getString(2131953179));
            this.binding.accountUserName.setText(profile.nickname);
            this.binding.accountNickname.setText(profile.nickname);
            this.binding.accountUserNameArrow.setImageResource(2131231259);
        }
        // The label and icon for the password row depend only on the hasPassword flag; no password
        // text is ever shown.
        if (profile.hasPassword)
        {
            this.binding.accountChangePassLabel.setText(this.getString(2131953181));
            this.binding.accountChangePassArrow.setImageResource(2131231351);
        }
        else
        {
            this.binding.accountChangePassLabel.setText(this.getString(2131953182));
            this.binding.accountChangePassArrow.setImageResource(2131231253);
        }

        // Tints the four arrows with the current theme's arrow colour, the same colour applyTheme
        // uses, so rows re-bound later match the active theme.
        this.binding.accountPhoneArrow.setColorFilter(ThemeManager.getCurrentTheme().getArrowColor(this.activity));
        this.binding.accountEmailArrow.setColorFilter(ThemeManager.getCurrentTheme().getArrowColor(this.activity));
        this.binding.accountUserNameArrow.setColorFilter(ThemeManager.getCurrentTheme().getArrowColor(this.activity));
        this.binding.accountChangePassArrow.setColorFilter(ThemeManager.getCurrentTheme().getArrowColor(this.activity));

        this.binding.updateVersionText.setText(String.format("نسخه %s", "9.6.2"));

        // Integer division truncates: a credit of 12345 gives 1234. The text size comes from a
        // dimension resource cast to an int.
        final CharSequence wallet = DigitUtils.formatCurrency(profile.credit / 10, false, "تومان", (int) this.activity.getResources().getDimension(2131166750));

        this.binding.accountWalletTextView.setText(wallet);

        final ProfileImageView accountProfileImage = this.binding.accountProfileImage;
        // An empty image URI is passed to the avatar loader as ""; otherwise the loader receives
        // the square cover URL built from it.
        final String profileImageUri = StringUtils.isNullOrEmpty(profile.profileImageUri) ? "" : BoxAdapterHelper.getSquareCoverUrl(profile.profileImageUri);
        final int id = profile.id;
        final String nickname = profile.nickname;
        accountProfileImage.avatarLoader.load(profileImageUri, id, nickname, withAnimation, withAnimation, null);
        // The click listener captures this profile object, so the listener is replaced each time
        // this method runs.
        this.binding.accountProfileImage.setOnClickListener(new IndexedClickListener(17, this, profile));
        this.binding.accountProfileImage.setOnLongClickListener(new LongClickDelegate(this, 1));
        // The switch state and applyReaderMode are both driven straight from the stored setting,
        // so the theme row visibility matches it even if no change callback fires.
        this.binding.readerCompatibleSwitchButton.setChecked(this.readerSettings.isInkReaderActive());
        this.applyReaderMode(this.readerSettings.isInkReaderActive());
        this.binding.readerCompatibleSwitchButton.setOnCheckedChangeListener(new ScrollChangeRelay(this));
        final ContextHolder contextHolder = this.contextHolder;
        // The shared preferences are opened lazily on first use
        if (ContextHolder.preferences == null) {
            ContextHolder.preferences = contextHolder.context.getSharedPreferences("kfdsiljgndsfh36437jbfj343", 0);
        }
        // The currency row and its divider are VISIBLE only after the stored flag becomes true,
        // and GONE otherwise. When visible, the shown name depends on isRestrictedCurrency.
        if (ContextHolder.preferences.getBoolean("PREF_IS_RESTRICTED_RESPONSE_RECEIVED", false)) {
            this.binding.currencyUnitPanel.setVisibility(0);
            this.binding.currencyUnitPanelBottomDivider.setVisibility(0);
            if (this.contextHolder.isRestrictedCurrency()) {
                this.binding.currencyUnit.setText(this.contextHolder.getRestrictedCurrencyName());
            }
            else {
                this.binding.currencyUnit.setText(this.contextHolder.getCurrencyName());
            }
        }
        else {
            this.binding.currencyUnitPanel.setVisibility(8);
            this.binding.currencyUnitPanelBottomDivider.setVisibility(8);
        }
        // Builds the gift-code text as a spannable that combines a string resource with an icon
        // drawable.
        final Drawable drawable = ContextCompat.getDrawable(this.activity, 2131231261);
        final AppCompatActivity activity = this.activity;
        final SpannableString spannableWithIcon = DeviceUtils.createSpannableWithIcon(activity, activity.getResources().getString(2131952224), drawable);
        this.binding.accountGiftCode.setText(spannableWithIcon);
        // Concatenating with "" turns the int points into a string so it can be digit-converted.
        this.binding.accountRooyesh.setText(DigitUtils.toPersianDigits("" + profile.points));
    }

    /**
     * Counts unseen notifications for the current user's id; any non-zero count shows the badge.
     * Both badges, in the signed-in toolbar and in the profile panel, are updated together, so
     * profileHolder must already exist.
     */
    public void updateNotificationBadge()
    {
        if (((RealmBookRepository) appComponents.bookRepository).countUnseenNotifications(accountManager.getUserProfile().id) != 0)
        {
            binding.notificationBadge.setVisibility(View.VISIBLE);
            profileHolder.binding.notificationBadge.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.notificationBadge.setVisibility(View.GONE);
            profileHolder.binding.notificationBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the reader-mode flag in preferences before changing any views. When the flag is on,
     * the theme picker and its divider are GONE and ThemeManager.setThemeMode is called. When it
     * is off, both are VISIBLE and the theme picker is refreshed.
     */
    public void applyReaderMode(final boolean b)
    {
        MessageFormatter.putBoolean(prefsHelper.sharedPreferences, "PREFS_IS_INK_READER_VALUE", b);
        final ThemeLayout themeLayout = this.binding.themeLayout;
        int visibility;
        if (b) {
            visibility = 8;
        }
        else {
            visibility = 0;
        }
        themeLayout.setVisibility(visibility);
        final View divide8 = this.binding.divide8;
        int visibility2;
        if (b) {
            visibility2 = 8;
        }
        else {
            visibility2 = 0;
        }
        divide8.setVisibility(visibility2);
        if (b) {
            ThemeManager.setThemeMode(this.activity, 1, null);
        }
        if (!b) {
            this.binding.themeLayout.refresh(this.activity);
        }
    }

    /**
     * Switches between the two layouts. Signed in: the app bar, capture button and scroll content
     * are VISIBLE, the logged-out container is GONE, and the account views are re-bound without
     * animation. Signed out: the work is delegated to showLoggedOutState.
     */
    public void refreshLoginState()
    {
        if (AppUtils.isLoggedIn())
        {
            this.binding.themeLayout.refresh(this.activity);
            this.binding.themeLayout.applyTheme(this.activity);
            this.binding.appbar.setVisibility(View.VISIBLE);
            this.binding.imageCapture.setVisibility(View.VISIBLE);
            this.binding.nested.setVisibility(View.VISIBLE);
            this.binding.linearLogoutAccount.setVisibility(View.GONE);

            if (this.pendingLoginRefresh)
            {
                // Posting defers the action until after the current message, by which point the
                // visibility changes above have been applied.
                new Handler().post(new PostedAction(this, 1));
                this.pendingLoginRefresh = false;
            }

            this.bindAccountInfo(false);
        }
        else
        {
            this.pendingLoginRefresh = false;
            this.showLoggedOutState();
        }
    }

    @Override
    public int getStatusBarColor(ThemeProvider theme)
    {
        // darkModeActive is false unless something outside this class changes it, so the default
        // colour is the usual result.
        if (!darkModeActive)
            return theme.getDefaultStatusBarColor(activity);

        return theme.getAlternateStatusBarColor(activity);
    }

    /**
     * Recolours every themed view in two groups: the signed-in account views from binding, and the
     * profile panel views resolved against the holder's own activity. The status bar colour is set
     * last.
     */
    @Override
    public void applyTheme(ThemeProvider theme)
    {
        rootView.setBackgroundColor(theme.getBackgroundColor(activity));

        //-----------------------PROFILE PANEL-----------------------//
        binding.view1.setBackground(theme.getHeaderBackground(activity));
        binding.profileBorder.setAlpha(theme.getProfileBorderAlpha());
        binding.accountIncreaseWalletBtn.setBackground(theme.getButtonBackground(activity));
        binding.accountIncreaseWalletBtn.setProgressBarColor(theme.getProgressBarColor(activity));
        binding.accountIncreaseWalletBtn.setTextColor(theme.getButtonTextColor(activity));
        binding.view2.setBackgroundColor(theme.getSectionBackgroundColor(activity));
        binding.view3.setBackgroundColor(theme.getSectionBackgroundColor(activity));
        binding.view4.setBackgroundColor(theme.getSectionBackgroundColor(activity));

        binding.view5.setBackgroundColor(theme.getSectionBackgroundColor(activity));

        // Phone
        binding.accountPhonePanel.setBackground(theme.getPanelBackground(activity));
        binding.accountPhoneImage.setColorFilter(theme.getIconColor(activity));
        binding.accountPhoneLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.accountPhone.setTextColor(theme.getValueTextColor(activity));
        binding.accountPhoneArrow.setColorFilter(theme.getArrowColor(activity));
        // Email
        binding.accountEmailPanel.setBackground(theme.getPanelBackground(activity));
        binding.accountEmailImage.setColorFilter(theme.getIconColor(activity));
        binding.accountEmailLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.accountEmail.setTextColor(theme.getValueTextColor(activity));
        binding.accountEmailArrow.setColorFilter(theme.getArrowColor(activity));
        // UserName
        binding.accountUserNamePanel.setBackground(theme.getPanelBackground(activity));
        binding.accountUserNameImage.setColorFilter(theme.getIconColor(activity));
        binding.accountUserNameLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.accountUserName.setTextColor(theme.getValueTextColor(activity));
        binding.accountUserNameArrow.setColorFilter(theme.getArrowColor(activity));
        // ChangePass
        binding.accountChangePassPanel.setBackground(theme.getPanelBackground(activity));
        binding.accountChangePassImage.setColorFilter(theme.getIconColor(activity));
        binding.accountChangePassLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.accountChangePassArrow.setColorFilter(theme.getArrowColor(activity));
        // ManageDevices
        binding.deviceManagementPanel.setBackground(theme.getPanelBackground(activity));
        binding.deviceManagementImage.setColorFilter(theme.getIconColor(activity));
        binding.deviceManagementLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.deviceManagementArrow.setColorFilter(theme.getArrowColor(activity));
        // ReportCard
        binding.reportCardBtn.setBackground(theme.getPanelBackground(activity));
        binding.reportCardImage.setColorFilter(theme.getIconColor(activity));
        binding.reportCardLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.reportCard.setTextColor(theme.getLabelTextColor(activity));
        binding.reportCardArrow.setColorFilter(theme.getArrowColor(activity));
        // MyScore
        binding.accountRooyeshPanel.setBackground(theme.getPanelBackground(activity));
        binding.accountRooyeshImage.setColorFilter(theme.getIconColor(activity));
        binding.accountRooyeshLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.accountRooyesh.setTextColor(theme.getLabelTextColor(activity));
        binding.accountRooyeshArrow.setColorFilter(theme.getArrowColor(activity));
        // Comments
        binding.accountAllMyCommentsBtn.setBackground(theme.getPanelBackground(activity));
        binding.accountAllMyCommentsImage.setColorFilter(theme.getIconColor(activity));
        binding.accountAllMyCommentsLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.accountAllMyCommentsArrow.setColorFilter(theme.getArrowColor(activity));
        // Quotes
        binding.accountAllMyQuotePanel.setBackground(theme.getPanelBackground(activity));
        binding.accountAllMyQuoteImage.setColorFilter(theme.getIconColor(activity));
        binding.accountAllMyQuoteLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.accountAllMyQuoteArrow.setColorFilter(theme.getArrowColor(activity));
        // Favorites
        binding.accountAllMyFavouritePanel.setBackground(theme.getPanelBackground(activity));
        binding.accountAllMyFavouriteImage.setColorFilter(theme.getIconColor(activity));
        binding.accountAllMyFavouriteLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.accountAllMyFavouriteArrow.setColorFilter(theme.getArrowColor(activity));

        //-----------------------READER MODE PANEL-----------------------//
        binding.readerCompatiblePanel.setBackground(theme.getPanelBackground(activity));
        binding.readerCompatibleImage.setColorFilter(theme.getIconColor(activity));
        binding.readerCompatibleTitle.setTextColor(theme.getLabelTextColor(activity));

        //-----------------------SETTINGS PANEL-----------------------//
        binding.currencyUnitPanel.setBackground(theme.getPanelBackground(activity));
        binding.currencyUnitImage.setColorFilter(theme.getIconColor(activity));
        binding.currencyUnitLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.currencyUnit.setTextColor(theme.getValueTextColor(activity));
        binding.currencyUnitArrow.setColorFilter(theme.getArrowColor(activity));
        // Version
        binding.updateVersionPanel.setBackground(theme.getPanelBackground(activity));
        binding.updateVersionImage.setColorFilter(theme.getIconColor(activity));
        binding.updateVersionLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.updateVersionText.setTextColor(theme.getValueTextColor(activity));
        binding.updateVersionArrow.setColorFilter(theme.getArrowColor(activity));
        // Ketabgardi
        binding.ketabgardiPanel.setBackground(theme.getPanelBackground(activity));
        binding.ketabgardiImage.setColorFilter(theme.getIconColor(activity));
        binding.ketabgardiLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.ketabgardiArrow.setColorFilter(theme.getArrowColor(activity));
        // ChangeFavGenre
        binding.selectGenrePanel.setBackground(theme.getPanelBackground(activity));
        binding.selectGenreImage.setColorFilter(theme.getIconColor(activity));
        binding.selectGenreLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.selectGenreArrow.setColorFilter(theme.getArrowColor(activity));
        // Invitation
        binding.invitationPanel.setBackground(theme.getPanelBackground(activity));
        binding.invitationImage.setColorFilter(theme.getIconColor(activity));
        binding.invitationLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.invitationArrow.setColorFilter(theme.getArrowColor(activity));
        // Transaction
        binding.transactionPanel.setBackground(theme.getPanelBackground(activity));
        binding.transactionImage.setColorFilter(theme.getIconColor(activity));
        binding.transactionLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.transactionArrow.setColorFilter(theme.getArrowColor(activity));
        //CallSupport
        binding.callSupportPanel.setBackground(theme.getPanelBackground(activity));
        binding.callSupportImage.setColorFilter(theme.getIconColor(activity));
        binding.callSupportLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.callSupportArrow.setColorFilter(theme.getArrowColor(activity));
        // BookWebLog
        binding.weblogPanel.setBackground(theme.getPanelBackground(activity));
        binding.weblogImage.setColorFilter(theme.getIconColor(activity));
        binding.weblogLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.weblogArrow.setColorFilter(theme.getArrowColor(activity));
        // AboutUs
        binding.aboutUsPanel.setBackground(theme.getPanelBackground(activity));
        binding.aboutUsImage.setColorFilter(theme.getIconColor(activity));
        binding.aboutUsLabel.setTextColor(theme.getLabelTextColor(activity));
        binding.aboutUsArrow.setColorFilter(theme.getArrowColor(activity));

        //-----------------------LOGOUT PANEL-----------------------//
        binding.logOut.setBackground(theme.getPanelBackground(activity));

        //-----------------------SOCIAL PANEL-----------------------//
        binding.socialTwitter.setColorFilter(theme.getIconColor(activity));
        binding.socialInstagram.setColorFilter(theme.getIconColor(activity));
        binding.socialTelegram.setColorFilter(theme.getIconColor(activity));

        //-----------------------DIVIDER-----------------------//
        binding.divide1.setBackground(theme.getDividerBackground(activity));
        binding.divide2.setBackground(theme.getDividerBackground(activity));
        binding.divide3.setBackground(theme.getDividerBackground(activity));
        binding.divide4.setBackground(theme.getDividerBackground(activity));
        binding.divide5.setBackground(theme.getDividerBackground(activity));
        binding.divide6.setBackground(theme.getDividerBackground(activity));
        binding.divide7.setBackground(theme.getDividerBackground(activity));
        binding.divide8.setBackground(theme.getDividerBackground(activity));
        binding.divide9.setBackground(theme.getDividerBackground(activity));
        binding.divide10.setBackground(theme.getDividerBackground(activity));
        binding.divide11.setBackground(theme.getDividerBackground(activity));
        binding.divide12.setBackground(theme.getDividerBackground(activity));
        binding.divide13.setBackground(theme.getDividerBackground(activity));
        binding.divide14.setBackground(theme.getDividerBackground(activity));
        binding.divide15.setBackground(theme.getDividerBackground(activity));
        binding.currencyUnitPanelBottomDivider.setBackground(theme.getDividerBackground(activity));
        binding.readerCompatibleDivider.setBackground(theme.getDividerBackground(activity));

        // The theme picker applies the theme to its own children.
        binding.themeLayout.applyTheme(activity);

        //----------------------------- PROFILE PANEL -----------------------------//
        ProfileSectionView holder = profileHolder;
        ViewProfileBinding profileBinding = holder.binding;
        View profileRoot = profileBinding.getRoot();
        MservicesActivity profileActivity = holder.activity;
        profileRoot.setBackgroundColor(theme.getBackgroundColor(profileActivity));
        profileBinding.view1.setBackground(theme.getHeaderBackground(profileActivity));
        profileBinding.profileBorder.setAlpha(theme.getProfileBorderAlpha());
        profileBinding.bwlLogin.setBackground(theme.getButtonBackground(profileActivity));
        profileBinding.bwlLogin.setProgressBarColor(theme.getProgressBarColor(profileActivity));
        profileBinding.bwlLogin.setTextColor(theme.getButtonTextColor(profileActivity));
        profileBinding.linearLoginAccount.setBackgroundColor(theme.getSectionBackgroundColor(profileActivity));
        profileBinding.arrow0.setColorFilter(theme.getArrowColor(profileActivity));
        profileBinding.arrow1.setColorFilter(theme.getArrowColor(profileActivity));
        profileBinding.arrow2.setColorFilter(theme.getArrowColor(profileActivity));
        profileBinding.arrow3.setColorFilter(theme.getArrowColor(profileActivity));
        profileBinding.arrow4.setColorFilter(theme.getArrowColor(profileActivity));
        profileBinding.arrow5.setColorFilter(theme.getArrowColor(profileActivity));
        profileBinding.arrow6.setColorFilter(theme.getArrowColor(profileActivity));
        profileBinding.text0.setTextColor(theme.getLabelTextColor(profileActivity));
        profileBinding.text1.setTextColor(theme.getLabelTextColor(profileActivity));
        profileBinding.text2.setTextColor(theme.getLabelTextColor(profileActivity));
        profileBinding.text3.setTextColor(theme.getLabelTextColor(profileActivity));
        profileBinding.text4.setTextColor(theme.getLabelTextColor(profileActivity));
        profileBinding.text5.setTextColor(theme.getLabelTextColor(profileActivity));
        profileBinding.text6.setTextColor(theme.getLabelTextColor(profileActivity));
        profileBinding.readerCompatibleTitle.setTextColor(theme.getLabelTextColor(profileActivity));
        profileBinding.currencyUnitTv.setTextColor(theme.getValueTextColor(profileActivity));
        profileBinding.versionText.setTextColor(theme.getValueTextColor(profileActivity));
        profileBinding.icon0.setColorFilter(theme.getIconColor(profileActivity));
        profileBinding.icon1.setColorFilter(theme.getIconColor(profileActivity));
        profileBinding.icon2.setColorFilter(theme.getIconColor(profileActivity));
        profileBinding.icon3.setColorFilter(theme.getIconColor(profileActivity));
        profileBinding.icon4.setColorFilter(theme.getIconColor(profileActivity));
        profileBinding.icon5.setColorFilter(theme.getIconColor(profileActivity));
        profileBinding.icon6.setColorFilter(theme.getIconColor(profileActivity));
        profileBinding.readerCompatibleImage.setColorFilter(theme.getIconColor(profileActivity));
        profileBinding.divide0.setBackground(theme.getDividerBackground(profileActivity));
        profileBinding.divide1.setBackground(theme.getDividerBackground(profileActivity));
        profileBinding.divide2.setBackground(theme.getDividerBackground(profileActivity));
        profileBinding.divide3.setBackground(theme.getDividerBackground(profileActivity));
        profileBinding.divide4.setBackground(theme.getDividerBackground(profileActivity));
        profileBinding.divide5.setBackground(theme.getDividerBackground(profileActivity));
        profileBinding.divide6.setBackground(theme.getDividerBackground(profileActivity));
        profileBinding.readerCompatibleDivider.setBackground(theme.getDividerBackground(profileActivity));
        profileBinding.themeLayout.applyTheme(profileActivity);
        profileBinding.linear0.setBackground(theme.getPanelBackground(profileActivity));
        profileBinding.linear1.setBackground(theme.getPanelBackground(profileActivity));
        profileBinding.linear2.setBackground(theme.getPanelBackground(profileActivity));
        profileBinding.linear3.setBackground(theme.getPanelBackground(profileActivity));
        profileBinding.linear4.setBackground(theme.getPanelBackground(profileActivity));
        profileBinding.linear5.setBackground(theme.getPanelBackground(profileActivity));
        profileBinding.linear6.setBackground(theme.getPanelBackground(profileActivity));
        profileBinding.readerCompatiblePanel.setBackground(theme.getPanelBackground(profileActivity));
        profileBinding.socialTwitter.setColorFilter(theme.getIconColor(profileActivity));
        profileBinding.socialInstagram.setColorFilter(theme.getIconColor(profileActivity));
        profileBinding.socialTelegram.setColorFilter(theme.getIconColor(profileActivity));

        // Recomputes the status bar colour through getStatusBarColor, so darkModeActive decides
        // between the two colours.
        ThemeManager.setStatusBarColor(activity, getStatusBarColor(ThemeManager.getCurrentTheme()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The observer is bound to this fragment's lifecycle, so LiveData stops delivering theme
        // changes when the fragment is destroyed.
        ThemeManager.getThemeLiveData().observe(this, new ObserverAdapter(this, 1));
        accountAdapter = new LibraryRepository(activity, appComponents);
    }

    @Override
    public void showProfileImage()
    {
        this.binding.accountProfileImage.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProfileImage()
    {
        this.binding.accountProfileImage.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean shouldShowBackButton()
    {
        return false;
    }

    @Override
    public CharSequence getToolbarTitle()
    {
        return this.activity.getResources().getString(2131951649);
    }

    /**
     * Shows the nickname when signed in. When signed out it falls back to the same string resource
     * that getToolbarTitle returns.
     */
    @Override
    public CharSequence getToolbarSubtitle()
    {
        if (AppUtils.isLoggedIn())
        {
            return this.accountManager.getUserProfile().nickname;
        }
        else
        {
            return this.activity.getResources().getString(2131951649);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.binding = FragmentAccountBinding.inflate(inflater);
        this.rootView = this.binding.getRoot();
        // Sets the handler variable before any view is shown, so layout click bindings can reach
        // it.
        this.binding.setHandler(this.bindingHandler);

        // This check goes through accountManager, while refreshLoginState and the ReadyCallback
        // post below use AppUtils.isLoggedIn.
        if (this.accountManager.isLoggedIn())
            this.binding.checkIn.setVisibility(View.VISIBLE);
        else
            this.binding.checkIn.setVisibility(View.GONE);

        // Each optional row and the divider after it are hidden together when the config string
        // backing it is null or empty. The same pattern applies to invitation, rooyesh, device
        // management and transactions.
        if(StringUtils.isNullOrEmpty(this.accountManager.getAccountConfig().invitationBase))
        {
            this.binding.invitationPanel.setVisibility(View.GONE);
            this.binding.divide11.setVisibility(View.GONE);
        }
        else
        {
            this.binding.invitationPanel.setVisibility(View.VISIBLE);
            this.binding.divide11.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isNullOrEmpty(this.accountManager.getAccountConfig().rooyeshUrl))
        {
            this.binding.accountRooyeshPanel.setVisibility(View.GONE);
            this.binding.divide5.setVisibility(View.GONE);
        }
        else
        {
            this.binding.accountRooyeshPanel.setVisibility(View.VISIBLE);
            this.binding.divide5.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isNullOrEmpty(this.accountManager.getAccountConfig().deviceManagementUrl))
        {
            this.binding.deviceManagementPanel.setVisibility(View.GONE);
            this.binding.divide14.setVisibility(View.GONE);
        }
        else
        {
            this.binding.deviceManagementPanel.setVisibility(View.VISIBLE);
            this.binding.divide14.setVisibility(View.VISIBLE);
        }

        if (StringUtils.isNullOrEmpty(this.accountManager.getAccountConfig().transactionUrl))
        {
            this.binding.transactionPanel.setVisibility(View.GONE);
            this.binding.divide15.setVisibility(View.GONE);
        }
        else
        {
            this.binding.transactionPanel.setVisibility(View.VISIBLE);
            this.binding.divide15.setVisibility(View.VISIBLE);
        }

        // The reader-mode row is VISIBLE only on a non-tablet where the ink reader is enabled; in
        // every other case it is GONE.
        if (!this.readerSettings.isTablet && this.readerSettings.inkReaderEnabled)
        {
            this.binding.readerCompatiblePanel.setVisibility(View.VISIBLE);
        }
        else
        {
            this.binding.readerCompatiblePanel.setVisibility(View.GONE);
        }


        // Each bus event type gets a BusEventCallback with its own index, from 0 to 5, and every
        // subscription is stored so it can be released later.
        this.subscriptions.addJob(rxBus.observe(AccountLoggedInEvent.class).subscribe(new BusEventCallback(this, 0)));
        this.subscriptions.addJob(rxBus.observe(LoggedOutColdEvent.class).subscribe(new BusEventCallback(this, 1)));
        this.subscriptions.addJob(rxBus.observe(NotificationEvent.class).subscribe(new BusEventCallback(this, 2)));
        this.subscriptions.addJob(rxBus.observe(BaseHolder.class).subscribe(new BusEventCallback(this, 3)));
        this.subscriptions.addJob(rxBus.observe(EmptyEvent.class).subscribe(new BusEventCallback(this, 4)));
        this.subscriptions.addJob(rxBus.observe(RefreshEvent.class).subscribe(new BusEventCallback(this, 5)));
        this.binding.nested.setOnScrollChangeListener(new ScrollChangeRelay(this));
        this.binding.appbar.a(new OffsetListener(this));

        // Has to come before showLoggedOutState and updateNotificationBadge, since both read
        // profileHolder.binding.
        this.profileHolder = new ProfileSectionView(this.activity, this.appComponents, this.prefsHelper, this.readerSettings);
        // Starts in the signed-out layout. The refreshLoginState call below switches to the
        // signed-in layout if the user is signed in.
        this.showLoggedOutState();

        // Empties the container first so the profile panel root is its only child.
        this.binding.linearLogoutAccount.removeAllViews();
        this.binding.linearLogoutAccount.addView(this.profileHolder.binding.getRoot());

        this.refreshLoginState();
        // Only signed-in users get the main-thread ReadyCallback.
        if (AppUtils.isLoggedIn())
            this.appComponents.mainThreadPoster.post(new ReadyCallback(this));

        // Runs once profileHolder exists, so both badges can be set.
        this.updateNotificationBadge();

        // Gives the icon-only buttons accessibility labels taken from string resources.
        this.binding.notification.setContentDescription(this.getString(2131952571));
        this.binding.checkIn.setContentDescription(this.getString(2131951926));
        this.binding.imageCapture.setContentDescription(this.getString(2131951833));
        this.binding.socialTwitter.setContentDescription(this.getString(2131953059));
        this.binding.socialInstagram.setContentDescription(this.getString(2131953057));
        this.binding.socialTelegram.setContentDescription(this.getString(2131953058));

        return this.rootView;
    }

    @Override
    public void onDestroyView()
    {
        // The bus subscriptions are added in onCreateView, so they are released with the view.
        this.subscriptions.runPendingJobs();
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        this.subscriptions.runPendingJobs();
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        // Removes the theme listener that onResume added, so the activity stops notifying this
        // fragment while it is paused.
        super.onPause();
        ((MainActivity) this.activity).themeChangeListeners.remove(this.themeChangeListener);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reset on every resume, not only the first one.
        this.firstResume = true;
        ((MainActivity) this.activity).themeChangeListeners.add(this.themeChangeListener);
        // Posting runs PostedAction(this, 0) after onResume returns, on the thread that created
        // this Handler.
        new Handler().post(new PostedAction(this, 0));
    }

    @Override
    public void onStart()
    {
        super.onStart();
        ((RealmBookRepository) this.appComponents.bookRepository).setNotificationListener(this);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        final RealmBookRepository bookRepository = (RealmBookRepository) this.appComponents.bookRepository;
        // The contains check means a fragment that was never registered is left alone.
        if (bookRepository.notificationListeners.contains(this))
        {
            bookRepository.notificationListeners.remove(this);
        }
    }

    @Override
    public void resetScroll(boolean b)
    {
        // Zeroes the stored offset and scrolls the nested content back to its top; b is not read.
        this.scrollOffset = 0;
        this.binding.appbar.i(true, false, true);
        this.binding.nested.scrollTo(0, 0);
    }

    /**
     * Hides the signed-in app bar, capture button and scroll content, and shows the container
     * holding the profile panel. The panel's theme picker, when its binding has one, is refreshed
     * and themed against the holder's activity.
     */
    public void showLoggedOutState()
    {
        final ViewProfileBinding binding = this.profileHolder.binding;
        if (binding.themeLayout != null) {
            binding.themeLayout.refresh(this.profileHolder.activity);
            binding.themeLayout.applyTheme(this.profileHolder.activity);
        }
        this.binding.appbar.setVisibility(View.GONE);
        this.binding.imageCapture.setVisibility(View.GONE);
        this.binding.nested.setVisibility(View.GONE);
        this.binding.linearLogoutAccount.setVisibility(View.VISIBLE);
    }

    /**
     * Returns early when the fragment is not attached, so the badge views are only touched while
     * it is attached. Types 1, 2 and 3 refresh the badge; every other type is ignored.
     */
    @Override
    public void onNotificationReceived(NewNotificationWrapper newNotificationWrapper, int notificationType)
    {
        if (!this.isAdded())
        {
            return;
        }
        switch (notificationType)
        {
            case 1:
            case 2:
            case 3:
            {
                this.updateNotificationBadge();
                break;
            }
        }
    }
}
