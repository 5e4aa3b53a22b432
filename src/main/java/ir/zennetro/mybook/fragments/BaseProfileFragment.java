/*
 * Builds and drives the row list of the account tab and its sub-screens. setupRowList installs a
 * vertical list with a ProfileAdapter and has to run before render, because render does nothing
 * until then; render then picks the rows for currentState() and the login state and submits them.
 * The adapter asks this fragment for each row's text, badge, switch state and click handling
 * through the NavigationDrawerActions callbacks. These callbacks read the current user from
 * commonServiceProxy and the switches from prefs on every call, so a notifyRowsChanged redraw
 * shows new values without rebuilding the rows. Clicks that need MainActivity are skipped when
 * another activity hosts the fragment, and the event jobs collected in compositeEventJob are
 * cancelled in onDestroy.
 */
package ir.zennetro.mybook.fragments;

import ir.privazo.dataprovider.eventflowbus.flow.EventFlowBus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.generics.base.ActionBarScreen;
import ir.privazo.worker.myworkers.DefaultWorkerManager;
import ir.zennetro.mybook.BuildConfig;
import ir.zennetro.mybook.R;
import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.dialogfragments.profileavatar.ChooseProfileAvatarBottomSheet;
import ir.zennetro.mybook.profile.ProfileListProvider;
import ir.zennetro.mybook.profile.ProfileTheme;
import ir.zennetro.presentation.components.ThemeLayout;
import kotlinx.coroutines.Job;
import unnamed.AccountScreenState;
import unnamed.GuestHeaderRow;
import unnamed.HeaderRow;
import unnamed.LinkRow;
import unnamed.NavigationType;
import unnamed.ProfileListItem;
import unnamed.ProfileSectionBuilder;
import unnamed.SwitchItem;
import unnamed.ThemeItem;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import java.util.Collections;
import unnamed.GenericRow;
import unnamed.HeaderAction;
import unnamed.ImageRow;
import unnamed.LoginUtils;
import unnamed.LogoutEvent;
import unnamed.MainActivityInterface;
import unnamed.NavRow;
import unnamed.NavigationDrawerActions;
import unnamed.NavigationItem;
import unnamed.ProfileAdapter;
import unnamed.ProfileChargeCallback;
import unnamed.ProfileClickHandler;
import unnamed.ProfileClickListener;
import unnamed.PurchaseProcessor;
import unnamed.ProfileHeaderState;
import unnamed.ProfileItemType;
import unnamed.ProfileRow;
import unnamed.RegisterBottomSheetRequest;
import unnamed.SectionShadowDecoration;
import unnamed.SocialTarget;
import unnamed.SubscriptionRow;
import unnamed.SubscriptionState;
import unnamed.ThemeResourceProvider;
import unnamed.ToastHelper;
import unnamed.ToggleRow;
import unnamed.UserInfo;

/**
 * Base of the account tab (AccountFragment) and its sub-screens (InnerAccountFragment): a list of
 * rows (ProfileListProvider builds them for currentState(), ProfileAdapter draws them) and what
 * each row shows and does. The row adapter calls back through NavigationDrawerActions.
 *
 * The logout (the "log out" link, after a confirmation): the pending-cleanup flag is committed,
 * the session is dropped (MainActivity.invalidateSession), a LogoutEvent goes out, the player and
 * downloads stop, and the logout cleanup worker clears the signed-out user's data.
 */
public abstract class BaseProfileFragment extends ActionBarScreen implements NavigationDrawerActions {
    /**
     * Preference keys. When a preference is missing, isChecked reads STUDY_BAR_SHOW and
     * NEWSLETTER_SUBSCRIBED as true, so both switches start on. startLogoutCleanup resets
     * LOGOUT_CLEANUP_PENDING to false when no cleanup worker will run.
     */
    public static final String LOGOUT_CLEANUP_PENDING = "PREFS_LOGOUT_CLEANUP_PENDING";
    public static final String STUDY_BAR_SHOW = "PREFS_STUDY_BAR_SHOW";
    public static final String NEWSLETTER_SUBSCRIBED = "PREFS_NEWSLETTER_SUBSCRIBED";
    /** The e-ink reader mode (InkReaderStorage reads the same preference). */
    public static final String INK_READER_KEY = "PREFS_INK_READER_PARAMS";

    /** Injected (BaseProfileFragment_MembersInjector). */
    public ProfileListProvider profileListProvider;

    /** Event subscriptions, cancelled with the fragment. */
    public final List<Job> compositeEventJob = new ArrayList<>();

    /**
     * Both stay null until setupRowList runs. render and notifyRowsChanged do nothing while the
     * adapter is null, and syncTheme does nothing while the list is null.
     */
    protected RecyclerView rowList;
    protected ProfileAdapter adapter;

