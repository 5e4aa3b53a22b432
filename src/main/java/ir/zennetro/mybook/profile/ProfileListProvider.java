package ir.zennetro.mybook.profile;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import ir.privazo.dataprovider.data.response.CoreUrlResponse;
import ir.privazo.repository.model.InkReaderStorage;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.repository.model.shareprefs.RestrictedUtiles;
import ir.zennetro.mybook.R;
import unnamed.AccountScreenState;
import unnamed.BannerRow;
import unnamed.GenericRow;
import unnamed.GuestHeaderRow;
import unnamed.HeaderRow;
import unnamed.IntPair;
import unnamed.LinkRow;
import unnamed.ProfileItemType;
import unnamed.ProfileListItem;
import unnamed.ProfileRow;
import unnamed.ProfileSection;
import unnamed.ProfileSectionBuilder;
import unnamed.SubscriptionRow;
import unnamed.SwitchItem;
import unnamed.ThemeItem;
import unnamed.NavigationType;
import unnamed.ToolbarRow;
import unnamed.VersionRow;

/**
 * Builds the rows of the account tab and of its sub-screens. Rows come in groups; a group's first
 * row gets the top edge and its last row the bottom edge (the section shadow). The tab's list is:
 * tool bar, header (user or guest), the fixed groups with the server's sections placed among them
 * (ProfileSection.position), log out, and the social/version row.
 */
@StabilityInferred(parameters = 0)
public final class ProfileListProvider {
    /** Key under which the check-in feature flag is cached (see CommonServiceProxy.setAppConfig). */
    public static final String CHECK_IN_FLAG = "PREFS_CHECK_IN_PARAMS";
    /** Whether the server said foreign-currency prices exist (RestrictedUtiles' preferences). */
    public static final String RESTRICTED_RESPONSE_FLAG = "PREF_IS_RESTRICTED_RESPONSE_RECEIVED";

    public final CommonServiceProxy commonServiceProxy;
    public final RestrictedUtiles restrictedUtiles;
    public final InkReaderStorage inkReaderStorage;

    @Inject
    public ProfileListProvider(CommonServiceProxy commonServiceProxy, RestrictedUtiles restrictedUtiles,
            InkReaderStorage inkReaderStorage) {
        this.commonServiceProxy = commonServiceProxy;
        this.restrictedUtiles = restrictedUtiles;
        this.inkReaderStorage = inkReaderStorage;
    }

    /** The rows of a screen. */
    public List<ProfileRow> rowsFor(AccountScreenState state, boolean loggedIn) {
        switch (state) {
            case USER_ACCOUNT:
                return flatten(userAccountGroups());
            case MY_ACTIVITIES:
                return flatten(myActivitiesGroups());
            case SETTINGS:
                return flatten(settingsGroups(loggedIn, false));
            case SUPPORT:
                return flatten(supportGroups());
            case NEWSLETTERS:
                return flatten(newsletterGroups());
            default:
                return buildProfileList(loggedIn);
        }
    }

    /** The account tab's own list. */
    public List<ProfileRow> buildProfileList(boolean loggedIn) {
        List<List<ProfileRow>> groups = new ArrayList<>();
        List<ProfileRow> header = new ArrayList<>();
        header.add(new ToolbarRow());
        header.add(loggedIn ? new HeaderRow() : new GuestHeaderRow());
        groups.add(header);
        groups.addAll(mainGroups(loggedIn));

        // Server sections go among the fixed groups: position 0 right after the header, and a
        // position past the end after the last group. Each inserted section shifts the next one.
        List<ProfileSection> sections = new ArrayList<>();
        CoreUrlResponse core = coreUrls();
        if (core != null && core.profileSections != null) {
            for (ProfileSection section : core.profileSections) {
                if (section != null && section.isVisibleWhen(loggedIn)) {
                    sections.add(section);
                }
            }
        }
        Collections.sort(sections, Comparator.comparingInt(s -> s.position));
        int fixed = groups.size();
        int inserted = 0;
        for (ProfileSection section : sections) {
            List<ProfileRow> rows = group(sectionRows(section));
            if (rows.isEmpty()) {
                continue;
            }
            int index = Math.max(0, Math.min(section.position, fixed - 1)) + 1 + inserted;
            groups.add(Math.min(index, groups.size()), rows);
            inserted++;
        }

        List<ProfileRow> items = flatten(groups);
        if (loggedIn) {
            items.add(new LinkRow(ProfileItemType.LOGOUT));
        }
        items.add(new VersionRow());
        return items;
    }

