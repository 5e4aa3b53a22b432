/*
 * Fills the view fields of a ProfileViewHolder from a view tree and attaches its click handlers;
 * reset clears those fields again. inject looks up every id through finder.findOptionalView, so an
 * id missing from the source leaves the field null instead of failing. When a view that has a
 * handler is found, an anonymous OnClickListener forwards its clicks to the matching method on the
 * same target. reset nulls every field that inject assigned, but it leaves the views and their
 * listeners untouched.
 */
package ir.zennetro.mybook.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import carbon.widget.LinearLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.SwitchButton;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.components.ThemeLayout;
import ir.zennetro.presentation.views.ButtonWithLoading;

/**
 * Holds only static members. ButterKnife.inject, which the ProfileViewHolder constructor calls,
 * finds this class by its name and runs inject.
 */
public class ProfileViewHolder$$ViewInjector {
    /**
     * source is the tree the ids are searched in, here the holder's inflated root view. target is
     * final because every listener below captures it and calls back into it. The one local view is
     * reused for each lookup that also needs a listener, so each null check only concerns the
     * lookup just before it.
     */
    public static void inject(ButterKnife.Finder finder, final ProfileViewHolder target, Object source) {
        View view;
        // A missing view yields null, which casts without error and skips the listener. A view of
        // another type under this id, such as a plain View, would throw ClassCastException on the
        // cast.
        view = finder.findOptionalView(source, R.id.check_in, null);
        target.checkIn = (ImageView) view;
        // The listener is only set when the view exists, so a layout without check_in simply has
        // no check-in click.
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.checkInClicked();
                }
            });
        }
        // Views without a handler are assigned directly and skip the shared local.
        // notificationBadge, the readerCompatible panel and divider, view_1 and the divide_n
        // fields are plain View, so they need no cast.
        target.notificationBadge = finder.findOptionalView(source, R.id.notification_badge, null);
        target.profileBorder = (ImageView) finder.findOptionalView(source, R.id.profile_border, null);
        view = finder.findOptionalView(source, R.id.register, null);
        target.register = (TextView) view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.linearRegisterListener();
                }
            });
        }
        // profile_login goes to linearLoginListener and register, above, to
        // linearRegisterListener. Both handlers start the same registration screen with different
        // flags.
        view = finder.findOptionalView(source, R.id.profile_login, null);
        target.login = (ButtonWithLoading) view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.linearLoginListener();
                }
            });
        }
        // linearLoginAccount and accountSocialLayout are carbon LinearLayout, not
        // android.widget.LinearLayout, so the layout must use that class under these ids or the
        // cast fails.
        target.linearLoginAccount = (LinearLayout) finder.findOptionalView(source, R.id.linear_loginAccount, null);
        target.readerCompatiblePanel = finder.findOptionalView(source, R.id.readerCompatiblePanel, null);
        target.readerCompatibleTitle = (TextView) finder.findOptionalView(source, R.id.readerCompatibleTitle, null);
        target.readerCompatibleImage = (ImageView) finder.findOptionalView(source, R.id.readerCompatibleImage, null);
        target.readerCompatibleDivider = finder.findOptionalView(source, R.id.readerCompatibleDivider, null);
        // Only the switch itself is bound here. Its change listener is attached later by
        // ProfileViewHolder.updateViews.
        target.readerCompatibleSwitchButton = (SwitchButton) finder.findOptionalView(source, R.id.readerCompatibleSwitchButton, null);
        target.currencyUnitTv = (TextView) finder.findOptionalView(source, R.id.converterCurrencyUnit_tv, null);
        target.versionText = (TextView) finder.findOptionalView(source, R.id.txt_version, null);
        target.themeLayout = (ThemeLayout) finder.findOptionalView(source, R.id.themeLayout, null);
        target.view_1 = finder.findOptionalView(source, R.id.view_1, null);
        target.arrow_0 = (ImageView) finder.findOptionalView(source, R.id.arrow_0, null);
        target.arrow_1 = (ImageView) finder.findOptionalView(source, R.id.arrow_1, null);
        target.arrow_2 = (ImageView) finder.findOptionalView(source, R.id.arrow_2, null);
        target.arrow_3 = (ImageView) finder.findOptionalView(source, R.id.arrow_3, null);
        target.arrow_4 = (ImageView) finder.findOptionalView(source, R.id.arrow_4, null);
        target.arrow_5 = (ImageView) finder.findOptionalView(source, R.id.arrow_5, null);
        target.arrow_6 = (ImageView) finder.findOptionalView(source, R.id.arrow_6, null);
        target.text_0 = (TextView) finder.findOptionalView(source, R.id.text_0, null);
        target.text_1 = (TextView) finder.findOptionalView(source, R.id.text_1, null);
        target.text_2 = (TextView) finder.findOptionalView(source, R.id.text_2, null);
        target.text_3 = (TextView) finder.findOptionalView(source, R.id.text_3, null);
        target.text_4 = (TextView) finder.findOptionalView(source, R.id.text_4, null);
        target.text_5 = (TextView) finder.findOptionalView(source, R.id.text_5, null);
        target.text_6 = (TextView) finder.findOptionalView(source, R.id.text_6, null);
        target.icon_0 = (ImageView) finder.findOptionalView(source, R.id.icon_0, null);
        target.icon_1 = (ImageView) finder.findOptionalView(source, R.id.icon_1, null);
        target.icon_2 = (ImageView) finder.findOptionalView(source, R.id.icon_2, null);
        target.icon_3 = (ImageView) finder.findOptionalView(source, R.id.icon_3, null);
        target.icon_4 = (ImageView) finder.findOptionalView(source, R.id.icon_4, null);
        target.icon_5 = (ImageView) finder.findOptionalView(source, R.id.icon_5, null);
        target.icon_6 = (ImageView) finder.findOptionalView(source, R.id.icon_6, null);
        target.divide_0 = finder.findOptionalView(source, R.id.divide_0, null);
        target.divide_1 = finder.findOptionalView(source, R.id.divide_1, null);
        target.divide_2 = finder.findOptionalView(source, R.id.divide_2, null);
        target.divide_3 = finder.findOptionalView(source, R.id.divide_3, null);
        target.divide_4 = finder.findOptionalView(source, R.id.divide_4, null);
        target.divide_5 = finder.findOptionalView(source, R.id.divide_5, null);
        target.divide_6 = finder.findOptionalView(source, R.id.divide_6, null);
        // Rows linear_0 to linear_6 each get their own handler: 0 linearRooyeshBtnListener, 1
        // linearPaymentUnitBtnListener, 2 linearUpdateListener, 3 onKetabgardiClick, 4
        // linearCallUsListener, 5 linearWeblogBtnListener, 6 linearAboutUsListener. Renumbering a
        // row id in the layout therefore changes which action it triggers.
        view = finder.findOptionalView(source, R.id.linear_0, null);
        target.linear_0 = view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.linearRooyeshBtnListener();
                }
            });
        }
        view = finder.findOptionalView(source, R.id.linear_1, null);
        target.linear_1 = view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.linearPaymentUnitBtnListener();
                }
            });
        }
        view = finder.findOptionalView(source, R.id.linear_2, null);
        target.linear_2 = view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.linearUpdateListener();
                }
            });
        }
        view = finder.findOptionalView(source, R.id.linear_3, null);
        target.linear_3 = view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.onKetabgardiClick();
                }
            });
        }
        view = finder.findOptionalView(source, R.id.linear_4, null);
        target.linear_4 = view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.linearCallUsListener();
                }
            });
        }
        view = finder.findOptionalView(source, R.id.linear_5, null);
        target.linear_5 = view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.linearWeblogBtnListener();
                }
            });
        }
        view = finder.findOptionalView(source, R.id.linear_6, null);
        target.linear_6 = view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.linearAboutUsListener();
                }
            });
        }
        // accountSocialLayout is only stored. The three social icons inside it each get a listener
        // below.
        target.accountSocialLayout = (LinearLayout) finder.findOptionalView(source, R.id.account_social_layout, null);
        view = finder.findOptionalView(source, R.id.social_twitter, null);
        target.socialTwitter = (ImageView) view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.twitterListener();
                }
            });
        }
        view = finder.findOptionalView(source, R.id.social_instagram, null);
        target.socialInstagram = (ImageView) view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.instagramListener();
                }
            });
        }
        view = finder.findOptionalView(source, R.id.social_telegram, null);
        target.socialTelegram = (ImageView) view;
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.telegramListener();
                }
            });
        }
        // The notification view gets a click handler but is not kept in any field. reset therefore
        // has nothing to clear for it, and other code cannot reach it through the holder.
        view = finder.findOptionalView(source, R.id.notification, null);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View p0) {
                    target.notificationClicked();
                }
            });
        }
    }

    /**
     * Nulls every field that inject assigns, in the same order, so the holder no longer refers to
     * the view tree. Listeners set by inject stay on the views and still hold target, so a click
     * on a view kept elsewhere still calls into the holder.
     */
    public static void reset(ProfileViewHolder target) {
        target.checkIn = null;
        target.notificationBadge = null;
        target.profileBorder = null;
        target.register = null;
        target.login = null;
        target.linearLoginAccount = null;
        target.readerCompatiblePanel = null;
        target.readerCompatibleTitle = null;
        target.readerCompatibleImage = null;
        target.readerCompatibleDivider = null;
        target.readerCompatibleSwitchButton = null;
        target.currencyUnitTv = null;
        target.versionText = null;
        target.themeLayout = null;
        target.view_1 = null;
        target.arrow_0 = null;
        target.arrow_1 = null;
        target.arrow_2 = null;
        target.arrow_3 = null;
        target.arrow_4 = null;
        target.arrow_5 = null;
        target.arrow_6 = null;
        target.text_0 = null;
        target.text_1 = null;
        target.text_2 = null;
        target.text_3 = null;
        target.text_4 = null;
        target.text_5 = null;
        target.text_6 = null;
        target.icon_0 = null;
        target.icon_1 = null;
        target.icon_2 = null;
        target.icon_3 = null;
        target.icon_4 = null;
        target.icon_5 = null;
        target.icon_6 = null;
        target.divide_0 = null;
        target.divide_1 = null;
        target.divide_2 = null;
        target.divide_3 = null;
        target.divide_4 = null;
        target.divide_5 = null;
        target.divide_6 = null;
        target.linear_0 = null;
        target.linear_1 = null;
        target.linear_2 = null;
        target.linear_3 = null;
        target.linear_4 = null;
        target.linear_5 = null;
        target.linear_6 = null;
        target.accountSocialLayout = null;
        target.socialTwitter = null;
        target.socialInstagram = null;
        target.socialTelegram = null;
    }
}
