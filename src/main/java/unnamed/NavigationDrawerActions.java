package unnamed;

import android.view.View;

import ir.zennetro.mybook.profile.ProfileTheme;
import ir.zennetro.presentation.components.ThemeLayout;

/**
 * What the account tab's row adapter asks of its host (BaseProfileFragment): texts, states and
 * colours per row, and where clicks and switch changes go.
 */
public interface NavigationDrawerActions {
    void onRowClick(ProfileRow profileRow);

    boolean hasUnseenNotifications();

    CharSequence titleFor(NavigationItem item);

    CharSequence valueFor(NavRow item);

    boolean isChecked(ToggleRow item);

    SubscriptionState subscriptionStateFor(SubscriptionRow item);

    void onGenericClick(GenericRow item);

    void onBannerClick(ImageRow item);

    CharSequence versionLabel();

    void onThemeRowBound(ThemeLayout themeLayout);

    void onCheckedChange(ToggleRow item, boolean checked);

    void onSocialClick(SocialTarget target);

    ProfileHeaderState loggedInHeaderState();

    boolean hasBadge(NavRow item);

    int arrowFor(NavRow item);

    int arrowFor(GenericRow item);

    ProfileTheme theme();

    void onHeaderClick(HeaderAction action, View view);
}