    private List<List<ProfileRow>> mainGroups(boolean loggedIn) {
        List<List<ProfileRow>> groups = new ArrayList<>();
        if (loggedIn) {
            // account info, wallet, rooyesh, transactions
            groups.add(section(3));

            List<ProfileRow> subscription = new ArrayList<>();
            subscription.add(new SubscriptionRow(R.string.profile_subscription, R.drawable.social_ic_profile_subscription));
            groups.add(group(subscription));

            // report card, my activities, invitation
            groups.add(section(0));
        }
        // ketabgardi, weblog, check-in
        groups.add(section(1));
        // contact us, update, settings
        groups.add(section(2));
        return groups;
    }

    /** One fixed group, filled by its section builder (0, 1, 2, or 3 for the account group). */
    @SuppressWarnings("unchecked")
    private List<ProfileRow> section(int which) {
        List<ProfileRow> rows = new ArrayList<>();
        new ProfileSectionBuilder(this, which).invoke(rows);
        return group(rows);
    }

    private List<List<ProfileRow>> myActivitiesGroups() {
        List<ProfileRow> rows = new ArrayList<>();
        rows.add(nav(ProfileItemType.MY_COMMENTS, R.string.profile_my_comments, R.drawable.social_ic_profile_comments));
        rows.add(nav(ProfileItemType.MY_QUOTES, R.string.profile_my_quotes, R.drawable.social_ic_profile_quotes));
        rows.add(nav(ProfileItemType.MY_HIGHLIGHTS, R.string.profile_my_highlights, R.drawable.social_ic_profile_highlights));
        rows.add(nav(ProfileItemType.MY_FAVOURITES, R.string.profile_my_favourites, R.drawable.social_ic_profile_favourites));
        return Collections.singletonList(group(rows));
    }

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
        List<ProfileRow> rows = new ArrayList<>();
        CoreUrlResponse core = coreUrls();
        if (core != null && Boolean.TRUE.equals(core.studyBarShow)) {
            rows.add(new SwitchItem(ProfileItemType.STUDY_BAR_SHOW, R.string.profile_study_bar, R.drawable.social_ic_profile_study_bar));
        }
        rows.add(new SwitchItem(ProfileItemType.READER_COMPATIBLE, R.string.profile_ink_reader, R.drawable.social_ic_profile_ink));
        if (RestrictedUtiles.preferences != null && RestrictedUtiles.preferences.getBoolean(RESTRICTED_RESPONSE_FLAG, false)) {
            rows.add(nav(ProfileItemType.CURRENCY_UNIT, R.string.profile_currency, R.drawable.social_ic_profile_currency));
        }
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

    private static List<ProfileRow> sectionRows(ProfileSection section) {
        List<ProfileRow> rows = new ArrayList<>();
        if (section.items == null) {
            return rows;
        }
        for (ProfileSection.Item item : section.items) {
            if (item == null) {
                continue;
            }
            if (item.type == ProfileSection.Item.TYPE_BANNER) {
                rows.add(new BannerRow(item.imageUrl, item.ratio, item.link, item.destination));
            } else {
                rows.add(new GenericRow(item.title, item.subtitle, item.imageUrl, item.link, item.destination));
            }
        }
        return rows;
    }

    private boolean checkInEnabled() {
        synchronized (commonServiceProxy) {
            Object flag = commonServiceProxy.cache.get(CHECK_IN_FLAG);
            return Boolean.TRUE.equals(flag);
        }
    }

    private CoreUrlResponse coreUrls() {
        try {
            return commonServiceProxy.getCoreUrl();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static ProfileListItem nav(ProfileItemType key, int title, int icon) {
        return new ProfileListItem(key, title, icon, 0, false, 0);
    }

    /** Marks a group's first row with the top edge and its last row with the bottom edge. */
    public static List<ProfileRow> group(List<ProfileRow> rows) {
        if (!rows.isEmpty()) {
            rows.get(0).topEdge = new IntPair(R.dimen.social_profile_edge, R.dimen.social_profile_edge_shadow);
            rows.get(rows.size() - 1).bottomEdge = new IntPair(R.dimen.social_profile_edge, R.dimen.social_profile_edge_shadow);
        }
        return rows;
    }

    private static List<ProfileRow> flatten(List<List<ProfileRow>> groups) {
        List<ProfileRow> items = new ArrayList<>();
        for (List<ProfileRow> group : groups) {
            items.addAll(group);
        }
        return items;
    }
}