    /**
     * Read into every SubscriptionState. Its setter does not redraw, so a change shows at the next
     * render or notifyRowsChanged.
     */
    public boolean subscriptionLoading;
    private boolean unseenNotifications;
    /**
     * Starts true and is copied into the header state on every loggedInHeaderState call.
     * chargeLoading becomes the header button's loading flag.
     */
    private boolean avatarVisible = true;
    private boolean chargeLoading;
    /** The running account-charge request (a second tap cancels it). */
    public ProfileChargeCallback chargeCallback;
    /** Header and row actions of the account screens (charge, avatar, contact us). */
    protected final ProfileClickHandler clickHandler = new ProfileClickHandler(this);

    /** The screen's list. */
    public abstract AccountScreenState currentState();

    public List<Job> getCompositeEventJob() {
        return compositeEventJob;
    }

    public EventFlowBus getEventFlowBus() {
        return eventFlowBus;
    }

    // ------------------------------------------------------------------ list

    public void setupRowList(RecyclerView list) {
        // Kept so that syncTheme can recolour and rebind the same list later.
        rowList = list;
        list.setLayoutManager(new LinearLayoutManager(list.getContext(), RecyclerView.VERTICAL, false));
        adapter = new ProfileAdapter(this);
        list.setAdapter(adapter);
        // The decoration receives this fragment, and the adapter above receives it too as its
        // NavigationDrawerActions.
        list.addItemDecoration(new SectionShadowDecoration(this));
    }

    /** Rebuilds the rows for the current state and login. */
    public void render() {
        // Calls made before setupRowList, or before the list provider is injected, are dropped, so
        // the list stays empty until render is called again.
        if (adapter == null || profileListProvider == null) {
            return;
        }
        // The login state is read at the moment of the call. After a login or logout the list
        // changes only when render runs again.
        adapter.submitList(rowsFor(currentState(), isLoggedIn()));
    }

    // ------------------------------------------------------------------ rows

    /** The rows of a screen: the tab's own list through ProfileListProvider.buildProfileList, the sub-screens' lists here. */
    protected List<ProfileRow> rowsFor(AccountScreenState state, boolean loggedIn) {
        // The five sub-screen states are built here and flattened into one list. Any other state,
        // which is the tab itself, goes to the provider with a HeaderRow when logged in and a
        // GuestHeaderRow for a guest.
        switch (state) {
            case USER_ACCOUNT:
                return flatten(userAccountGroups());
            case MY_ACTIVITIES:
                return flatten(myActivitiesGroups());
            case SETTINGS:
                // withoutTheme is false here, so the sub-screen always includes the theme picker
                // row.
                return flatten(settingsGroups(loggedIn, false));
            case SUPPORT:
                return flatten(supportGroups());
            case NEWSLETTERS:
                return flatten(newsletterGroups());
            default:
                return profileListProvider.buildProfileList(loggedIn ? new HeaderRow() : new GuestHeaderRow(), mainGroups(loggedIn), loggedIn);
        }
    }

    /** The tab's fixed groups after the header; the log-out link closes them. */
    private List<List<ProfileRow>> mainGroups(boolean loggedIn) {
        // A signed-in user gets six groups: section 3, subscription, section 0, section 1, section
        // 2 and logout. A guest gets only sections 1 and 2.
        List<List<ProfileRow>> groups = new ArrayList<>();
        if (loggedIn) {
            // account info, wallet, rooyesh, transactions
            groups.add(ProfileListProvider.buildGroup(new ProfileSectionBuilder(profileListProvider, 3)));
            // The single subscription row goes through group() so that it gets both a top and a
            // bottom edge.
            List<ProfileRow> subscription = new ArrayList<>();
            subscription.add(new SubscriptionRow(R.string.profile_subscription, R.drawable.social_ic_profile_subscription));
            groups.add(group(subscription));
            // report card, my activities, invitation
            groups.add(ProfileListProvider.buildGroup(new ProfileSectionBuilder(profileListProvider, 0)));
        }
        // ketabgardi, weblog, check-in
        groups.add(ProfileListProvider.buildGroup(new ProfileSectionBuilder(profileListProvider, 1)));
        // contact us, update, settings
        groups.add(ProfileListProvider.buildGroup(new ProfileSectionBuilder(profileListProvider, 2)));
        // The logout row is added as a bare one-row list and does not go through buildGroup.
        if (loggedIn) {
            List<ProfileRow> logout = new ArrayList<>();
            logout.add(new LinkRow(ProfileItemType.LOGOUT));
            groups.add(logout);
        }
        return groups;
    }

