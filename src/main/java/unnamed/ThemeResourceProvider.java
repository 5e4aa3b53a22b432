package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.register.base.BaseRegisterActivity;

import java.io.Serializable;

/**
 * One theme's colours, drawables, state lists and styles, each taken from the theme's palette
 * (ThemePalette.of(id())); a theme class may override any of them with its own resources. Because it extends Serializable, every
 * implementation, and anything it keeps in fields, must itself be serializable. Lookups receive
 * their Context or owner as an argument instead of keeping one, which keeps a Context out of the
 * serialized state.
 */
public interface ThemeResourceProvider extends ThemeGetters, Serializable {

    default Drawable backgroundDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int primaryColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default Drawable cardBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    /**
     * Takes a MservicesActivity instead of a plain Context. It can only be queried where such an
     * activity is at hand, and the same holds for the other MservicesActivity lookups.
     */
    default int statusBarColor(MservicesActivity activity) {
        return ThemePalette.of(id()).accent;
    }

    default Drawable buttonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int primaryDarkColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default Drawable dialogBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    default int accentColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default int backgroundColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    default int surfaceColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default int cardColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default int dialogColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default Drawable toolbarBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int toolbarColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    default int toolbarTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable inputBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    default int textColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int secondaryTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int hintTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default Drawable selectorBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default Drawable rippleBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int disabledTextColor(Context context) {
        return ThemePalette.of(id()).disabled;
    }

    default int linkTextColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    /**
     * Takes no argument, so it can be called before any Context or view exists. The same holds for
     * the other parameterless style lookups.
     */
    default int themeStyle() {
        return ThemePalette.of(id()).dark ? android.R.style.Theme_DeviceDefault_NoActionBar : android.R.style.Theme_DeviceDefault_Light_NoActionBar;
    }

    default int navigationBarColor(MservicesActivity activity) {
        return ThemePalette.of(id()).accent;
    }

