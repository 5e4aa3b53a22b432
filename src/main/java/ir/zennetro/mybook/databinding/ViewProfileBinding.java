/*
 * Gives typed access to every view of the view_profile layout, so callers reach each widget
 * through a final field instead of looking it up by ID each time. Callers either use one of the
 * two inflate methods, which build the layout and pass its root to bind, or call bind on a tree
 * they already have. bind looks up each required ID in a fixed order and stops at the first absent
 * one, throwing a NullPointerException that names it. When all are found, it passes them to the
 * private constructor. A binding keeps no other state, and getRoot hands back the ScrollView at
 * the top of the tree.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import carbon.widget.LinearLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.presentation.SwitchButton;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.components.ThemeLayout;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.CircleImageView;

/**
 * Holds one reference for each ID that bind requires. Every field is assigned once in the
 * constructor and never changes, so a binding stays tied to the one view tree it was built from.
 */
public final class ViewProfileBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot. bind casts the view it
   * receives to ScrollView before it is stored here.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * TextView here and in all later TextView fields is ir.zennetro.presentation.views.TextView, not
   * android.widget.TextView. A platform TextView under this ID would fail the cast in bind.
   */
  @NonNull
  public final TextView accountNickname;

  @NonNull
  public final CircleImageView accountProfileImage;

  /**
   * LinearLayout without a package means the imported carbon.widget.LinearLayout. Fields of the
   * platform class spell out android.widget.LinearLayout, so the layout's element class and the
   * field type must agree for bind to succeed.
   */
  @NonNull
  public final LinearLayout accountSocialLayout;

  @NonNull
  public final TextView accountWalletTextView;

  /**
   * arrow0 to arrow6 begin the first of five indexed sets: arrow, divide, icon, linear and text.
   * Each set is numbered 0 to 6 and is looked up in bind from IDs of the form arrow_0 to arrow_6.
   */
  @NonNull
  public final ImageView arrow0;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView arrow5;

  @NonNull
  public final ImageView arrow6;

  @NonNull
  public final ButtonWithLoading bwlLogin;

  @NonNull
  public final ImageView checkIn;

  @NonNull
  public final TextView currencyUnitTv;

  /**
   * Platform android.widget.LinearLayout, unlike accountSocialLayout, linearLoginAccount and
   * view1, which use the carbon class.
   */
  @NonNull
  public final android.widget.LinearLayout debugPanel;

  @NonNull
  public final ImageView debugPanelArrow;

  /**
   * Typed as plain View, so any view class under debug_panel_divider passes the cast in bind. The
   * same holds for every divide field and for the other divider fields.
   */
  @NonNull
  public final View debugPanelDivider;

  @NonNull
  public final ImageView debugPanelImage;

  @NonNull
  public final TextView debugPanelTitle;

  /**
   * divide0 to divide6 are all plain View, so only their presence is checked, never their class.
   */
  @NonNull
  public final View divide0;

  @NonNull
  public final View divide1;

  @NonNull
  public final View divide2;

  @NonNull
  public final View divide3;

  @NonNull
  public final View divide4;

  @NonNull
  public final View divide5;

  @NonNull
  public final View divide6;

  @NonNull
  public final ImageView icon0;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  /**
   * linear0 to linear6 are the platform LinearLayout, not the carbon one imported at the top.
   */
  @NonNull
  public final android.widget.LinearLayout linear0;

  @NonNull
  public final android.widget.LinearLayout linear1;

  @NonNull
  public final android.widget.LinearLayout linear2;

  @NonNull
  public final android.widget.LinearLayout linear3;

  @NonNull
  public final android.widget.LinearLayout linear4;

  @NonNull
  public final android.widget.LinearLayout linear5;

  @NonNull
  public final android.widget.LinearLayout linear6;

  @NonNull
  public final android.widget.LinearLayout linearContents;

  @NonNull
  public final LinearLayout linearLoginAccount;

  @NonNull
  public final FrameLayout notification;

  /**
   * Typed as carbon.widget.ImageView, while every field declared as plain ImageView uses
   * android.widget.ImageView.
   */
  @NonNull
  public final carbon.widget.ImageView notificationBadge;

  @NonNull
  public final ImageView profileBorder;

  @NonNull
  public final View readerCompatibleDivider;

  @NonNull
  public final ImageView readerCompatibleImage;

  @NonNull
  public final android.widget.LinearLayout readerCompatiblePanel;

  @NonNull
  public final SwitchButton readerCompatibleSwitchButton;

  @NonNull
  public final TextView readerCompatibleTitle;

  @NonNull
  public final TextView register;

  @NonNull
  public final ImageView socialInstagram;

  @NonNull
  public final ImageView socialTelegram;

  @NonNull
  public final ImageView socialTwitter;

  @NonNull
  public final View studyBarShowDivider;

  @NonNull
  public final ImageView studyBarShowImage;

  @NonNull
  public final android.widget.LinearLayout studyBarShowPanel;

  @NonNull
  public final SwitchButton studyBarShowSwitchButton;

  @NonNull
  public final TextView studyBarShowTitle;

  @NonNull
  public final TextView text0;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final ThemeLayout themeLayout;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final LinearLayout view1;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null. Parameter order matches the field order and the argument list in bind, so adding a view
   * means changing the field, this signature and that call together.
   */
  private ViewProfileBinding(@NonNull ScrollView rootView, @NonNull TextView accountNickname,
      @NonNull CircleImageView accountProfileImage, @NonNull LinearLayout accountSocialLayout,
      @NonNull TextView accountWalletTextView, @NonNull ImageView arrow0,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull ImageView arrow3,
      @NonNull ImageView arrow4, @NonNull ImageView arrow5, @NonNull ImageView arrow6,
      @NonNull ButtonWithLoading bwlLogin, @NonNull ImageView checkIn,
      @NonNull TextView currencyUnitTv, @NonNull android.widget.LinearLayout debugPanel,
      @NonNull ImageView debugPanelArrow, @NonNull View debugPanelDivider,
      @NonNull ImageView debugPanelImage, @NonNull TextView debugPanelTitle,
      @NonNull View divide0, @NonNull View divide1, @NonNull View divide2,
      @NonNull View divide3, @NonNull View divide4, @NonNull View divide5,
      @NonNull View divide6, @NonNull ImageView icon0, @NonNull ImageView icon1,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView icon4,
      @NonNull ImageView icon5, @NonNull ImageView icon6, @NonNull android.widget.LinearLayout linear0,
      @NonNull android.widget.LinearLayout linear1, @NonNull android.widget.LinearLayout linear2,
      @NonNull android.widget.LinearLayout linear3, @NonNull android.widget.LinearLayout linear4,
      @NonNull android.widget.LinearLayout linear5, @NonNull android.widget.LinearLayout linear6,
      @NonNull android.widget.LinearLayout linearContents,
      @NonNull LinearLayout linearLoginAccount, @NonNull FrameLayout notification,
      @NonNull carbon.widget.ImageView notificationBadge, @NonNull ImageView profileBorder,
      @NonNull View readerCompatibleDivider, @NonNull ImageView readerCompatibleImage,
      @NonNull android.widget.LinearLayout readerCompatiblePanel,
      @NonNull SwitchButton readerCompatibleSwitchButton,
      @NonNull TextView readerCompatibleTitle, @NonNull TextView register,
      @NonNull ImageView socialInstagram, @NonNull ImageView socialTelegram,
      @NonNull ImageView socialTwitter, @NonNull View studyBarShowDivider,
      @NonNull ImageView studyBarShowImage, @NonNull android.widget.LinearLayout studyBarShowPanel,
      @NonNull SwitchButton studyBarShowSwitchButton, @NonNull TextView studyBarShowTitle,
      @NonNull TextView text0, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull ThemeLayout themeLayout, @NonNull TextView versionText,
      @NonNull LinearLayout view1) {
    // Plain assignments with no checks. The non-null contract on each field rests on the null
    // checks bind made before calling here.
    this.rootView = rootView;
    this.accountNickname = accountNickname;
    this.accountProfileImage = accountProfileImage;
    this.accountSocialLayout = accountSocialLayout;
    this.accountWalletTextView = accountWalletTextView;
    this.arrow0 = arrow0;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.arrow5 = arrow5;
    this.arrow6 = arrow6;
    this.bwlLogin = bwlLogin;
    this.checkIn = checkIn;
    this.currencyUnitTv = currencyUnitTv;
    this.debugPanel = debugPanel;
    this.debugPanelArrow = debugPanelArrow;
    this.debugPanelDivider = debugPanelDivider;
    this.debugPanelImage = debugPanelImage;
    this.debugPanelTitle = debugPanelTitle;
    this.divide0 = divide0;
    this.divide1 = divide1;
    this.divide2 = divide2;
    this.divide3 = divide3;
    this.divide4 = divide4;
    this.divide5 = divide5;
    this.divide6 = divide6;
    this.icon0 = icon0;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.linear0 = linear0;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linear6 = linear6;
    this.linearContents = linearContents;
    this.linearLoginAccount = linearLoginAccount;
    this.notification = notification;
    this.notificationBadge = notificationBadge;
    this.profileBorder = profileBorder;
    this.readerCompatibleDivider = readerCompatibleDivider;
    this.readerCompatibleImage = readerCompatibleImage;
    this.readerCompatiblePanel = readerCompatiblePanel;
    this.readerCompatibleSwitchButton = readerCompatibleSwitchButton;
    this.readerCompatibleTitle = readerCompatibleTitle;
    this.register = register;
    this.socialInstagram = socialInstagram;
    this.socialTelegram = socialTelegram;
    this.socialTwitter = socialTwitter;
    this.studyBarShowDivider = studyBarShowDivider;
    this.studyBarShowImage = studyBarShowImage;
    this.studyBarShowPanel = studyBarShowPanel;
    this.studyBarShowSwitchButton = studyBarShowSwitchButton;
    this.studyBarShowTitle = studyBarShowTitle;
    this.text0 = text0;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.themeLayout = themeLayout;
    this.versionText = versionText;
    this.view1 = view1;
  }

  /**
   * Returns the narrower ScrollView type, which Java allows in an override of ViewBinding.getRoot,
   * so callers get the ScrollView without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the LayoutInflater does not turn the layout root's XML layout attributes into
   * LayoutParams. Whoever later adds getRoot to a container has to supply them.
   */
  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates view_profile and binds it. The parent, when given, shapes the root's LayoutParams,
   * and attachToParent decides whether the root is also added to it.
   */
  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.view_profile, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly. With
    // false, the parent is only read for layout params and is never changed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when attaching, a missing view throws only after the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one made by inflate. rootView has to be a ScrollView holding every
   * required ID somewhere below it, otherwise bind throws.
   */
  @NonNull
  public static ViewProfileBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // Each failed lookup leaves this labeled block straight for the error path after it. id always
    // holds the last ID tried, and that is the missing one whenever the block is left by break.
    missingId: {
      id = R.id.account_nickname;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches. The result is cast to the local's declared
      // type, so a view of another class under this ID throws ClassCastException here instead of
      // reaching the null check.
      TextView accountNickname = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first null, so later IDs are never searched. Example: if
      // account_nickname exists but account_profile_image does not, id is left at
      // R.id.account_profile_image and the message names that entry.
      if (accountNickname == null) {
        break missingId;
      }

      id = R.id.account_profile_image;
      CircleImageView accountProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (accountProfileImage == null) {
        break missingId;
      }

      id = R.id.account_social_layout;
      LinearLayout accountSocialLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSocialLayout == null) {
        break missingId;
      }

      id = R.id.account_wallet_textView;
      TextView accountWalletTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountWalletTextView == null) {
        break missingId;
      }

      // The arrow IDs are tried in index order 0 to 6. If both arrow_2 and arrow_5 are absent,
      // only arrow_2 is reported, because bind leaves at the first one.
      id = R.id.arrow_0;
      ImageView arrow0 = ViewBindings.findChildViewById(rootView, id);
      if (arrow0 == null) {
        break missingId;
      }

      id = R.id.arrow_1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow_2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow_3;
      ImageView arrow3 = ViewBindings.findChildViewById(rootView, id);
      if (arrow3 == null) {
        break missingId;
      }

      id = R.id.arrow_4;
      ImageView arrow4 = ViewBindings.findChildViewById(rootView, id);
      if (arrow4 == null) {
        break missingId;
      }

      id = R.id.arrow_5;
      ImageView arrow5 = ViewBindings.findChildViewById(rootView, id);
      if (arrow5 == null) {
        break missingId;
      }

      id = R.id.arrow_6;
      ImageView arrow6 = ViewBindings.findChildViewById(rootView, id);
      if (arrow6 == null) {
        break missingId;
      }

      // ButtonWithLoading is a project view class, so a platform Button under bwl_login would fail
      // the cast.
      id = R.id.bwl_login;
      ButtonWithLoading bwlLogin = ViewBindings.findChildViewById(rootView, id);
      if (bwlLogin == null) {
        break missingId;
      }

      id = R.id.check_in;
      ImageView checkIn = ViewBindings.findChildViewById(rootView, id);
      if (checkIn == null) {
        break missingId;
      }

      id = R.id.currency_unit_tv;
      TextView currencyUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyUnitTv == null) {
        break missingId;
      }

      // The debug panel views are required like all the others. bind has no optional lookups, so
      // leaving these out of the layout makes every bind call throw.
      id = R.id.debug_panel;
      android.widget.LinearLayout debugPanel = ViewBindings.findChildViewById(rootView, id);
      if (debugPanel == null) {
        break missingId;
      }

      id = R.id.debug_panel_arrow;
      ImageView debugPanelArrow = ViewBindings.findChildViewById(rootView, id);
      if (debugPanelArrow == null) {
        break missingId;
      }

      id = R.id.debug_panel_divider;
      View debugPanelDivider = ViewBindings.findChildViewById(rootView, id);
      if (debugPanelDivider == null) {
        break missingId;
      }

      id = R.id.debug_panel_image;
      ImageView debugPanelImage = ViewBindings.findChildViewById(rootView, id);
      if (debugPanelImage == null) {
        break missingId;
      }

      id = R.id.debug_panel_title;
      TextView debugPanelTitle = ViewBindings.findChildViewById(rootView, id);
      if (debugPanelTitle == null) {
        break missingId;
      }

      // The seven divide lookups run from 0 to 6, so the lowest missing index is the one named in
      // the exception.
      id = R.id.divide_0;
      View divide0 = ViewBindings.findChildViewById(rootView, id);
      if (divide0 == null) {
        break missingId;
      }

      id = R.id.divide_1;
      View divide1 = ViewBindings.findChildViewById(rootView, id);
      if (divide1 == null) {
        break missingId;
      }

      id = R.id.divide_2;
      View divide2 = ViewBindings.findChildViewById(rootView, id);
      if (divide2 == null) {
        break missingId;
      }

      id = R.id.divide_3;
      View divide3 = ViewBindings.findChildViewById(rootView, id);
      if (divide3 == null) {
        break missingId;
      }

      id = R.id.divide_4;
      View divide4 = ViewBindings.findChildViewById(rootView, id);
      if (divide4 == null) {
        break missingId;
      }

      id = R.id.divide_5;
      View divide5 = ViewBindings.findChildViewById(rootView, id);
      if (divide5 == null) {
        break missingId;
      }

      id = R.id.divide_6;
      View divide6 = ViewBindings.findChildViewById(rootView, id);
      if (divide6 == null) {
        break missingId;
      }

      // icon_0 to icon_6 follow the same order rule as the arrow and divide sets.
      id = R.id.icon_0;
      ImageView icon0 = ViewBindings.findChildViewById(rootView, id);
      if (icon0 == null) {
        break missingId;
      }

      id = R.id.icon_1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon_2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon_3;
      ImageView icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.icon_4;
      ImageView icon4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4 == null) {
        break missingId;
      }

      id = R.id.icon_5;
      ImageView icon5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5 == null) {
        break missingId;
      }

      id = R.id.icon_6;
      ImageView icon6 = ViewBindings.findChildViewById(rootView, id);
      if (icon6 == null) {
        break missingId;
      }

      // linear_0 to linear_6 are found as platform LinearLayouts, in index order.
      id = R.id.linear_0;
      android.widget.LinearLayout linear0 = ViewBindings.findChildViewById(rootView, id);
      if (linear0 == null) {
        break missingId;
      }

      id = R.id.linear_1;
      android.widget.LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear_2;
      android.widget.LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear_3;
      android.widget.LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.linear_4;
      android.widget.LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.linear_5;
      android.widget.LinearLayout linear5 = ViewBindings.findChildViewById(rootView, id);
      if (linear5 == null) {
        break missingId;
      }

      id = R.id.linear_6;
      android.widget.LinearLayout linear6 = ViewBindings.findChildViewById(rootView, id);
      if (linear6 == null) {
        break missingId;
      }

      id = R.id.linear_contents;
      android.widget.LinearLayout linearContents = ViewBindings.findChildViewById(rootView, id);
      if (linearContents == null) {
        break missingId;
      }

      // Looked up as the carbon LinearLayout, so a platform LinearLayout under
      // linear_login_account fails the cast rather than the null check.
      id = R.id.linear_login_account;
      LinearLayout linearLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearLoginAccount == null) {
        break missingId;
      }

      // Must be a FrameLayout or a subclass of it for the assignment to succeed.
      id = R.id.notification;
      FrameLayout notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      // Cast to carbon.widget.ImageView, so a platform ImageView under notification_badge throws
      // ClassCastException.
      id = R.id.notification_badge;
      carbon.widget.ImageView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.profile_border;
      ImageView profileBorder = ViewBindings.findChildViewById(rootView, id);
      if (profileBorder == null) {
        break missingId;
      }

      id = R.id.reader_compatible_divider;
      View readerCompatibleDivider = ViewBindings.findChildViewById(rootView, id);
      if (readerCompatibleDivider == null) {
        break missingId;
      }

      id = R.id.reader_compatible_image;
      ImageView readerCompatibleImage = ViewBindings.findChildViewById(rootView, id);
      if (readerCompatibleImage == null) {
        break missingId;
      }

      id = R.id.reader_compatible_panel;
      android.widget.LinearLayout readerCompatiblePanel = ViewBindings.findChildViewById(rootView, id);
      if (readerCompatiblePanel == null) {
        break missingId;
      }

      // The R field name copies the layout ID exactly, underscores and camel case mixed, so
      // renaming the ID in the layout means renaming it here too.
      id = R.id.reader_compatible_switchButton;
      SwitchButton readerCompatibleSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (readerCompatibleSwitchButton == null) {
        break missingId;
      }

      id = R.id.reader_compatible_title;
      TextView readerCompatibleTitle = ViewBindings.findChildViewById(rootView, id);
      if (readerCompatibleTitle == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      // The three social lookups run in the order instagram, telegram, twitter, which decides
      // which absent one gets reported first.
      id = R.id.social_instagram;
      ImageView socialInstagram = ViewBindings.findChildViewById(rootView, id);
      if (socialInstagram == null) {
        break missingId;
      }

      id = R.id.social_telegram;
      ImageView socialTelegram = ViewBindings.findChildViewById(rootView, id);
      if (socialTelegram == null) {
        break missingId;
      }

      id = R.id.social_twitter;
      ImageView socialTwitter = ViewBindings.findChildViewById(rootView, id);
      if (socialTwitter == null) {
        break missingId;
      }

      id = R.id.study_bar_show_divider;
      View studyBarShowDivider = ViewBindings.findChildViewById(rootView, id);
      if (studyBarShowDivider == null) {
        break missingId;
      }

      id = R.id.study_bar_show_image;
      ImageView studyBarShowImage = ViewBindings.findChildViewById(rootView, id);
      if (studyBarShowImage == null) {
        break missingId;
      }

      id = R.id.study_bar_show_panel;
      android.widget.LinearLayout studyBarShowPanel = ViewBindings.findChildViewById(rootView, id);
      if (studyBarShowPanel == null) {
        break missingId;
      }

      // Same SwitchButton class as readerCompatibleSwitchButton, from ir.zennetro.presentation.
      id = R.id.study_bar_show_switchButton;
      SwitchButton studyBarShowSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (studyBarShowSwitchButton == null) {
        break missingId;
      }

      id = R.id.study_bar_show_title;
      TextView studyBarShowTitle = ViewBindings.findChildViewById(rootView, id);
      if (studyBarShowTitle == null) {
        break missingId;
      }

      // text_0 to text_6 are the project TextView class and are tried in index order.
      id = R.id.text_0;
      TextView text0 = ViewBindings.findChildViewById(rootView, id);
      if (text0 == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text_6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      // ThemeLayout is a project component class, and the view under theme_layout has to be an
      // instance of it.
      id = R.id.theme_layout;
      ThemeLayout themeLayout = ViewBindings.findChildViewById(rootView, id);
      if (themeLayout == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every local is non-null and control falls through to the
      // constructor call.
      id = R.id.view_1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The ScrollView cast comes last, so a tree whose
      // root is another class throws ClassCastException even though every child was found.
      return new ViewProfileBinding((ScrollView) rootView, accountNickname, accountProfileImage,
          accountSocialLayout, accountWalletTextView, arrow0, arrow1, arrow2, arrow3, arrow4,
          arrow5, arrow6, bwlLogin, checkIn, currencyUnitTv, debugPanel, debugPanelArrow,
          debugPanelDivider, debugPanelImage, debugPanelTitle, divide0, divide1, divide2, divide3,
          divide4, divide5, divide6, icon0, icon1, icon2, icon3, icon4, icon5, icon6, linear0,
          linear1, linear2, linear3, linear4, linear5, linear6, linearContents, linearLoginAccount,
          notification, notificationBadge, profileBorder, readerCompatibleDivider,
          readerCompatibleImage, readerCompatiblePanel, readerCompatibleSwitchButton,
          readerCompatibleTitle, register, socialInstagram, socialTelegram, socialTwitter,
          studyBarShowDivider, studyBarShowImage, studyBarShowPanel, studyBarShowSwitchButton,
          studyBarShowTitle, text0, text1, text2, text3, text4, text5, text6, themeLayout,
          versionText, view1);
    }
    // getResourceName gives the package:type/entry form, for example package:id/account_nickname,
    // so the message names the absent ID. This local missingId does not clash with the label,
    // since Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller gets either a binding with every field set or no binding at
    // all. bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
