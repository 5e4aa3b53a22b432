/*
 * Declares a theme as one contract of getters. Most take a Context and return an int, a Drawable
 * or a ColorStateList for one part of the interface; some take a specific activity, a holder, or
 * no argument at all. No method has a body, so every concrete implementation must supply all of
 * them, along with whatever ThemeGetters requires. Because the type extends Serializable, an
 * implementation can be serialized and read back, which works only if all of its instance fields
 * are serializable too.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.register.base.BaseRegisterActivity;

import java.io.Serializable;

/**
 * Java treats every method here as public and abstract whether or not the modifiers are written.
 * Adding a method without a default body forces a change in every implementation.
 */
public interface ThemeResourceProvider extends ThemeGetters, Serializable {

    /**
     * The contract does not say whether a returned Drawable is a new instance or a shared one.
     * Drawables loaded from the same resource share constant state, so call mutate() on a result
     * before tinting or resizing it.
     */
    public abstract Drawable backgroundDrawable(Context context);

    /**
     * The int results of these Context methods carry no type hint, so a caller cannot tell a color
     * value from a resource id by the signature. Check the implementation before passing the value
     * to a color setter or a resource-id setter.
     */
    public abstract int primaryColor(Context context);

    public abstract Drawable cardBackground(Context context);

    /**
     * The MservicesActivity overloads accept only that activity type; passing a plain Context or
     * another activity does not compile.
     */
    public abstract int statusBarColor(MservicesActivity activity);

    public abstract Drawable buttonBackground(Context context);

    public abstract int primaryDarkColor(Context context);

    public abstract Drawable dialogBackground(Context context);

    public abstract int accentColor(Context context);

    public abstract int backgroundColor(Context context);

    public abstract int surfaceColor(Context context);

    public abstract int cardColor(Context context);

    public abstract int dialogColor(Context context);

    public abstract Drawable toolbarBackground(Context context);

    public abstract int toolbarColor(Context context);

    public abstract int toolbarTextColor(Context context);

    public abstract Drawable inputBackground(Context context);

    public abstract int textColor(Context context);

    public abstract int secondaryTextColor(Context context);

    public abstract int hintTextColor(Context context);

    public abstract Drawable selectorBackground(Context context);

    public abstract Drawable rippleBackground(Context context);

    public abstract int disabledTextColor(Context context);

    public abstract int linkTextColor(Context context);

    /**
     * themeStyle and the other no-argument int methods receive no Context, so their results cannot
     * depend on one supplied by the caller.
     */
    public abstract int themeStyle();

    public abstract int navigationBarColor(MservicesActivity activity);

    public abstract Drawable dividerDrawable(Context context);

    public abstract int titleTextColor(Context context);

    public abstract int subtitleTextColor(Context context);

    public abstract Drawable checkboxDrawable(Context context);

    public abstract int captionTextColor(Context context);

    public abstract Drawable radioButtonDrawable(Context context);

    public abstract int dialogStyle();

    public abstract int bottomSheetStyle();

    public abstract int dividerColor(Context context);

    public abstract int borderColor(Context context);

    public abstract int alertDialogStyle();

    public abstract int iconColor(Context context);

    public abstract int iconSecondaryColor(Context context);

    public abstract int iconDisabledColor(Context context);

    public abstract int selectedIconColor(Context context);

    public abstract Drawable switchThumbDrawable(Context context);

    public abstract int rippleColor(Context context);

    public abstract int highlightColor(Context context);

    public abstract Drawable switchTrackDrawable(Context context);

    public abstract int selectionColor(Context context);

    public abstract int shadowColor(Context context);

    public abstract Drawable progressDrawable(Context context);

    public abstract int overlayColor(Context context);

    public abstract Drawable activityBackground(MservicesActivity activity);

    public abstract Drawable roundedCardBackground(Context context);

    public abstract Drawable bottomSheetBackground(Context context);

    public abstract int errorColor(Context context);

    public abstract int successColor(Context context);

    public abstract int warningColor(Context context);

    public abstract Drawable windowBackground(MservicesActivity activity);

    public abstract int infoColor(Context context);

    /**
     * A ColorStateList maps view states to colors. Unlike the int methods, one result can vary
     * with the state of the view it is applied to.
     */
    public abstract ColorStateList buttonTint(MservicesActivity activity);

    public abstract int buttonTextColor(Context context);

    public abstract int buttonColor(Context context);

    public abstract int buttonPressedColor(Context context);

    /**
     * iconTint takes a plain Context while buttonTint needs an MservicesActivity, so similar tint
     * getters differ in what the caller must hold.
     */
    public abstract ColorStateList iconTint(Context context);

    public abstract int buttonDisabledColor(Context context);

    public abstract int tabTextColor(Context context);

    public abstract Drawable tabIndicatorDrawable(Context context);

    public abstract int tabSelectedTextColor(Context context);

    public abstract int tabIndicatorColor(Context context);

    public abstract Drawable searchBoxBackground(Context context);

    public abstract Drawable chipBackground(Context context);

    public abstract int switchOnColor(Context context);

    public abstract int switchOffColor(Context context);

    public abstract Drawable badgeBackground(Context context);

    public abstract int checkboxColor(Context context);

    public abstract int radioButtonColor(Context context);

    public abstract int progressColor(Context context);

    public abstract Drawable listItemBackground(Context context);

    public abstract int progressBackgroundColor(Context context);

    public abstract int popupMenuStyle();

    public abstract int badgeColor(Context context);

    public abstract int badgeTextColor(Context context);

    public abstract int chipColor(Context context);

    public abstract Drawable popupBackground(Context context);