    /**
     * One group of four navigation rows.
     */
    private List<List<ProfileRow>> myActivitiesGroups() {
        List<ProfileRow> rows = new ArrayList<>();
        rows.add(nav(ProfileItemType.MY_COMMENTS, R.string.profile_my_comments, R.drawable.social_ic_profile_comments));
        rows.add(nav(ProfileItemType.MY_QUOTES, R.string.profile_my_quotes, R.drawable.social_ic_profile_quotes));
        rows.add(nav(ProfileItemType.MY_HIGHLIGHTS, R.string.profile_my_highlights, R.drawable.social_ic_profile_highlights));
        rows.add(nav(ProfileItemType.MY_FAVOURITES, R.string.profile_my_favourites, R.drawable.social_ic_profile_favourites));
        return Collections.singletonList(group(rows));
    }

    /**
     * Two groups: five identity rows, then the devices, genres and newsletters rows.
     */
    private List<List<ProfileRow>> userAccountGroups() {
        List<List<ProfileRow>> groups = new ArrayList<>();
        List<ProfileRow> identity = new ArrayList<>();
        identity.add(nav(ProfileItemType.USER_NAME, R.string.profile_user_name, R.drawable.social_ic_profile_user_name));
        identity.add(nav(ProfileItemType.PHONE, R.string.profile_phone, R.drawable.social_ic_profile_phone));
        identity.add(nav(ProfileItemType.EMAIL, R.string.profile_email, R.drawable.social_ic_profile_email));
        identity.add(nav(ProfileItemType.CHANGE_PASSWORD, R.string.profile_change_password, R.drawable.social_ic_profile_password));
        identity.add(nav(ProfileItemType.PROFILE_PICTURE, R.string.profile_picture, R.drawable.social_ic_profile_picture));
        groups.add(group(identity));
        List<ProfileRow> other = new ArrayList<>();
        other.add(nav(ProfileItemType.DEVICE_MANAGEMENT, R.string.profile_devices, R.drawable.social_ic_profile_devices));
        other.add(nav(ProfileItemType.SELECT_GENRE, R.string.profile_genres, R.drawable.social_ic_profile_genres));
        other.add(nav(ProfileItemType.NEWSLETTERS, R.string.profile_newsletters, R.drawable.social_ic_profile_newsletters));
        groups.add(group(other));
        return groups;
    }

    /** Settings; withoutTheme leaves out the theme picker (screens that have their own). */
    private List<List<ProfileRow>> settingsGroups(boolean loggedIn, boolean withoutTheme) {
        // The row order is fixed: study bar, ink reader, currency, devices, theme, about us. Rows
        // whose condition fails are simply left out.
        List<ProfileRow> rows = new ArrayList<>();
        CoreUrlResponse core = coreUrls();
        // Boolean.TRUE.equals treats a null studyBarShow the same as false, so the study-bar
        // switch appears only when the server sets it to true.
        if (core != null && Boolean.TRUE.equals(core.studyBarShow)) {
            rows.add(new SwitchItem(ProfileItemType.STUDY_BAR_SHOW, R.string.profile_study_bar, R.drawable.social_ic_profile_study_bar));
        }
        rows.add(new SwitchItem(ProfileItemType.READER_COMPATIBLE, R.string.profile_ink_reader, R.drawable.social_ic_profile_ink));
        // The currency row appears only after the restricted response flag has been stored. When
        // no preferences are loaded, the row is left out.
        if (RestrictedUtiles.preferences != null && RestrictedUtiles.preferences.getBoolean("PREF_IS_RESTRICTED_RESPONSE_RECEIVED", false)) {
            rows.add(nav(ProfileItemType.CURRENCY_UNIT, R.string.profile_currency, R.drawable.social_ic_profile_currency));
        }
        // Device management needs an account, so guests don't see this row.
        if (loggedIn) {
            rows.add(nav(ProfileItemType.DEVICE_MANAGEMENT, R.string.profile_devices, R.drawable.social_ic_profile_devices));
        }
        if (!withoutTheme) {
            rows.add(new ThemeItem(ProfileItemType.THEME_PICKER, NavigationType.THEME));
        }
        rows.add(nav(ProfileItemType.ABOUT_US, R.string.profile_about_us, R.drawable.social_ic_profile_about));
        return Collections.singletonList(group(rows));
    }

    private List<List<ProfileRow>> supportGroups() {
        List<ProfileRow> rows = new ArrayList<>();
        rows.add(nav(ProfileItemType.CONTACT_US, R.string.profile_contact_us, R.drawable.social_ic_profile_support));
        rows.add(nav(ProfileItemType.DIRECT_MESSAGE, R.string.profile_direct_message, R.drawable.social_ic_profile_message));
        rows.add(nav(ProfileItemType.BOOK_SUGGESTION, R.string.profile_book_suggestion, R.drawable.social_ic_profile_suggestion));
        rows.add(nav(ProfileItemType.HELP, R.string.profile_help, R.drawable.social_ic_profile_help));
        return Collections.singletonList(group(rows));
    }