    default Drawable dividerDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.divider);
    }

    default int titleTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int subtitleTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default Drawable checkboxDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int captionTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default Drawable radioButtonDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.rounded(p.background, 16f);
    }

    default int dialogStyle() {
        return 0;
    }

    default int bottomSheetStyle() {
        return 0;
    }

    default int dividerColor(Context context) {
        return ThemePalette.of(id()).divider;
    }

    default int borderColor(Context context) {
        return ThemePalette.of(id()).divider;
    }

    default int alertDialogStyle() {
        return 0;
    }

    default int iconColor(Context context) {
        return ThemePalette.of(id()).icon;
    }

    default int iconSecondaryColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int iconDisabledColor(Context context) {
        return ThemePalette.of(id()).disabled;
    }

    default int selectedIconColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default Drawable switchThumbDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.accent);
    }

    default int rippleColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int highlightColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default Drawable switchTrackDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.accent);
    }

    default int selectionColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int shadowColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable progressDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.accent);
    }

    default int overlayColor(Context context) {
        return ThemePalette.of(id()).overlay;
    }

    default Drawable activityBackground(MservicesActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default Drawable roundedCardBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.rounded(p.surface, 16f);
    }

    default Drawable bottomSheetBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.rounded(p.background, 16f);
    }

    default int errorColor(Context context) {
        return ThemePalette.of(id()).error;
    }

    default int successColor(Context context) {
        return ThemePalette.of(id()).success;
    }

    default int warningColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable windowBackground(MservicesActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int infoColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    /**
     * Returns a ColorStateList, so the colour can vary with view state, unlike the single int
     * colour lookups.
     */
    default ColorStateList buttonTint(MservicesActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.icon);
    }

    default int buttonTextColor(Context context) {
        return ThemePalette.of(id()).onAccent;
    }

    default int buttonColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int buttonPressedColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default ColorStateList iconTint(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.icon);
    }

    default int buttonDisabledColor(Context context) {
        return ThemePalette.of(id()).disabled;
    }

    default int tabTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable tabIndicatorDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int tabSelectedTextColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default int tabIndicatorColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable searchBoxBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    default Drawable chipBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    default int switchOnColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default int switchOffColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default Drawable badgeBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int checkboxColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int radioButtonColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int progressColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default Drawable listItemBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    default int progressBackgroundColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default int popupMenuStyle() {
        return 0;
    }

    default int badgeColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int badgeTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int chipColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default Drawable popupBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default Drawable snackbarBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int chipTextColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default Drawable outlinedButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.rounded(p.background, 16f);
    }

    default int toolbarStyle() {
        return 0;
    }

    default Drawable primaryButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.rounded(p.accent, 16f);
    }

    default Drawable secondaryButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.rounded(p.secondaryText, 16f);
    }

    default Drawable disabledButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.rounded(p.disabled, 16f);
    }

    default Drawable emptyStateDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int searchBoxColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default int searchViewStyle() {
        return 0;
    }

    default int searchTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int placeholderColor(Context context) {
        return ThemePalette.of(id()).shimmer;
    }

    default int skeletonColor(Context context) {
        return ThemePalette.of(id()).shimmer;
    }

    /**
     * Requires a FragmentActivity. A plain Context is not accepted here or in the other
     * FragmentActivity lookups.
     */
    default ColorStateList tabTextColors(FragmentActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.primaryText);
    }

    /**
     * Resolved per MultiTypeHolder2, so the result can differ from one list holder to the next.
     */
    default int itemBackgroundColor(MultiTypeHolder2 holder) {
        return ThemePalette.of(id()).surface;
    }

    default int listItemColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default int listItemSelectedColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default int headerColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default ColorStateList switchThumbTint(FragmentActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.accent);
    }

    default int headerTextColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    default Drawable placeholderDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.shimmer);
    }

    default int windowBackgroundColor(MservicesActivity activity) {
        return ThemePalette.of(id()).background;
    }

    default Drawable bookCoverPlaceholder(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.shimmer);
    }

    default Drawable backIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    default Drawable closeIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    default Drawable menuIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    default int footerColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int footerTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int priceColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    public abstract int id();

    default int discountColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int ratingColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int ratingEmptyColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int activityTextColor(MservicesActivity activity) {
        return ThemePalette.of(id()).primaryText;
    }

    default int snackbarStyle() {
        return 0;
    }

    default int snackbarColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int snackbarTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int buttonStyle() {
        return 0;
    }

    default Drawable shareIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    default int linkColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default int quoteColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable searchIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    default ColorStateList switchTrackTint(FragmentActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.accent);
    }

    default int highlightTextColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default ColorStateList checkboxTint(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.icon);
    }

    default int noteColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int bookmarkColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable moreIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    default int readerBackgroundColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    default int readerTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable bookmarkIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    default int readerSecondaryTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int readerStyle() {
        return 0;
    }

    default int sliderColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int progressBarStyle() {
        return 0;
    }

    default int checkboxStyle() {
        return 0;
    }

    default Drawable downloadIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    default int sliderTrackColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int seekBarColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    default Drawable settingsIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    default int seekBarBackgroundColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    default int editTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int editTextStyle() {
        return 0;
    }

    default int editTextHintColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    default int activityAccentColor(MservicesActivity activity) {
        return ThemePalette.of(id()).accent;
    }

    default int editTextBorderColor(Context context) {
        return ThemePalette.of(id()).divider;
    }

    default int tabLayoutStyle() {
        return 0;
    }

    default Drawable profileIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    default int fragmentBackgroundColor(FragmentActivity activity) {
        return ThemePalette.of(id()).background;
    }

    default Drawable arrowIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    default ColorStateList radioButtonTint(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.icon);
    }

    default int cursorColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int scrollbarColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable starIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    default Drawable starEmptyDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default Drawable seekBarThumbDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.accent);
    }

    default int itemTextColor(MultiTypeHolder2 holder) {
        return ThemePalette.of(id()).surface;
    }

    default int tooltipColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default ColorStateList chipTint(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.icon);
    }

    default Drawable seekBarProgressDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.accent);
    }

    default int tooltipTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int activityIconColor(MservicesActivity activity) {
        return ThemePalette.of(id()).icon;
    }

    default int menuTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int menuBackgroundColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    default Drawable scrollbarDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    default int drawerColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default Drawable headerBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    default int drawerTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    default int drawerIconColor(Context context) {
        return ThemePalette.of(id()).icon;
    }

    /**
     * Narrowest owner type in the interface: callable only with a BaseRegisterActivity.
     */
    default ColorStateList registerButtonTint(BaseRegisterActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.icon);
    }

    default Drawable footerBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

}