    public abstract Drawable snackbarBackground(Context context);

    public abstract int chipTextColor(Context context);

    public abstract Drawable outlinedButtonBackground(Context context);

    public abstract int toolbarStyle();

    public abstract Drawable primaryButtonBackground(Context context);

    public abstract Drawable secondaryButtonBackground(Context context);

    public abstract Drawable disabledButtonBackground(Context context);

    public abstract Drawable emptyStateDrawable(Context context);

    public abstract int searchBoxColor(Context context);

    public abstract int searchViewStyle();

    public abstract int searchTextColor(Context context);

    public abstract int placeholderColor(Context context);

    public abstract int skeletonColor(Context context);

    /**
     * The FragmentActivity methods accept any FragmentActivity, so they can be called from screens
     * that the MservicesActivity overloads cannot serve.
     */
    public abstract ColorStateList tabTextColors(FragmentActivity activity);

    /**
     * itemBackgroundColor and itemTextColor take a MultiTypeHolder2 instead of a Context, so only
     * code holding such a holder can call them.
     */
    public abstract int itemBackgroundColor(MultiTypeHolder2 holder);

    public abstract int listItemColor(Context context);

    public abstract int listItemSelectedColor(Context context);

    public abstract int headerColor(Context context);

    public abstract ColorStateList switchThumbTint(FragmentActivity activity);

    public abstract int headerTextColor(Context context);

    public abstract Drawable placeholderDrawable(Context context);

    public abstract int windowBackgroundColor(MservicesActivity activity);

    public abstract Drawable bookCoverPlaceholder(Context context);

    public abstract Drawable backIconDrawable(Context context);

    public abstract Drawable closeIconDrawable(Context context);

    public abstract Drawable menuIconDrawable(Context context);

    public abstract int footerColor(Context context);

    public abstract int footerTextColor(Context context);

    public abstract int priceColor(Context context);

    /**
     * id takes no argument and returns an int. The interface sets no range for it and does not
     * require that two implementations differ.
     */
    public abstract int id();

    public abstract int discountColor(Context context);

    public abstract int ratingColor(Context context);

    public abstract int ratingEmptyColor(Context context);

    public abstract int activityTextColor(MservicesActivity activity);

    public abstract int snackbarStyle();

    public abstract int snackbarColor(Context context);

    public abstract int snackbarTextColor(Context context);

    public abstract int buttonStyle();

    public abstract Drawable shareIconDrawable(Context context);

    public abstract int linkColor(Context context);

    public abstract int quoteColor(Context context);

    public abstract Drawable searchIconDrawable(Context context);

    public abstract ColorStateList switchTrackTint(FragmentActivity activity);

    public abstract int highlightTextColor(Context context);

    public abstract ColorStateList checkboxTint(Context context);

    public abstract int noteColor(Context context);

    public abstract int bookmarkColor(Context context);

    public abstract Drawable moreIconDrawable(Context context);

    /**
     * The reader colors are separate methods from backgroundColor and textColor, so an
     * implementation may give the reader values independent of other screens.
     */
    public abstract int readerBackgroundColor(Context context);

    public abstract int readerTextColor(Context context);

    public abstract Drawable bookmarkIconDrawable(Context context);

    public abstract int readerSecondaryTextColor(Context context);

    public abstract int readerStyle();

    public abstract int sliderColor(Context context);

    public abstract int progressBarStyle();

    public abstract int checkboxStyle();

    public abstract Drawable downloadIconDrawable(Context context);

    public abstract int sliderTrackColor(Context context);

    public abstract int seekBarColor(Context context);

    public abstract Drawable settingsIconDrawable(Context context);

    public abstract int seekBarBackgroundColor(Context context);

    public abstract int editTextColor(Context context);

    public abstract int editTextStyle();

    public abstract int editTextHintColor(Context context);

    public abstract int activityAccentColor(MservicesActivity activity);

    public abstract int editTextBorderColor(Context context);

    public abstract int tabLayoutStyle();

    public abstract Drawable profileIconDrawable(Context context);

    public abstract int fragmentBackgroundColor(FragmentActivity activity);

    public abstract Drawable arrowIconDrawable(Context context);

    public abstract ColorStateList radioButtonTint(Context context);

    public abstract int cursorColor(Context context);

    public abstract int scrollbarColor(Context context);

    public abstract Drawable starIconDrawable(Context context);

    public abstract Drawable starEmptyDrawable(Context context);

    public abstract Drawable seekBarThumbDrawable(Context context);

    public abstract int itemTextColor(MultiTypeHolder2 holder);

    public abstract int tooltipColor(Context context);

    public abstract ColorStateList chipTint(Context context);

    public abstract Drawable seekBarProgressDrawable(Context context);

    public abstract int tooltipTextColor(Context context);

    public abstract int activityIconColor(MservicesActivity activity);

    public abstract int menuTextColor(Context context);

    public abstract int menuBackgroundColor(Context context);

    public abstract Drawable scrollbarDrawable(Context context);

    public abstract int drawerColor(Context context);

    public abstract Drawable headerBackground(Context context);

    public abstract int drawerTextColor(Context context);

    public abstract int drawerIconColor(Context context);

    /**
     * registerButtonTint is the only method that takes a BaseRegisterActivity, so callers outside
     * that activity type cannot use it.
     */
    public abstract ColorStateList registerButtonTint(BaseRegisterActivity activity);

    /**
     * No method declares a checked exception or a null contract. An implementation that cannot
     * resolve a resource can only throw an unchecked exception or return some value, and callers
     * cannot tell from the signature which happens.
     */
    public abstract Drawable footerBackground(Context context);

}