    private List<List<ProfileRow>> newsletterGroups() {
        List<ProfileRow> rows = new ArrayList<>();
        rows.add(new SwitchItem(ProfileItemType.NEWSLETTERS, R.string.profile_newsletter_subscribe, R.drawable.social_ic_profile_newsletters));
        return Collections.singletonList(group(rows));
    }

    /**
     * A plain navigation row. The trailing arguments are passed as 0 and false, the same for every
     * row built here.
     */
    private static ProfileListItem nav(ProfileItemType key, int title, int icon) {
        return new ProfileListItem(key, title, icon, 0, false, 0);
    }

    /** A group of rows: its first row gets the top edge and its last row the bottom edge (ProfileListProvider.buildGroup). */
    @SuppressWarnings("unchecked")
    private static List<ProfileRow> group(List<ProfileRow> rows) {
        // buildGroup hands the lambda the list it is building, and the lambda copies the rows into
        // it. The cast on that parameter is why the unchecked warning is suppressed.
        return ProfileListProvider.buildGroup(list -> ((List<ProfileRow>) list).addAll(rows));
    }

    /**
     * Concatenates the groups in order. Each group keeps the edges it got from buildGroup, so the
     * section breaks survive flattening.
     */
    private static List<ProfileRow> flatten(List<List<ProfileRow>> groups) {
        List<ProfileRow> items = new ArrayList<>();
        for (List<ProfileRow> group : groups) {
            items.addAll(group);
        }
        return items;
    }

    /** Redraws the rows (their values, badges and states changed, not the rows themselves). */
    public void notifyRowsChanged() {
        if (adapter != null) {
            // A full rebind is used because the row list itself is unchanged and only the values
            // the callbacks return differ.
            adapter.notifyDataSetChanged();
        }
    }

    /** Re-attaches the adapter (after a theme change, so every holder is rebuilt). */
    public static void refreshRowList(BaseProfileFragment fragment, RecyclerView list) {
        // Setting the adapter to null first makes the list drop its view holders. Re-attaching the
        // same adapter then creates and binds new holders that pick up the new theme.
        if (fragment.adapter != null) {
            list.setAdapter(null);
            list.setAdapter(fragment.adapter);
        }
    }

    public ProfileTheme theme() {
        return ProfileTheme.current();
    }

    @Override
    public void syncTheme(ThemeResourceProvider theme) {
        if (rowList != null) {
            // The page background is set before the holders are rebuilt, so both the background
            // and the rows use the same theme.
            rowList.setBackgroundColor(theme().getPageBackgroundColor(getMActivity()));
            refreshRowList(this, rowList);
        }
    }

    @Override
    public void onDestroy() {
        // Each job is cancelled with a null cause. The list is then cleared so that nothing is
        // cancelled twice, and the superclass is destroyed last.
        for (Job job : compositeEventJob) {
            job.cancel(null);
        }
        compositeEventJob.clear();
        super.onDestroy();
    }

    // ------------------------------------------------------------------ state

    public static boolean isLoggedIn() {
        return LoginUtils.isLoggedIn();
    }

    public UserInfo currentUser() {
        // Never returns null. Without a proxy or a stored account, a new empty UserInfo is
        // returned, and that object is not stored anywhere.
        UserInfo user = commonServiceProxy == null ? null : commonServiceProxy.getAccount();
        return user == null ? new UserInfo() : user;
    }

    public void setSubscriptionLoading(boolean loading) {
        subscriptionLoading = loading;
    }

    public void setUnseenNotifications(boolean unseen) {
        unseenNotifications = unseen;
    }

    /**
     * These three setters redraw at once, unlike setSubscriptionLoading and
     * setUnseenNotifications.
     */
    public void setAvatarVisible(boolean visible) {
        avatarVisible = visible;
        notifyRowsChanged();
    }

    public void startLoadingForChargeUrl() {
        chargeLoading = true;
        notifyRowsChanged();
    }

    public void finishLoadingForChargeUrl() {
        chargeLoading = false;
        notifyRowsChanged();
    }

    /** 1 for a signed-in user, 0 for a guest (analytics). */
    public int loginType() {
        return isLoggedIn() ? 1 : 0;
    }

    public void startProgress() {
        // Without an attached activity, the progress calls do nothing.
        if (getMActivity() != null) {
            getMActivity().startProgress();
        }
    }

    public void finishProgress() {
        if (getMActivity() != null) {
            getMActivity().stopProgress();
        }
    }

