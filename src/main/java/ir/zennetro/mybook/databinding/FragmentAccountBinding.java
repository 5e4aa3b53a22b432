/*
 * Holds a typed reference to each view of the account screen layout, plus one bindable handler,
 * and builds itself by inflating R.layout.fragment_account or by binding a view tree that already
 * exists. The constructor takes every view already located and stores it in a public final field,
 * so fragment code reads views directly instead of looking them up by id. The static inflate and
 * bind overloads that take no component fill in DataBindingUtil.getDefaultComponent() and pass it
 * to the overloads that do take one. Those overloads hand the layout id to ViewDataBinding, which
 * creates the concrete subclass. The handler lives in mHandler: the subclass's setHandler writes
 * it and getHandler reads it.
 */
package ir.zennetro.mybook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.fragments.AccountHandler;
import ir.zennetro.presentation.LProgressWheel;
import ir.zennetro.presentation.SwitchButton;
import ir.zennetro.presentation.views.TextView;
import ir.zennetro.presentation.components.ThemeLayout;
import ir.zennetro.presentation.views.ButtonWithLoading;
import ir.zennetro.presentation.views.ProfileImageView;

/**
 * Abstract because setHandler has no body here, so callers get instances only from the static
 * factories, which return a concrete subclass typed as this class. Each field is final and is
 * assigned once in the constructor, so a reference stays the same for the life of the binding even
 * if the view it points to is later hidden or detached.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView aboutUsArrow;

  @NonNull
  public final ImageView aboutUsImage;

  @NonNull
  public final TextView aboutUsLabel;

  @NonNull
  public final LinearLayout aboutUsPanel;

  @NonNull
  public final ImageView accountAllMyCommentsArrow;

  /**
   * Unlike its sibling rows, this row's container ends in Btn rather than Panel. The name here
   * must match the layout id exactly, so renaming it in one place only breaks the wiring.
   */
  @NonNull
  public final LinearLayout accountAllMyCommentsBtn;

  @NonNull
  public final ImageView accountAllMyCommentsImage;

  @NonNull
  public final TextView accountAllMyCommentsLabel;

  @NonNull
  public final ImageView accountAllMyFavouriteArrow;

  @NonNull
  public final ImageView accountAllMyFavouriteImage;

  @NonNull
  public final TextView accountAllMyFavouriteLabel;

  @NonNull
  public final LinearLayout accountAllMyFavouritePanel;

  @NonNull
  public final ImageView accountAllMyQuoteArrow;

  @NonNull
  public final ImageView accountAllMyQuoteImage;

  @NonNull
  public final TextView accountAllMyQuoteLabel;

  @NonNull
  public final LinearLayout accountAllMyQuotePanel;

  @NonNull
  public final ImageView accountChangePassArrow;

  @NonNull
  public final ImageView accountChangePassImage;

  @NonNull
  public final TextView accountChangePassLabel;

  @NonNull
  public final LinearLayout accountChangePassPanel;

  /**
   * Along with accountPhone, accountUserName and accountNickname, this holds a value shown next to
   * a row label. It is separate from the Label field, which holds the row's own caption.
   */
  @NonNull
  public final TextView accountEmail;

  @NonNull
  public final ImageView accountEmailArrow;

  @NonNull
  public final ImageView accountEmailImage;

  @NonNull
  public final TextView accountEmailLabel;

  @NonNull
  public final LinearLayout accountEmailPanel;

  /**
   * This field uses the platform android.widget.TextView, while most labels use
   * ir.zennetro.presentation.TextView. The declared type must match the widget class in the
   * layout, or wiring the binding fails.
   */
  @NonNull
  public final android.widget.TextView accountGiftCode;

  @NonNull
  public final ButtonWithLoading accountIncreaseWalletBtn;

  @NonNull
  public final TextView accountNickname;

  @NonNull
  public final TextView accountPhone;

  @NonNull
  public final ImageView accountPhoneArrow;

  @NonNull
  public final ImageView accountPhoneImage;

  @NonNull
  public final TextView accountPhoneLabel;

  @NonNull
  public final LinearLayout accountPhonePanel;

  /**
   * Declared as the project's ProfileImageView, not the platform ImageView, so callers can use
   * that class's own methods without casting.
   */
  @NonNull
  public final ProfileImageView accountProfileImage;

  @NonNull
  public final TextView accountRooyesh;

  @NonNull
  public final ImageView accountRooyeshArrow;

  @NonNull
  public final ImageView accountRooyeshImage;

  @NonNull
  public final ImageView accountRooyeshImageCnt;

  @NonNull
  public final TextView accountRooyeshLabel;

  @NonNull
  public final LinearLayout accountRooyeshPanel;

  /**
   * Written with its full package because the simple name LinearLayout is already imported from
   * android.widget. The declared class must match the class used in the layout.
   */
  @NonNull
  public final carbon.widget.LinearLayout accountSocialLayout;

  @NonNull
  public final TextView accountUserName;

  @NonNull
  public final ImageView accountUserNameArrow;

  @NonNull
  public final ImageView accountUserNameImage;

  @NonNull
  public final TextView accountUserNameLabel;

  @NonNull
  public final LinearLayout accountUserNamePanel;

  @NonNull
  public final TextView accountWalletTextView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView callSupportArrow;

  @NonNull
  public final ImageView callSupportImage;

  @NonNull
  public final TextView callSupportLabel;

  @NonNull
  public final LinearLayout callSupportPanel;

  @NonNull
  public final FrameLayout checkIn;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Sits beside currencyUnitLabel in the same row. Code that shows the chosen unit writes here,
   * not to the label.
   */
  @NonNull
  public final TextView currencyUnit;

  @NonNull
  public final ImageView currencyUnitArrow;

  @NonNull
  public final ImageView currencyUnitImage;

  @NonNull
  public final TextView currencyUnitLabel;

  @NonNull
  public final LinearLayout currencyUnitPanel;

  /**
   * A plain View used as a divider. Only its visibility and layout matter, so the base View type
   * is enough.
   */
  @NonNull
  public final View currencyUnitPanelBottomDivider;

  /**
   * This row and its divider are kept as separate fields, so code can hide or show the whole group
   * by changing both views.
   */
  @NonNull
  public final LinearLayout debugPanel;

  @NonNull
  public final ImageView debugPanelArrow;

  @NonNull
  public final View debugPanelDivider;

  @NonNull
  public final ImageView debugPanelImage;

  @NonNull
  public final TextView debugPanelTitle;

  @NonNull
  public final ImageView deviceManagementArrow;

  @NonNull
  public final ImageView deviceManagementImage;

  @NonNull
  public final TextView deviceManagementLabel;

  @NonNull
  public final LinearLayout deviceManagementPanel;

  /**
   * The divider fields are sorted as strings, so divide10 to divide15 come between divide1 and
   * divide2. The constructor parameters use the same order, so a new divider must be added at its
   * string position in both lists.
   */
  @NonNull
  public final View divide1;

  @NonNull
  public final View divide10;

  @NonNull
  public final View divide11;

  @NonNull
  public final View divide12;

  @NonNull
  public final View divide13;

  @NonNull
  public final View divide14;

  @NonNull
  public final View divide15;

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
  public final View divide7;

  @NonNull
  public final View divide8;

  @NonNull
  public final View divide9;

  /**
   * Typed as the project's LProgressWheel so callers can drive its own progress methods directly.
   */
  @NonNull
  public final LProgressWheel giftProgressBar;

  @NonNull
  public final ImageView imageCapture;

  @NonNull
  public final CollapsingToolbarLayout indexCollapsingLayout;

  @NonNull
  public final ImageView invitationArrow;

  @NonNull
  public final ImageView invitationImage;

  @NonNull
  public final TextView invitationLabel;

  @NonNull
  public final LinearLayout invitationPanel;

  @NonNull
  public final ImageView ketabgardiArrow;

  @NonNull
  public final ImageView ketabgardiImage;

  @NonNull
  public final TextView ketabgardiLabel;

  @NonNull
  public final LinearLayout ketabgardiPanel;

  @NonNull
  public final LinearLayout linearContents;

  @NonNull
  public final FrameLayout linearLogoutAccount;

  @NonNull
  public final TextView logOut;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final FrameLayout notification;

  /**
   * Fully qualified for the same reason as accountSocialLayout: ImageView already refers to the
   * android.widget class imported above.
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
  public final LinearLayout readerCompatiblePanel;

  /**
   * Like studyBarShowSwitchButton, this uses the project's SwitchButton type. Code that reads or
   * sets the toggle state calls that class's methods, not the platform CompoundButton API.
   */
  @NonNull
  public final SwitchButton readerCompatibleSwitchButton;

  @NonNull
  public final TextView readerCompatibleTitle;

  /**
   * Written as android.widget.TextView in full because the simple name TextView refers to the
   * imported ir.zennetro.presentation.views class.
   */
  @NonNull
  public final android.widget.TextView reportCard;

  @NonNull
  public final ImageView reportCardArrow;

  @NonNull
  public final LinearLayout reportCardBtn;

  @NonNull
  public final ImageView reportCardImage;

  @NonNull
  public final TextView reportCardLabel;

  @NonNull
  public final ImageView selectGenreArrow;

  @NonNull
  public final ImageView selectGenreImage;

  @NonNull
  public final TextView selectGenreLabel;

  @NonNull
  public final LinearLayout selectGenrePanel;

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
  public final LinearLayout studyBarShowPanel;

  @NonNull
  public final SwitchButton studyBarShowSwitchButton;

  @NonNull
  public final TextView studyBarShowTitle;

  @NonNull
  public final ImageView testImage;

  /**
   * Typed as the project's ThemeLayout, so theme-related calls on it need no cast.
   */
  @NonNull
  public final ThemeLayout themeLayout;

  @NonNull
  public final ImageView transactionArrow;

  @NonNull
  public final ImageView transactionImage;

  @NonNull
  public final TextView transactionLabel;

  @NonNull
  public final LinearLayout transactionPanel;

  @NonNull
  public final ImageView updateVersionArrow;

  @NonNull
  public final ImageView updateVersionImage;

  @NonNull
  public final TextView updateVersionLabel;

  @NonNull
  public final LinearLayout updateVersionPanel;

  @NonNull
  public final TextView updateVersionText;

  /**
   * view1 is a platform LinearLayout, while view2 to view5 are carbon.widget.LinearLayout. Each
   * field's type must follow the class used for that id in the layout.
   */
  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final carbon.widget.LinearLayout view2;

  @NonNull
  public final carbon.widget.LinearLayout view3;

  @NonNull
  public final carbon.widget.LinearLayout view4;

  @NonNull
  public final carbon.widget.LinearLayout view5;

  @NonNull
  public final ImageView weblogArrow;

  @NonNull
  public final ImageView weblogImage;

  @NonNull
  public final TextView weblogLabel;

  @NonNull
  public final LinearLayout weblogPanel;

  @Bindable
  protected AccountHandler mHandler;

  /**
   * The three leading parameters go to the base class. The rest come in the same order as the
   * fields, and the factories pass the views in that order. Many parameters share a type, such as
   * ImageView or TextView, so swapping two of them still compiles but makes a field point at the
   * wrong view. Keep this list, the field list and the layout ids in step.
   */
  public FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView aboutUsArrow, ImageView aboutUsImage, TextView aboutUsLabel,
      LinearLayout aboutUsPanel, ImageView accountAllMyCommentsArrow,
      LinearLayout accountAllMyCommentsBtn, ImageView accountAllMyCommentsImage,
      TextView accountAllMyCommentsLabel, ImageView accountAllMyFavouriteArrow,
      ImageView accountAllMyFavouriteImage, TextView accountAllMyFavouriteLabel,
      LinearLayout accountAllMyFavouritePanel, ImageView accountAllMyQuoteArrow,
      ImageView accountAllMyQuoteImage, TextView accountAllMyQuoteLabel,
      LinearLayout accountAllMyQuotePanel, ImageView accountChangePassArrow,
      ImageView accountChangePassImage, TextView accountChangePassLabel,
      LinearLayout accountChangePassPanel, TextView accountEmail, ImageView accountEmailArrow,
      ImageView accountEmailImage, TextView accountEmailLabel, LinearLayout accountEmailPanel,
      android.widget.TextView accountGiftCode, ButtonWithLoading accountIncreaseWalletBtn, TextView accountNickname,
      TextView accountPhone, ImageView accountPhoneArrow, ImageView accountPhoneImage,
      TextView accountPhoneLabel, LinearLayout accountPhonePanel,
      ProfileImageView accountProfileImage, TextView accountRooyesh, ImageView accountRooyeshArrow,
      ImageView accountRooyeshImage, ImageView accountRooyeshImageCnt, TextView accountRooyeshLabel,
      LinearLayout accountRooyeshPanel, carbon.widget.LinearLayout accountSocialLayout,
      TextView accountUserName, ImageView accountUserNameArrow, ImageView accountUserNameImage,
      TextView accountUserNameLabel, LinearLayout accountUserNamePanel,
      TextView accountWalletTextView, AppBarLayout appbar, ImageView callSupportArrow,
      ImageView callSupportImage, TextView callSupportLabel, LinearLayout callSupportPanel,
      FrameLayout checkIn, CoordinatorLayout coordinatorLayout, TextView currencyUnit,
      ImageView currencyUnitArrow, ImageView currencyUnitImage, TextView currencyUnitLabel,
      LinearLayout currencyUnitPanel, View currencyUnitPanelBottomDivider, LinearLayout debugPanel,
      ImageView debugPanelArrow, View debugPanelDivider, ImageView debugPanelImage,
      TextView debugPanelTitle, ImageView deviceManagementArrow, ImageView deviceManagementImage,
      TextView deviceManagementLabel, LinearLayout deviceManagementPanel, View divide1,
      View divide10, View divide11, View divide12, View divide13, View divide14, View divide15,
      View divide2, View divide3, View divide4, View divide5, View divide6, View divide7,
      View divide8, View divide9, LProgressWheel giftProgressBar, ImageView imageCapture,
      CollapsingToolbarLayout indexCollapsingLayout, ImageView invitationArrow,
      ImageView invitationImage, TextView invitationLabel, LinearLayout invitationPanel,
      ImageView ketabgardiArrow, ImageView ketabgardiImage, TextView ketabgardiLabel,
      LinearLayout ketabgardiPanel, LinearLayout linearContents, FrameLayout linearLogoutAccount,
      TextView logOut, NestedScrollView nested, FrameLayout notification,
      carbon.widget.ImageView notificationBadge, ImageView profileBorder,
      View readerCompatibleDivider, ImageView readerCompatibleImage,
      LinearLayout readerCompatiblePanel, SwitchButton readerCompatibleSwitchButton,
      TextView readerCompatibleTitle, android.widget.TextView reportCard, ImageView reportCardArrow,
      LinearLayout reportCardBtn, ImageView reportCardImage, TextView reportCardLabel,
      ImageView selectGenreArrow, ImageView selectGenreImage, TextView selectGenreLabel,
      LinearLayout selectGenrePanel, ImageView socialInstagram, ImageView socialTelegram,
      ImageView socialTwitter, View studyBarShowDivider, ImageView studyBarShowImage,
      LinearLayout studyBarShowPanel, SwitchButton studyBarShowSwitchButton,
      TextView studyBarShowTitle, ImageView testImage, ThemeLayout themeLayout,
      ImageView transactionArrow, ImageView transactionImage, TextView transactionLabel,
      LinearLayout transactionPanel, ImageView updateVersionArrow, ImageView updateVersionImage,
      TextView updateVersionLabel, LinearLayout updateVersionPanel, TextView updateVersionText,
      LinearLayout view1, carbon.widget.LinearLayout view2, carbon.widget.LinearLayout view3,
      carbon.widget.LinearLayout view4, carbon.widget.LinearLayout view5, ImageView weblogArrow,
      ImageView weblogImage, TextView weblogLabel, LinearLayout weblogPanel) {
    // Java requires the super call to come first. The base class records the binding component,
    // the root view and the number of observable local fields before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // None of these arguments is null-checked here, whatever the @NonNull marks on the fields say.
    // A null argument would be stored as is and fail only when a caller first uses that field.
    this.aboutUsArrow = aboutUsArrow;
    this.aboutUsImage = aboutUsImage;
    this.aboutUsLabel = aboutUsLabel;
    this.aboutUsPanel = aboutUsPanel;
    this.accountAllMyCommentsArrow = accountAllMyCommentsArrow;
    this.accountAllMyCommentsBtn = accountAllMyCommentsBtn;
    this.accountAllMyCommentsImage = accountAllMyCommentsImage;
    this.accountAllMyCommentsLabel = accountAllMyCommentsLabel;
    this.accountAllMyFavouriteArrow = accountAllMyFavouriteArrow;
    this.accountAllMyFavouriteImage = accountAllMyFavouriteImage;
    this.accountAllMyFavouriteLabel = accountAllMyFavouriteLabel;
    this.accountAllMyFavouritePanel = accountAllMyFavouritePanel;
    this.accountAllMyQuoteArrow = accountAllMyQuoteArrow;
    this.accountAllMyQuoteImage = accountAllMyQuoteImage;
    this.accountAllMyQuoteLabel = accountAllMyQuoteLabel;
    this.accountAllMyQuotePanel = accountAllMyQuotePanel;
    this.accountChangePassArrow = accountChangePassArrow;
    this.accountChangePassImage = accountChangePassImage;
    this.accountChangePassLabel = accountChangePassLabel;
    this.accountChangePassPanel = accountChangePassPanel;
    this.accountEmail = accountEmail;
    this.accountEmailArrow = accountEmailArrow;
    this.accountEmailImage = accountEmailImage;
    this.accountEmailLabel = accountEmailLabel;
    this.accountEmailPanel = accountEmailPanel;
    // The parameter is the platform TextView, matching the field's declared type. Changing the
    // widget class in the layout means changing both this parameter and the field.
    this.accountGiftCode = accountGiftCode;
    this.accountIncreaseWalletBtn = accountIncreaseWalletBtn;
    this.accountNickname = accountNickname;
    this.accountPhone = accountPhone;
    this.accountPhoneArrow = accountPhoneArrow;
    this.accountPhoneImage = accountPhoneImage;
    this.accountPhoneLabel = accountPhoneLabel;
    this.accountPhonePanel = accountPhonePanel;
    this.accountProfileImage = accountProfileImage;
    this.accountRooyesh = accountRooyesh;
    this.accountRooyeshArrow = accountRooyeshArrow;
    this.accountRooyeshImage = accountRooyeshImage;
    this.accountRooyeshImageCnt = accountRooyeshImageCnt;
    this.accountRooyeshLabel = accountRooyeshLabel;
    this.accountRooyeshPanel = accountRooyeshPanel;
    this.accountSocialLayout = accountSocialLayout;
    this.accountUserName = accountUserName;
    this.accountUserNameArrow = accountUserNameArrow;
    this.accountUserNameImage = accountUserNameImage;
    this.accountUserNameLabel = accountUserNameLabel;
    this.accountUserNamePanel = accountUserNamePanel;
    this.accountWalletTextView = accountWalletTextView;
    this.appbar = appbar;
    this.callSupportArrow = callSupportArrow;
    this.callSupportImage = callSupportImage;
    this.callSupportLabel = callSupportLabel;
    this.callSupportPanel = callSupportPanel;
    this.checkIn = checkIn;
    this.coordinatorLayout = coordinatorLayout;
    this.currencyUnit = currencyUnit;
    this.currencyUnitArrow = currencyUnitArrow;
    this.currencyUnitImage = currencyUnitImage;
    this.currencyUnitLabel = currencyUnitLabel;
    this.currencyUnitPanel = currencyUnitPanel;
    this.currencyUnitPanelBottomDivider = currencyUnitPanelBottomDivider;
    this.debugPanel = debugPanel;
    this.debugPanelArrow = debugPanelArrow;
    this.debugPanelDivider = debugPanelDivider;
    this.debugPanelImage = debugPanelImage;
    this.debugPanelTitle = debugPanelTitle;
    this.deviceManagementArrow = deviceManagementArrow;
    this.deviceManagementImage = deviceManagementImage;
    this.deviceManagementLabel = deviceManagementLabel;
    this.deviceManagementPanel = deviceManagementPanel;
    this.divide1 = divide1;
    this.divide10 = divide10;
    this.divide11 = divide11;
    this.divide12 = divide12;
    this.divide13 = divide13;
    this.divide14 = divide14;
    this.divide15 = divide15;
    this.divide2 = divide2;
    this.divide3 = divide3;
    this.divide4 = divide4;
    this.divide5 = divide5;
    this.divide6 = divide6;
    this.divide7 = divide7;
    this.divide8 = divide8;
    this.divide9 = divide9;
    this.giftProgressBar = giftProgressBar;
    this.imageCapture = imageCapture;
    this.indexCollapsingLayout = indexCollapsingLayout;
    this.invitationArrow = invitationArrow;
    this.invitationImage = invitationImage;
    this.invitationLabel = invitationLabel;
    this.invitationPanel = invitationPanel;
    this.ketabgardiArrow = ketabgardiArrow;
    this.ketabgardiImage = ketabgardiImage;
    this.ketabgardiLabel = ketabgardiLabel;
    this.ketabgardiPanel = ketabgardiPanel;
    this.linearContents = linearContents;
    this.linearLogoutAccount = linearLogoutAccount;
    this.logOut = logOut;
    this.nested = nested;
    this.notification = notification;
    this.notificationBadge = notificationBadge;
    this.profileBorder = profileBorder;
    this.readerCompatibleDivider = readerCompatibleDivider;
    this.readerCompatibleImage = readerCompatibleImage;
    this.readerCompatiblePanel = readerCompatiblePanel;
    this.readerCompatibleSwitchButton = readerCompatibleSwitchButton;
    this.readerCompatibleTitle = readerCompatibleTitle;
    // Like accountGiftCode, this takes an android.widget.TextView, so the assignment has the same
    // type on both sides and needs no cast.
    this.reportCard = reportCard;
    this.reportCardArrow = reportCardArrow;
    this.reportCardBtn = reportCardBtn;
    this.reportCardImage = reportCardImage;
    this.reportCardLabel = reportCardLabel;
    this.selectGenreArrow = selectGenreArrow;
    this.selectGenreImage = selectGenreImage;
    this.selectGenreLabel = selectGenreLabel;
    this.selectGenrePanel = selectGenrePanel;
    this.socialInstagram = socialInstagram;
    this.socialTelegram = socialTelegram;
    this.socialTwitter = socialTwitter;
    this.studyBarShowDivider = studyBarShowDivider;
    this.studyBarShowImage = studyBarShowImage;
    this.studyBarShowPanel = studyBarShowPanel;
    this.studyBarShowSwitchButton = studyBarShowSwitchButton;
    this.studyBarShowTitle = studyBarShowTitle;
    this.testImage = testImage;
    this.themeLayout = themeLayout;
    this.transactionArrow = transactionArrow;
    this.transactionImage = transactionImage;
    this.transactionLabel = transactionLabel;
    this.transactionPanel = transactionPanel;
    this.updateVersionArrow = updateVersionArrow;
    this.updateVersionImage = updateVersionImage;
    this.updateVersionLabel = updateVersionLabel;
    this.updateVersionPanel = updateVersionPanel;
    this.updateVersionText = updateVersionText;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.weblogArrow = weblogArrow;
    this.weblogImage = weblogImage;
    this.weblogLabel = weblogLabel;
    // This is the last view field. mHandler is not set here, so getHandler returns null until
    // setHandler is called with a handler.
    this.weblogPanel = weblogPanel;
  }

  /**
   * The concrete subclass provides the body. getHandler only returns what that body stores in
   * mHandler, so an implementation must write the field for the getter to see the value. Passing
   * null is allowed and clears the handler.
   */
  public abstract void setHandler(@Nullable AccountHandler handler);

  /**
   * Reads mHandler directly, so it returns null until a handler is set or after null was set.
   */
  @Nullable
  public AccountHandler getHandler() {
    return mHandler;
  }

  /**
   * root and attachToRoot work as in LayoutInflater.inflate. With attachToRoot true the new view
   * tree is added to root; with false, root only provides layout parameters. The default component
   * is passed on to the deprecated four-argument overload.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the root view's layout_ attributes are not resolved against a parent, and
   * the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one. The view is expected to
   * be the root of a tree built from R.layout.fragment_account.
   */
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit type argument on inflateInternal makes its result FragmentAccountBinding, so no
   * cast is needed. The layout id is fixed here, so this class only ever inflates
   * fragment_account.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with a null root and attachToRoot false, so the result is not
    // attached anywhere.
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @Deprecated
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // With three arguments, this call goes to ViewDataBinding's static bind(Object, View, int),
    // not to this class's own bind overloads. That method returns the base type, so the cast
    // narrows it to this class.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
