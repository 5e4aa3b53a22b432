package unnamed;

import android.view.View;

import ir.zennetro.presentation.components.ThemeLayout;

/**
 * Supplies per-row text, state and icons to the drawer and receives its click and toggle events.
 */
public interface NavigationDrawerActions {
    /**
     * Called when a profile row is clicked.
     */
    void onRowClick(ProfileRow profileRow);

    /** Returns whether there are unseen notifications */
    boolean hasUnseenNotifications();

    /** Get the title for a navigation item */
    CharSequence titleFor(NavigationItem item);

    /** Get the value text for a navigation key */
    CharSequence valueFor(NavigationKey item);

    /** Returns true/false whether a switch item is checked */
    boolean isChecked(SwitchItem item);

    /** Returns the subscription state for a subscription item */
    SubscriptionState subscriptionStateFor(SubscriptionDialog item);

    /** Called when a generic row is clicked */
    void onGenericClick(GenericRow item);

    /** Called when a banner is clicked */
    void onBannerClick(BannerRow item);

    /** Return version label to display */
    CharSequence versionLabel();

    /** Called when the theme row is bound */
    void onThemeRowBound(ThemeLayout themeLayout);

    /** Called when a switch value changes */
    void onCheckedChange(SwitchItem item, boolean checked);

    /** Called when a social item is clicked */
    void onSocialClick(SocialTarget target);

    /** Returns the logged-in header UI state */
    LoggedInState loggedInHeaderState();

    /** Returns whether a navigation key should display a badge */
    boolean hasBadge(NavigationKey item);

    /** Returns the arrow for a navigation key */
    int arrowFor(NavigationKey item);

    /** Returns the arrow for a generic row */
    int arrowFor(GenericRow item);

    /**
     * Theme resources the drawer uses when binding rows.
     */
    ThemeResourceProvider theme();

    /**
     * Receives the header action together with the view that was clicked.
     */
    void onHeaderClick(HeaderAction item, View item2);
}