    // ------------------------------------------------------------------ NavigationDrawerActions

    @Override
    public boolean hasUnseenNotifications() {
        return unseenNotifications;
    }

    @Override
    public CharSequence titleFor(NavigationItem item) {
        // A title resource of 0 yields an empty string, which avoids calling getString with an
        // invalid id.
        return item.titleRes == 0 ? "" : getMActivity().getString(item.titleRes);
    }

    @Override
    public CharSequence valueFor(NavRow item) {
        // The user is read afresh on every call, so the values follow the stored account.
        UserInfo user = currentUser();
        switch (item.key) {
            case USER_NAME:
                return user.nickname;
            case PHONE:
                // An empty phone or email shows the "add" label in place of the value.
                return TextUtils.isEmpty(user.phone) ? getMActivity().getString(R.string.profile_add) : user.phone;
            case EMAIL:
                return TextUtils.isEmpty(user.email) ? getMActivity().getString(R.string.profile_add) : user.email;
            case CHANGE_PASSWORD:
                // No value is shown once a password exists. Without one, the row invites the user
                // to set a password.
                return user.hasPassword ? null : getMActivity().getString(R.string.profile_set_password);
            case WALLET:
                return creditText(user);
            case CURRENCY_UNIT:
                return restrictedUtiles == null ? null : restrictedUtiles.getCurrencyName();
            case ROOYESH:
                return getMActivity().getString(R.string.profile_new);
            case NEWSLETTERS:
                // An unread count of 3 shows "3". A count of 0 or less shows nothing, which
                // matches hasBadge below.
                return user.newsletterUnreadCount > 0 ? String.valueOf(user.newsletterUnreadCount) : null;
            default:
                return null;
        }
    }

    @Override
    public boolean hasBadge(NavRow item) {
        return item.key == ProfileItemType.NEWSLETTERS && currentUser().newsletterUnreadCount > 0;
    }

    @Override
    public int arrowFor(NavRow item) {
        return R.drawable.social_ic_arrow;
    }

    @Override
    public int arrowFor(GenericRow item) {
        // 0 means no arrow. A row gets an arrow only when it has a link or an action, which are
        // the two things onGenericClick can open.
        return TextUtils.isEmpty(item.link) && item.action == null ? 0 : R.drawable.social_ic_arrow;
    }

    @Override
    public boolean isChecked(ToggleRow item) {
        switch (item.key) {
            case STUDY_BAR_SHOW:
                // Without loaded prefs the study-bar and newsletter switches read as off. With
                // prefs but no stored value, they read as on.
                return prefs != null && prefs.prefs.getBoolean(STUDY_BAR_SHOW, true);
            case READER_COMPATIBLE:
                return inkReaderStorage != null && inkReaderStorage.isInkReaderEnabled();
            case NEWSLETTERS:
                return prefs != null && prefs.prefs.getBoolean(NEWSLETTER_SUBSCRIBED, true);
            default:
                return false;
        }
    }

    @Override
    public void onCheckedChange(ToggleRow item, boolean checked) {
        // Without prefs nothing is written, and that includes the ink-reader case, even though
        // that case writes through commonServiceProxy.
        if (prefs == null) {
            return;
        }
        switch (item.key) {
            case STUDY_BAR_SHOW:
                prefs.prefs.edit().putBoolean(STUDY_BAR_SHOW, checked).apply();
                break;
            case READER_COMPATIBLE:
                if (commonServiceProxy != null) {
                    // The preference write and the cache update happen under the proxy's lock, so
                    // other code that locks the same object sees both or neither.
                    synchronized (commonServiceProxy) {
                        commonServiceProxy.sharedPreferences.edit().putBoolean(INK_READER_KEY, checked).apply();
                        commonServiceProxy.cache.put(INK_READER_KEY, checked);
                    }
                }
                break;
            case NEWSLETTERS:
                prefs.prefs.edit().putBoolean(NEWSLETTER_SUBSCRIBED, checked).apply();
                break;
            default:
                break;
        }
    }

    @Override
    public SubscriptionState subscriptionStateFor(SubscriptionRow item) {
        UserInfo user = currentUser();
        long remainingSeconds = user.subscriptionRemainingTime;
        boolean active = remainingSeconds > 0;
        // Days are rounded up. 1 second gives (1+86399)/86400 = 1, 86400 seconds give 1 and 86401
        // give 2. Zero or a negative value gives 0, and the subscription counts as inactive.
        long days = remainingSeconds <= 0 ? 0 : (remainingSeconds + 86399) / 86400;
        return new SubscriptionState(active, subscriptionLoading, active, days);
    }

    @Override
    public CharSequence versionLabel() {
        // The label shows this build's version name, not the version the server reports.
        return getMActivity().getString(R.string.profile_version, BuildConfig.VERSION_NAME);
    }

    @Override
    public void onThemeRowBound(ThemeLayout themeLayout) {
        // Colours are applied before icons, both from the layout's own context.
        themeLayout.applyThemeColors(themeLayout.getContext());
        themeLayout.applyThemeIcons(themeLayout.getContext());
    }

    /** The user's credit in the currency, in Persian digits as the app's prices. */
    private String creditText(UserInfo user) {
        // With restrictedUtiles the credit is formatted as a price, otherwise it is the plain
        // number. Either string then goes through NumberFormatter.
        return unnamed.NumberFormatter.format(restrictedUtiles == null ? String.valueOf(user.credit) : restrictedUtiles.formatPrice(user.credit));
    }

    @Override
    public ProfileHeaderState loggedInHeaderState() {
        UserInfo user = currentUser();
        ProfileHeaderState state = new ProfileHeaderState();
        state.displayName = user.nickname;
        state.phoneNumber = user.phone;
        state.email = user.email;
        state.info = getMActivity().getString(R.string.profile_credit, creditText(user));
        state.actionLabel = getMActivity().getString(R.string.profile_gift_code);
        state.avatarUrl = user.profileImageUri;
        state.avatarPlaceholder = R.drawable.social_ic_profile_picture;
        // The avatar label is the first character of the nickname, or empty when there is no
        // nickname.
        state.avatarLabel = TextUtils.isEmpty(user.nickname) ? "" : user.nickname.substring(0, 1);
        state.avatarHighlighted = user.isVerified;
        state.avatarVisible = avatarVisible;
        state.isLoading = false;
        // Only the button's loading flag follows state. The header itself is never shown as
        // loading here.
        state.isButtonLoading = chargeLoading;
        return state;
    }

    @Override
    public void onHeaderClick(HeaderAction action, View view) {
        // main is null when another activity hosts the fragment, and the actions that need it then
        // do nothing.
        MainActivity main = mainActivity();
        switch (action) {
            case SUPPORT:
                openInner(AccountScreenState.SUPPORT);
                break;
            case NOTIFICATION:
                if (main != null) {
                    main.startMyNotificationFragment();
                }
                break;
            case ACCOUNT:
                openMyProfilePage();
                break;
            case AVATAR_PICKER:
                openAvatarPicker();
                break;
            case GIFT_CODE:
                // Buying a gift code is a web payment (type -1 of the purchase flow); the
                // payment page is opened in the browser.
                openUrl(coreUrls() == null ? null : coreUrls().inAppPurchaseBase + "/gift-code");
                break;
            case WALLET_CHARGE:
                clickHandler.onChargeClick();
                break;
            case LOGIN:
                if (main != null) {
                    main.startRegisterBottomSheetActivity(new RegisterBottomSheetRequest());
                }
                break;
            case REGISTER:
                if (main != null) {
                    main.startRegisterActivity(true);
                }
                break;
        }
    }

    @Override
    public void onRowClick(ProfileRow row) {
        MainActivity main = mainActivity();
        switch (row.key) {
            case ACCOUNT_INFO:
                openInner(AccountScreenState.USER_ACCOUNT);
                break;
            // The subscription row's button buys or renews a subscription, as the first commit's
            // subscription buttons do (startSubscription).
            case SUBSCRIPTION:
                if (main != null) {
                    main.startSubscription(false, null);
                }
                break;
            case MY_ACTIVITIES:
                openInner(AccountScreenState.MY_ACTIVITIES);
                break;
            case SETTINGS:
                openInner(AccountScreenState.SETTINGS);
                break;
            case CONTACT_US:
                clickHandler.onContactUsClick();
                break;
            case ABOUT_US:
                // Uses the host activity directly, so this works under any host, not only
                // MainActivity.
                getMActivity().startFragment(new AboutUsFragment());
                break;
            case DIRECT_MESSAGE:
                if (main != null) {
                    main.startDirectMessageFragment();
                } else {
                    getMActivity().startFragment(new SendDirectMessageFragment());
                }
                break;
            case BOOK_SUGGESTION:
                getMActivity().startFragment(new SendBookSuggestionFragment());
                break;
            case NEWSLETTERS:
                openInner(AccountScreenState.NEWSLETTERS);
                break;
            case WALLET:
            // The wallet row and the transactions row open the same transaction list.
            case TRANSACTION:
                if (main != null) {
                    main.startTransactionFragment();
                }
                break;
            case INVITATION:
                if (main != null) {
                    main.startInvitationFragment();
                }
                break;
            case KONJKAV:
                if (main != null) {
                    main.startCheckIn();
                }
                break;
            case MY_COMMENTS:
                if (main != null) {
                    main.startCommentFragment();
                }
                break;
            // The user's quotes (1), the quotes the user liked (2) and all quotes to browse (3), as
            // the first commit's account panels open them.
            case MY_QUOTES:
                if (main != null) {
                    main.startQuoteFragment(1, currentUser().id, 0, getString(R.string.profile_my_quotes), true);
                }
                break;
            case MY_FAVOURITES:
                if (main != null) {
                    main.startQuoteFragment(2, currentUser().id, 0, getString(R.string.profile_my_favourites), true);
                }
                break;
            case USER_NAME:
                if (main != null) {
                    main.showChangeUserNameDialog(currentUser().nickname);
                }
                break;
            case CURRENCY_UNIT:
                if (main != null) {
                    main.showChangeCurrencyDialog();
                }
                break;
            case DEVICE_MANAGEMENT:
                if (main != null) {
                    main.showDeviceManagementFragment();
                }
                break;
            case SELECT_GENRE:
                if (main != null) {
                    main.showGenreSelection(false);
                }
                break;
            case PROFILE_PICTURE:
                openAvatarPicker();
                break;
            case PHONE: {
                // No number yet: the sheet adds one; else it removes it (allowed while an email is left).
                ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment phone = new ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment();
                UserInfo user = currentUser();
                if (TextUtils.isEmpty(user.phone)) {
                    // The cast to AddPhoneCallback picks the overload that takes a callback. The
                    // remove case instead passes a boolean that is true when an email is present.
                    phone.setBundleArgument(ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment.ADD_PHONE, user.phone, (unnamed.AddPhoneCallback) null);
                } else {
                    phone.setBundleArgument(ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment.REMOVE_PHONE, user.phone, !TextUtils.isEmpty(user.email));
                }
                showDialog(phone);
                break;
            }
            case EMAIL: {
                // No email yet: the sheet adds one; else it removes it (allowed while a number is left).
                ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment email = new ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment();
                UserInfo user = currentUser();
                if (TextUtils.isEmpty(user.email)) {
                    email.setBundleArgument(ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment.ADD_EMAIL, user.email);
                } else {
                    email.setBundleArgument(ir.zennetro.mybook.dialogfragments.AddEmailDialogFragment.REMOVE_EMAIL, user.email, !TextUtils.isEmpty(user.phone));
                }
                showDialog(email);
                break;
            }
            case CHANGE_PASSWORD:
                // The password change runs in RegisterActivity, started from the host activity.
                ir.privazo.register.RegisterActivity.startChangePassword(getMActivity());
                break;
            case LOGOUT:
                confirmLogout();
                break;
            case REPORT_CARD:
                if (main != null) {
                    main.startReadingStatsWebView();
                }
                break;
            case ROOYESH:
                // Each of these links comes from the core URLs. When those are missing, the click
                // does nothing.
                openUrl(coreUrls() == null ? null : coreUrls().rooyeshUrl);
                break;
            case HELP:
                openUrl(coreUrls() == null ? null : coreUrls().knowledgeUrl);
                break;
            case WEBLOG:
                openUrl(coreUrls() == null ? null : coreUrls().helpUrl);
                break;
            case KETABGARDI:
                if (main != null) {
                    // Mode 3 with both ids set to -1, under the ketabgardi title.
                    main.startQuoteFragment(3, -1, -1, getString(R.string.profile_ketabgardi), true);
                }
                break;
            case UPDATE_VERSION:
                // A market URI for this package. If no app can handle it, openUrl shows an error
                // toast.
                openUrl("market://details?id=" + getMActivity().getPackageName());
                break;
            default:
                break;
        }
    }

    @Override
    public void onGenericClick(GenericRow item) {
        // A box action wins when MainActivity is the host, otherwise the row's link is opened. A
        // row with neither does nothing, because openUrl skips empty links.
        if (item.action != null && mainActivity() != null) {
            mainActivity().actOnBoxClicked(item.action);
        } else {
            openUrl(item.link);
        }
    }

    @Override
    public void onBannerClick(ImageRow item) {
        if (item.action != null && mainActivity() != null) {
            mainActivity().actOnBoxClicked(item.action);
        } else {
            openUrl(item.link);
        }
    }

    @Override
    public void onSocialClick(SocialTarget target) {
        CoreUrlResponse core = coreUrls();
        if (core == null) {
            return;
        }
        // Any target other than TWITTER or INSTAGRAM opens the telegram link.
        switch (target) {
            case TWITTER:
                openUrl(core.twitter);
                break;
            case INSTAGRAM:
                openUrl(core.instagram);
                break;
            default:
                openUrl(core.telegram);
                break;
        }
    }

    /** The avatar picker's choice: the new image goes to the header once the server took it. */
    public void updateProfileAvatar(String imageUrl) {
        // The change goes onto the object that currentUser returns and is saved with setAccount.
        // Without a proxy that object is a new empty UserInfo, so only the redraw happens.
        UserInfo user = currentUser();
        user.profileImageUri = imageUrl;
        if (commonServiceProxy != null) {
            commonServiceProxy.setAccount(user);
        }
        notifyRowsChanged();
    }

    // ------------------------------------------------------------------ logout

    public void confirmLogout() {
        // The listener built with code 0 receives the confirmation, and the logout itself starts
        // from that listener, not here.
        getMActivity().showConfirmDialog(null, getString(R.string.profile_logout_confirm),
                getString(R.string.profile_logout), getString(R.string.alert_cancel), new ProfileClickListener(this, 0));
    }

    /** Clears the signed-out user's data in the background (LogoutCleanupWorker). */
    public void startLogoutCleanup() {
        // Only a DefaultWorkerManager can run the cleanup worker. Otherwise the pending flag is
        // cleared and the progress stopped at once, since no worker will finish the logout.
        if (workerManager instanceof DefaultWorkerManager) {
            ((DefaultWorkerManager) workerManager).startLogoutCleanup();
        } else {
            prefs.prefs.edit().putBoolean(LOGOUT_CLEANUP_PENDING, false).apply();
            finishProgress();
        }
    }

    // ------------------------------------------------------------------ helpers

    protected MainActivity mainActivity() {
        Object activity = getMActivity();
        // Null for any other host activity.
        return activity instanceof MainActivity ? (MainActivity) activity : null;
    }

    protected void openInner(AccountScreenState state) {
        // Each sub-screen is a new InnerAccountFragment that carries the state it should show.
        getMActivity().startFragment(InnerAccountFragment.newInstance(state));
    }

    protected void openMyProfilePage() {
        // Opens the current user's own profile pages on the comments tab, passing the id,
        // nickname, image and verified flag as arguments.
        UserInfo user = currentUser();
        ProfilePagerFragment fragment = new ProfilePagerFragment();
        Bundle args = new Bundle();
        args.putInt(ProfilePagerFragment.DEFAULT_TAB, ProfilePagerFragment.TAB_COMMENTS);
        args.putInt(ProfilePagerFragment.ACCOUNT_ID, user.id);
        args.putString(ProfilePagerFragment.ACCOUNT_NICKNAME, user.nickname);
        args.putString(ProfilePagerFragment.ACCOUNT_IMAGE_ID, user.profileImageUri);
        args.putBoolean(ProfilePagerFragment.ACCOUNT_VERIFIED, user.isVerified);
        fragment.setArguments(args);
        getMActivity().startFragment(fragment);
    }

    protected void openAvatarPicker() {
        clickHandler.onAvatarClick();
    }

    /** Drops the signed-in session (MainActivity.invalidateSession), for the logout confirmation. */
    public void invalidateSession() {
        MainActivity main = mainActivity();
        if (main != null) {
            main.invalidateSession();
        }
    }

    /** The purchase flow of the host activity (MainActivity's PurchaseRepository), null elsewhere. */
    public PurchaseProcessor getPurchaseRepository() {
        MainActivity main = mainActivity();
        // Null when another activity hosts the fragment, so callers must check for null before
        // starting a purchase.
        return main == null ? null : main.purchaseRepository;
    }

    /** Whether a market billing app is installed (else the server offers the web payment page). */
    public boolean isIabProviderInstalled() {
        MainActivity main = mainActivity();
        return main != null && MainActivity.readIabProviderInstalled(main);
    }

    protected void showDialog(androidx.fragment.app.DialogFragment dialog) {
        // The child fragment manager ties the dialog to this fragment's lifecycle. No tag is
        // given.
        dialog.show(getChildFragmentManager(), null);
    }

    protected CoreUrlResponse coreUrls() {
        // Null without a proxy. Every link click checks for this before reading a URL.
        return commonServiceProxy == null ? null : commonServiceProxy.getCoreUrl();
    }

    protected void openUrl(String url) {
        // A null or empty link is skipped silently, without a toast.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // The URL is trimmed before parsing. Catching RuntimeException also covers
            // ActivityNotFoundException, so a link no app can open shows a toast instead of
            // crashing.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())));
        } catch (RuntimeException e) {
            ToastHelper.INSTANCE.showError(getMActivity(), getString(R.string.profile_no_app_for_link));
        }
    }

    @Override
    public String toString() {
        // For example "InnerAccountFragment[SETTINGS]". Locale.ROOT keeps the format independent
        // of the device language.
        return String.format(Locale.ROOT, "%s[%s]", getClass().getSimpleName(), currentState());
    }
}
