/*
 * An instance holds only a theme id, and id() is the single place every palette lookup reads it
 * from. No palette is cached: each named lookup calls ThemePalette.of(id()) anew and returns one
 * role of it (background, surface, accent, primaryText, secondaryText, disabled, divider, icon,
 * overlay, error, success, shimmer, onAccent). Some return the plain colour int, some wrap it
 * through the palette's fill, rounded or states helpers. The numbered getters pass their argument
 * to one static ThemeResources shared by all instances, except getThemeSize101, which reads the
 * palette. Every *Style lookup returns 0 except themeStyle, which picks a platform theme from the
 * palette's dark flag.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.FragmentActivity;
import com.privazo.uiutils.theme.ThemeActivity;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.register.base.BaseRegisterActivity;
import ir.zennetro.mybook.core.MainActivity;
import java.io.Serializable;

/**
 * The app themes' class: the light (1) and sepia (3) themes, and the base of the night theme
 * (ThemeResources, 2). The named lookups of ThemeResourceProvider and ThemeGetters pick roles of
 * the theme's palette (ThemePalette.of(id())); the numbered resource getters of ThemeColors give
 * the app's theme resources (those of ThemeResources), which the resources of this build define
 * once for all themes.
 */
public class PaletteTheme implements ThemeProvider {
    /**
     * Fixed stream version id for Java serialization; changing it makes instances serialized under
     * the old value fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * One instance for the whole class, created when PaletteTheme is first initialized. Every
     * numbered getter except getThemeSize101 forwards to it, so a light instance and a sepia
     * instance get identical values from those getters.
     */
    private static final ThemeResources RESOURCES = new ThemeResources();

    /**
     * Only id() reads this field, so a subclass that overrides id() bypasses it in every palette
     * lookup.
     */
    private final int themeId;

    /**
     * The id is stored without any check; whatever ThemePalette.of does with an id it does not
     * know happens at the first lookup, not here.
     */
    public PaletteTheme(int themeId) {
        this.themeId = themeId;
    }

    /** For a theme class that gives its own id() (the night theme, ThemeResources). */
    protected PaletteTheme() {
        // The 0 only fills the field. A subclass using this constructor must override id(), or
        // each of its lookups asks ThemePalette for palette 0.
        this(0);
    }

    /**
     * Every lookup below calls this method rather than reading themeId, which is what lets a
     * subclass choose the palette for all named lookups at once.
     */
    @Override
    public int id() {
        return themeId;
    }

    /**
     * From here on, each numbered getter hands its argument unchanged to the same-named getter of
     * RESOURCES and returns the result as is. The theme id plays no part in any of them except
     * getThemeSize101.
     */
    @Override
    public Drawable getThemeIcon1(Context context) {
        return RESOURCES.getThemeIcon1(context);
    }

    /**
     * An int result straight from RESOURCES; nothing is scaled or converted at this layer.
     */
    @Override
    public int getThemeSize2(Context context) {
        return RESOURCES.getThemeSize2(context);
    }

    /**
     * The argument keeps its declared MservicesActivity type on the way through, so a caller
     * holding only a plain Context cannot use this getter.
     */
    @Override
    public Drawable getThemeIcon3(MservicesActivity activity) {
        return RESOURCES.getThemeIcon3(activity);
    }

    @Override
    public int getThemeSize4(Context context) {
        return RESOURCES.getThemeSize4(context);
    }

    @Override
    public Drawable getThemeIcon5(Context context) {
        return RESOURCES.getThemeIcon5(context);
    }

    @Override
    public Drawable getThemeIcon6(MservicesActivity activity) {
        return RESOURCES.getThemeIcon6(activity);
    }

    @Override
    public int getThemeSize7(Context context) {
        return RESOURCES.getThemeSize7(context);
    }

    /**
     * Takes no argument, so nothing from the caller reaches RESOURCES; the value depends on
     * RESOURCES alone.
     */
    @Override
    public int getThemeSize8() {
        return RESOURCES.getThemeSize8();
    }

    @Override
    public Drawable getThemeIcon9(Context context) {
        return RESOURCES.getThemeIcon9(context);
    }

    /**
     * ColorStateList getters forward too. Any per-state colours come from RESOURCES, and none are
     * added here.
     */
    @Override
    public ColorStateList getThemeColors10(Context context) {
        return RESOURCES.getThemeColors10(context);
    }

    @Override
    public int getThemeSize11(Context context) {
        return RESOURCES.getThemeSize11(context);
    }

    @Override
    public Drawable getThemeIcon12(Context context) {
        return RESOURCES.getThemeIcon12(context);
    }

    @Override
    public int getThemeSize13(Context context) {
        return RESOURCES.getThemeSize13(context);
    }

    @Override
    public Drawable getThemeIcon14(Context context) {
        return RESOURCES.getThemeIcon14(context);
    }

    /**
     * The float is passed through with no rounding or clamping.
     */
    @Override
    public float getThemeScale15() {
        return RESOURCES.getThemeScale15();
    }

    @Override
    public Drawable getThemeIcon16(Context context) {
        return RESOURCES.getThemeIcon16(context);
    }

    @Override
    public int getThemeSize17(Context context) {
        return RESOURCES.getThemeSize17(context);
    }

    @Override
    public int getThemeSize18(Context context) {
        return RESOURCES.getThemeSize18(context);
    }

    /**
     * A ContextWrapper host is forwarded the same way as the Context variants.
     */
    @Override
    public Drawable getThemeIcon19(ContextWrapper host) {
        return RESOURCES.getThemeIcon19(host);
    }

    @Override
    public int getThemeSize20(MservicesActivity activity) {
        return RESOURCES.getThemeSize20(activity);
    }

    @Override
    public int getThemeSize21(Context context) {
        return RESOURCES.getThemeSize21(context);
    }

    @Override
    public int getThemeSize22(Context context) {
        return RESOURCES.getThemeSize22(context);
    }

    /**
     * Takes a ColorSpec instead of a context and passes it on unchanged.
     */
    @Override
    public int getThemeSize23(ColorSpec adapter) {
        return RESOURCES.getThemeSize23(adapter);
    }

    @Override
    public int getThemeSize24(Activity activity) {
        return RESOURCES.getThemeSize24(activity);
    }

    @Override
    public int getThemeSize25(Context context) {
        return RESOURCES.getThemeSize25(context);
    }

    @Override
    public int getThemeSize26() {
        return RESOURCES.getThemeSize26();
    }

    /**
     * Accepts only a MainActivity, matching the type the RESOURCES getter declares.
     */
    @Override
    public Drawable getThemeIcon27(MainActivity activity) {
        return RESOURCES.getThemeIcon27(activity);
    }

    @Override
    public Drawable getThemeIcon28(MservicesActivity activity) {
        return RESOURCES.getThemeIcon28(activity);
    }

    @Override
    public int getThemeSize29(ColorSpec adapter) {
        return RESOURCES.getThemeSize29(adapter);
    }

    @Override
    public Drawable getThemeIcon30(Context context) {
        return RESOURCES.getThemeIcon30(context);
    }

    @Override
    public Drawable getThemeIcon31(Context context) {
        return RESOURCES.getThemeIcon31(context);
    }

    @Override
    public Drawable getThemeIcon32(MservicesActivity activity) {
        return RESOURCES.getThemeIcon32(activity);
    }

    @Override
    public Drawable getThemeIcon33(Context context) {
        return RESOURCES.getThemeIcon33(context);
    }

    @Override
    public int getThemeSize34(Context context) {
        return RESOURCES.getThemeSize34(context);
    }

    @Override
    public int getThemeSize35(MainActivity activity) {
        return RESOURCES.getThemeSize35(activity);
    }

    /**
     * Like getThemeSize8, it takes no argument and reads nothing from the caller.
     */
    @Override
    public int getThemeSize36() {
        return RESOURCES.getThemeSize36();
    }

    @Override
    public Drawable getThemeIcon37(Context context) {
        return RESOURCES.getThemeIcon37(context);
    }

    @Override
    public int getThemeSize38(Context context) {
        return RESOURCES.getThemeSize38(context);
    }

    @Override
    public int getThemeSize39(Context context) {
        return RESOURCES.getThemeSize39(context);
    }

    /**
     * A FragmentActivity variant; the host type is passed through as declared.
     */
    @Override
    public Drawable getThemeIcon40(FragmentActivity activity) {
        return RESOURCES.getThemeIcon40(activity);
    }

    @Override
    public int getThemeSize41(MservicesActivity activity) {
        return RESOURCES.getThemeSize41(activity);
    }

    @Override
    public int getThemeSize42(MservicesActivity activity) {
        return RESOURCES.getThemeSize42(activity);
    }

    @Override
    public int getThemeSize43(Context context) {
        return RESOURCES.getThemeSize43(context);
    }

    @Override
    public int getThemeSize44(Context context) {
        return RESOURCES.getThemeSize44(context);
    }

    @Override
    public int getThemeSize45(Context context) {
        return RESOURCES.getThemeSize45(context);
    }

    @Override
    public Drawable getThemeIcon46(Context context) {
        return RESOURCES.getThemeIcon46(context);
    }

    /**
     * The only getter here typed on ThemeActivity; it forwards like the rest.
     */
    @Override
    public ColorStateList getThemeColors47(ThemeActivity activity) {
        return RESOURCES.getThemeColors47(activity);
    }

    @Override
    public Drawable getThemeIcon48(ContextWrapper host) {
        return RESOURCES.getThemeIcon48(host);
    }

    @Override
    public Drawable getThemeIcon49(MservicesActivity activity) {
        return RESOURCES.getThemeIcon49(activity);
    }

    @Override
    public int getThemeSize50(Context context) {
        return RESOURCES.getThemeSize50(context);
    }

    @Override
    public int getThemeSize51() {
        return RESOURCES.getThemeSize51();
    }

    @Override
    public int getThemeSize52(Context context) {
        return RESOURCES.getThemeSize52(context);
    }

    @Override
    public int getThemeSize53(MainActivity activity) {
        return RESOURCES.getThemeSize53(activity);
    }

    @Override
    public Drawable getThemeIcon54(Context context) {
        return RESOURCES.getThemeIcon54(context);
    }

    @Override
    public Drawable getThemeIcon55(MainActivity activity) {
        return RESOURCES.getThemeIcon55(activity);
    }

    @Override
    public Drawable getThemeIcon56(MservicesActivity activity) {
        return RESOURCES.getThemeIcon56(activity);
    }

    @Override
    public int getThemeSize57(FragmentActivity activity) {
        return RESOURCES.getThemeSize57(activity);
    }

    /**
     * The result is RESOURCES' drawable itself; this class does not tint or wrap it.
     */
    @Override
    public Drawable getThemeIcon58(FragmentActivity activity) {
        return RESOURCES.getThemeIcon58(activity);
    }

    @Override
    public int getThemeSize59(ContextWrapper host) {
        return RESOURCES.getThemeSize59(host);
    }

    @Override
    public int getThemeSize60(Context context) {
        return RESOURCES.getThemeSize60(context);
    }

    @Override
    public int getThemeSize61(MservicesActivity activity) {
        return RESOURCES.getThemeSize61(activity);
    }

    @Override
    public int getThemeSize62(Context context) {
        return RESOURCES.getThemeSize62(context);
    }

    @Override
    public Drawable getThemeIcon63(Context context) {
        return RESOURCES.getThemeIcon63(context);
    }

    @Override
    public int getThemeSize64() {
        return RESOURCES.getThemeSize64();
    }

    @Override
    public Drawable getThemeIcon65(Context context) {
        return RESOURCES.getThemeIcon65(context);
    }

    /**
     * FragmentActivity hosts reach RESOURCES unchanged, just as in the neighbouring getters.
     */
    @Override
    public ColorStateList getThemeColors66(FragmentActivity activity) {
        return RESOURCES.getThemeColors66(activity);
    }

    @Override
    public Drawable getThemeIcon67(MservicesActivity activity) {
        return RESOURCES.getThemeIcon67(activity);
    }

    @Override
    public int getThemeSize68(Context context) {
        return RESOURCES.getThemeSize68(context);
    }

    @Override
    public int getThemeSize69() {
        return RESOURCES.getThemeSize69();
    }

    @Override
    public ColorStateList getThemeColors70(FragmentActivity activity) {
        return RESOURCES.getThemeColors70(activity);
    }

    @Override
    public int getThemeSize71(Context context) {
        return RESOURCES.getThemeSize71(context);
    }

    @Override
    public ColorStateList getThemeColors72(FragmentActivity activity) {
        return RESOURCES.getThemeColors72(activity);
    }

    @Override
    public int getThemeSize73(Context context) {
        return RESOURCES.getThemeSize73(context);
    }

    @Override
    public int getThemeSize74(Context context) {
        return RESOURCES.getThemeSize74(context);
    }

    @Override
    public Drawable getThemeIcon75(Context context) {
        return RESOURCES.getThemeIcon75(context);
    }

    @Override
    public Drawable getThemeIcon76(MainActivity activity) {
        return RESOURCES.getThemeIcon76(activity);
    }

    @Override
    public Drawable getThemeIcon77(Context context) {
        return RESOURCES.getThemeIcon77(context);
    }

    /**
     * Another argument-free getter, read from RESOURCES alone.
     */
    @Override
    public int getThemeSize78() {
        return RESOURCES.getThemeSize78();
    }

    @Override
    public int getThemeSize79() {
        return RESOURCES.getThemeSize79();
    }

    @Override
    public int getThemeSize80(Context context) {
        return RESOURCES.getThemeSize80(context);
    }

    @Override
    public Drawable getThemeIcon81(Context context) {
        return RESOURCES.getThemeIcon81(context);
    }

    @Override
    public int getThemeSize82(Context context) {
        return RESOURCES.getThemeSize82(context);
    }

    @Override
    public int getThemeSize83() {
        return RESOURCES.getThemeSize83();
    }

    @Override
    public int getThemeSize85(MservicesActivity activity) {
        return RESOURCES.getThemeSize85(activity);
    }

    @Override
    public int getThemeSize86(Context context) {
        return RESOURCES.getThemeSize86(context);
    }

    @Override
    public int getThemeSize87() {
        return RESOURCES.getThemeSize87();
    }

    @Override
    public int getThemeSize88(Context context) {
        return RESOURCES.getThemeSize88(context);
    }

    @Override
    public int getThemeSize89() {
        return RESOURCES.getThemeSize89();
    }

    @Override
    public ColorStateList getThemeColors90(Context context) {
        return RESOURCES.getThemeColors90(context);
    }

    @Override
    public Drawable getThemeIcon91(Context context) {
        return RESOURCES.getThemeIcon91(context);
    }

    /**
     * Typed on BaseRegisterActivity; getThemeColors102 takes the same host.
     */
    @Override
    public ColorStateList getThemeColors92(BaseRegisterActivity activity) {
        return RESOURCES.getThemeColors92(activity);
    }

    @Override
    public int getThemeSize93() {
        return RESOURCES.getThemeSize93();
    }

    @Override
    public ColorStateList getThemeColors94(Context context) {
        return RESOURCES.getThemeColors94(context);
    }

    @Override
    public int getThemeSize95(Context context) {
        return RESOURCES.getThemeSize95(context);
    }

    @Override
    public Drawable getThemeIcon96(Context context) {
        return RESOURCES.getThemeIcon96(context);
    }

    @Override
    public int getThemeSize97(Context context) {
        return RESOURCES.getThemeSize97(context);
    }

    @Override
    public int getThemeSize98(Context context) {
        return RESOURCES.getThemeSize98(context);
    }

    @Override
    public int getThemeSize99(Context context) {
        return RESOURCES.getThemeSize99(context);
    }

    @Override
    public Drawable getThemeIcon100(Context context) {
        return RESOURCES.getThemeIcon100(context);
    }

    /**
     * The only numbered getter that does not forward to RESOURCES. It reads primaryText from the
     * palette, so unlike its neighbours its result changes with id().
     */
    @Override
    public int getThemeSize101(Context context) {
        // Its own theme's title word; the night theme's (ThemeResources) reads on its dark page too.
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public ColorStateList getThemeColors102(BaseRegisterActivity activity) {
        return RESOURCES.getThemeColors102(activity);
    }

    @Override
    public int getThemeSize103(Context context) {
        return RESOURCES.getThemeSize103(context);
    }

    @Override
    public int getThemeSize104(Context context) {
        return RESOURCES.getThemeSize104(context);
    }

    @Override
    public Drawable getThemeIcon105(Context context) {
        return RESOURCES.getThemeIcon105(context);
    }

    @Override
    public int getThemeSize106(Context context) {
        return RESOURCES.getThemeSize106(context);
    }

    @Override
    public int getThemeSize107(Context context) {
        return RESOURCES.getThemeSize107(context);
    }

    @Override
    public Drawable getThemeIcon108(Context context) {
        return RESOURCES.getThemeIcon108(context);
    }

    @Override
    public Drawable getThemeIcon109(ContextWrapper host) {
        return RESOURCES.getThemeIcon109(host);
    }

    @Override
    public int getThemeSize110(Context context) {
        return RESOURCES.getThemeSize110(context);
    }

    @Override
    public Drawable getThemeIcon111(Context context) {
        return RESOURCES.getThemeIcon111(context);
    }

    @Override
    public int getThemeSize112(FragmentActivity activity) {
        return RESOURCES.getThemeSize112(activity);
    }

    @Override
    public int getThemeSize113(Context context) {
        return RESOURCES.getThemeSize113(context);
    }

    @Override
    public int getThemeSize114(Context context) {
        return RESOURCES.getThemeSize114(context);
    }

    @Override
    public int getThemeSize115(Context context) {
        return RESOURCES.getThemeSize115(context);
    }

    @Override
    public Drawable getThemeIcon116(Context context) {
        return RESOURCES.getThemeIcon116(context);
    }

    @Override
    public int getThemeSize117(MainActivity activity) {
        return RESOURCES.getThemeSize117(activity);
    }

    /**
     * The last numbered getter; it forwards its MservicesActivity to RESOURCES like the others.
     */
    @Override
    public Drawable getThemeIcon118(MservicesActivity activity) {
        return RESOURCES.getThemeIcon118(activity);
    }

    // The named lookups of ThemeResourceProvider: each picks a role of the theme's palette.
    @Override
    public Drawable backgroundDrawable(Context context) {
        // The palette is read once into p, so the role and the fill helper come from the same
        // ThemePalette.of(id()) result.
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public int primaryColor(Context context) {
        // The accent role. statusBarColor, primaryDarkColor, accentColor and navigationBarColor
        // return the same int, so changing the palette's accent moves all of them together.
        return ThemePalette.of(id()).accent;
    }

    /**
     * The surface role through fill. dialogBackground, inputBackground, searchBoxBackground,
     * chipBackground, listItemBackground and headerBackground build from the same role.
     */
    @Override
    public Drawable cardBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    /**
     * The activity argument is not read; the bar gets the accent whichever activity asks.
     */
    @Override
    public int statusBarColor(MservicesActivity activity) {
        return ThemePalette.of(id()).accent;
    }

    /**
     * The background role through fill. selectorBackground, rippleBackground, checkboxDrawable and
     * the other background fills give the same role for the same theme id.
     */
    @Override
    public Drawable buttonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public int primaryDarkColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    @Override
    public Drawable dialogBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    @Override
    public int accentColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    /**
     * For a theme built with id 3, this returns ThemePalette.of(3).background. toolbarColor,
     * windowBackgroundColor, readerBackgroundColor, seekBarBackgroundColor,
     * fragmentBackgroundColor and menuBackgroundColor return that same int.
     */
    @Override
    public int backgroundColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    @Override
    public int surfaceColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    /**
     * The surface role, shared with surfaceColor, dialogColor, chipColor, searchBoxColor,
     * listItemColor, headerColor and itemBackgroundColor.
     */
    @Override
    public int cardColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    @Override
    public int dialogColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    /**
     * The toolbar drawable and colour both come from background, its text from primaryText, and
     * toolbarStyle returns 0.
     */
    @Override
    public Drawable toolbarBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public int toolbarColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    @Override
    public int toolbarTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public Drawable inputBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    /**
     * primaryText is the role most lookups here return: body, title, tab, badge, snackbar and
     * drawer text, and also non-text colours such as rippleColor, shadowColor and sliderColor.
     */
    @Override
    public int textColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int secondaryTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    /**
     * hintTextColor, subtitleTextColor, captionTextColor, infoColor, iconSecondaryColor,
     * readerSecondaryTextColor and editTextHintColor all share the secondaryText role.
     */
    @Override
    public int hintTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    @Override
    public Drawable selectorBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public Drawable rippleBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    /**
     * The disabled role serves text, icons and buttons alike: disabledTextColor,
     * iconDisabledColor, buttonDisabledColor and the rounded disabledButtonBackground.
     */
    @Override
    public int disabledTextColor(Context context) {
        return ThemePalette.of(id()).disabled;
    }

    @Override
    public int linkTextColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    /**
     * The only style lookup that returns a real resource. The palette's dark flag picks the
     * platform theme; for example, a palette whose dark is false yields
     * Theme_DeviceDefault_Light_NoActionBar.
     */
    @Override
    public int themeStyle() {
        return ThemePalette.of(id()).dark ? android.R.style.Theme_DeviceDefault_NoActionBar : android.R.style.Theme_DeviceDefault_Light_NoActionBar;
    }

    @Override
    public int navigationBarColor(MservicesActivity activity) {
        return ThemePalette.of(id()).accent;
    }

    /**
     * The divider role, which also feeds dividerColor, borderColor and editTextBorderColor.
     */
    @Override
    public Drawable dividerDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.divider);
    }

    @Override
    public int titleTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int subtitleTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    @Override
    public Drawable checkboxDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public int captionTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    /**
     * rounded receives the colour and a 16f corner value. The same 16f appears in all five rounded
     * lookups (this one, roundedCardBackground, bottomSheetBackground, outlinedButtonBackground
     * and disabledButtonBackground), so a change must be made in each.
     */
    @Override
    public Drawable radioButtonDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.rounded(p.background, 16f);
    }

    /**
     * 0 is never a valid Android resource id, so this lookup and every other *Style lookup except
     * themeStyle give no style of their own.
     */
    @Override
    public int dialogStyle() {
        return 0;
    }

    @Override
    public int bottomSheetStyle() {
        return 0;
    }

    @Override
    public int dividerColor(Context context) {
        return ThemePalette.of(id()).divider;
    }

    @Override
    public int borderColor(Context context) {
        return ThemePalette.of(id()).divider;
    }

    /**
     * Returns 0, the same as dialogStyle and bottomSheetStyle.
     */
    @Override
    public int alertDialogStyle() {
        return 0;
    }

    /**
     * The icon role. Through fill it backs every *IconDrawable lookup; through states it backs
     * buttonTint, iconTint, checkboxTint, radioButtonTint, chipTint and registerButtonTint.
     */
    @Override
    public int iconColor(Context context) {
        return ThemePalette.of(id()).icon;
    }

    @Override
    public int iconSecondaryColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    @Override
    public int iconDisabledColor(Context context) {
        return ThemePalette.of(id()).disabled;
    }

    @Override
    public int selectedIconColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    /**
     * The thumb and track drawables both fill the accent, as do progressDrawable,
     * seekBarThumbDrawable and seekBarProgressDrawable.
     */
    @Override
    public Drawable switchThumbDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.accent);
    }

    /**
     * A colour role, not an alpha: the ripple gets the full primaryText int as returned by the
     * palette.
     */
    @Override
    public int rippleColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int highlightColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    @Override
    public Drawable switchTrackDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.accent);
    }

    @Override
    public int selectionColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int shadowColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public Drawable progressDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.accent);
    }

    /**
     * overlayColor is the only lookup in this class that reads the overlay role.
     */
    @Override
    public int overlayColor(Context context) {
        return ThemePalette.of(id()).overlay;
    }

    @Override
    public Drawable activityBackground(MservicesActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public Drawable roundedCardBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.rounded(p.surface, 16f);
    }

    @Override
    public Drawable bottomSheetBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.rounded(p.background, 16f);
    }

    /**
     * error and success each have a single reader in this class, errorColor and successColor.
     */
    @Override
    public int errorColor(Context context) {
        return ThemePalette.of(id()).error;
    }

    @Override
    public int successColor(Context context) {
        return ThemePalette.of(id()).success;
    }

    @Override
    public int warningColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public Drawable windowBackground(MservicesActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public int infoColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    /**
     * states builds the ColorStateList from one role. Any variation between states comes from
     * ThemePalette.states, as this class passes in only the icon colour.
     */
    @Override
    public ColorStateList buttonTint(MservicesActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.icon);
    }

    /**
     * buttonTextColor is the only lookup that reads the onAccent role.
     */
    @Override
    public int buttonTextColor(Context context) {
        return ThemePalette.of(id()).onAccent;
    }

    @Override
    public int buttonColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int buttonPressedColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public ColorStateList iconTint(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.icon);
    }

    @Override
    public int buttonDisabledColor(Context context) {
        return ThemePalette.of(id()).disabled;
    }

    @Override
    public int tabTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /**
     * The tab indicator drawable fills background, while tabIndicatorColor returns primaryText, so
     * the two can differ for the same theme.
     */
    @Override
    public Drawable tabIndicatorDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public int tabSelectedTextColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    @Override
    public int tabIndicatorColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public Drawable searchBoxBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    @Override
    public Drawable chipBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    /**
     * switchOnColor and switchOffColor both read the accent role, so both return the same int for
     * a given theme id.
     */
    @Override
    public int switchOnColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    @Override
    public int switchOffColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    @Override
    public Drawable badgeBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public int checkboxColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int radioButtonColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int progressColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    @Override
    public Drawable listItemBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    /**
     * Same accent int as progressColor.
     */
    @Override
    public int progressBackgroundColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    /**
     * Another 0 style; see dialogStyle.
     */
    @Override
    public int popupMenuStyle() {
        return 0;
    }

    @Override
    public int badgeColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int badgeTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int chipColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    @Override
    public Drawable popupBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public Drawable snackbarBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public int chipTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public Drawable outlinedButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.rounded(p.background, 16f);
    }

    @Override
    public int toolbarStyle() {
        return 0;
    }

    /**
     * Not built from the palette: the result is whatever getPrimaryButtonBackground returns for
     * this context. This lookup and secondaryButtonBackground are the only named lookups that pass
     * their argument on.
     */
    @Override
    public Drawable primaryButtonBackground(Context context) {
        return getPrimaryButtonBackground(context);
    }

    @Override
    public Drawable secondaryButtonBackground(Context context) {
        return getSecondaryButtonBackground(context);
    }

    @Override
    public Drawable disabledButtonBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.rounded(p.disabled, 16f);
    }

    @Override
    public Drawable emptyStateDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public int searchBoxColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    /**
     * A 0 style, like toolbarStyle.
     */
    @Override
    public int searchViewStyle() {
        return 0;
    }

    @Override
    public int searchTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /**
     * The shimmer role is read by placeholderColor, skeletonColor, placeholderDrawable and
     * bookCoverPlaceholder.
     */
    @Override
    public int placeholderColor(Context context) {
        return ThemePalette.of(id()).shimmer;
    }

    @Override
    public int skeletonColor(Context context) {
        return ThemePalette.of(id()).shimmer;
    }

    /**
     * The only ColorStateList built from primaryText. switchThumbTint and switchTrackTint build
     * from accent, and the remaining tints build from icon.
     */
    @Override
    public ColorStateList tabTextColors(FragmentActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.primaryText);
    }

    /**
     * The holder is not read, so every row gets the same surface colour for a given theme id.
     */
    @Override
    public int itemBackgroundColor(MultiTypeHolder2 holder) {
        return ThemePalette.of(id()).surface;
    }

    @Override
    public int listItemColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    /**
     * A selected list item takes the accent, while an unselected one (listItemColor) takes the
     * surface.
     */
    @Override
    public int listItemSelectedColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    @Override
    public int headerColor(Context context) {
        return ThemePalette.of(id()).surface;
    }

    @Override
    public ColorStateList switchThumbTint(FragmentActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.accent);
    }

    @Override
    public int headerTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public Drawable placeholderDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.shimmer);
    }

    /**
     * The int twin of windowBackground; both read the background role.
     */
    @Override
    public int windowBackgroundColor(MservicesActivity activity) {
        return ThemePalette.of(id()).background;
    }

    @Override
    public Drawable bookCoverPlaceholder(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.shimmer);
    }

    /**
     * Each icon drawable from here on is a fill of the same icon colour, so they differ only in
     * what the caller draws them into.
     */
    @Override
    public Drawable backIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    @Override
    public Drawable closeIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    @Override
    public Drawable menuIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    @Override
    public int footerColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int footerTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /**
     * Prices share the accent with links and highlights, while discountColor returns primaryText.
     */
    @Override
    public int priceColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    @Override
    public int discountColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int ratingColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /**
     * ratingColor and ratingEmptyColor both return primaryText.
     */
    @Override
    public int ratingEmptyColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int activityTextColor(MservicesActivity activity) {
        return ThemePalette.of(id()).primaryText;
    }

    /**
     * Another 0 style; see dialogStyle.
     */
    @Override
    public int snackbarStyle() {
        return 0;
    }

    @Override
    public int snackbarColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int snackbarTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int buttonStyle() {
        return 0;
    }

    @Override
    public Drawable shareIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    /**
     * linkColor and linkTextColor both return the accent.
     */
    @Override
    public int linkColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    @Override
    public int quoteColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public Drawable searchIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    @Override
    public ColorStateList switchTrackTint(FragmentActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.accent);
    }

    /**
     * highlightColor returns the accent as well.
     */
    @Override
    public int highlightTextColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    @Override
    public ColorStateList checkboxTint(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.icon);
    }

    @Override
    public int noteColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int bookmarkColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public Drawable moreIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    /**
     * Reader page colours use the same background and primaryText roles as the rest of the app, so
     * a change of theme id recolours the page and the surrounding screens together.
     */
    @Override
    public int readerBackgroundColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    @Override
    public int readerTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public Drawable bookmarkIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    @Override
    public int readerSecondaryTextColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    /**
     * A 0 style, like the other *Style lookups.
     */
    @Override
    public int readerStyle() {
        return 0;
    }

    @Override
    public int sliderColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /**
     * progressBarStyle and checkboxStyle both return 0.
     */
    @Override
    public int progressBarStyle() {
        return 0;
    }

    @Override
    public int checkboxStyle() {
        return 0;
    }

    @Override
    public Drawable downloadIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    @Override
    public int sliderTrackColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /**
     * The seek bar takes the accent, while sliderColor and sliderTrackColor return primaryText.
     */
    @Override
    public int seekBarColor(Context context) {
        return ThemePalette.of(id()).accent;
    }

    @Override
    public Drawable settingsIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    @Override
    public int seekBarBackgroundColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    @Override
    public int editTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /**
     * Another 0 style.
     */
    @Override
    public int editTextStyle() {
        return 0;
    }

    @Override
    public int editTextHintColor(Context context) {
        return ThemePalette.of(id()).secondaryText;
    }

    /**
     * The activity argument is ignored; the result is the accent, like accentColor.
     */
    @Override
    public int activityAccentColor(MservicesActivity activity) {
        return ThemePalette.of(id()).accent;
    }

    @Override
    public int editTextBorderColor(Context context) {
        return ThemePalette.of(id()).divider;
    }

    /**
     * Returns 0, like every other style lookup except themeStyle.
     */
    @Override
    public int tabLayoutStyle() {
        return 0;
    }

    @Override
    public Drawable profileIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    /**
     * The activity argument is not read; this is the same background int as backgroundColor.
     */
    @Override
    public int fragmentBackgroundColor(FragmentActivity activity) {
        return ThemePalette.of(id()).background;
    }

    @Override
    public Drawable arrowIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    @Override
    public ColorStateList radioButtonTint(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.icon);
    }

    @Override
    public int cursorColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int scrollbarColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public Drawable starIconDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.icon);
    }

    /**
     * The empty star fills background while starIconDrawable fills icon, so the pair differs only
     * by those two roles.
     */
    @Override
    public Drawable starEmptyDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public Drawable seekBarThumbDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.accent);
    }

    /**
     * The holder is not read; every row's text is primaryText for the theme.
     */
    @Override
    public int itemTextColor(MultiTypeHolder2 holder) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int tooltipColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public ColorStateList chipTint(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.icon);
    }

    @Override
    public Drawable seekBarProgressDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.accent);
    }

    @Override
    public int tooltipTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /**
     * activityIconColor returns the same icon int as iconColor and drawerIconColor.
     */
    @Override
    public int activityIconColor(MservicesActivity activity) {
        return ThemePalette.of(id()).icon;
    }

    @Override
    public int menuTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int menuBackgroundColor(Context context) {
        return ThemePalette.of(id()).background;
    }

    /**
     * The scrollbar drawable fills background, while scrollbarColor returns primaryText.
     */
    @Override
    public Drawable scrollbarDrawable(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }

    @Override
    public int drawerColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    /**
     * headerBackground fills the surface role, matching headerColor.
     */
    @Override
    public Drawable headerBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.surface);
    }

    @Override
    public int drawerTextColor(Context context) {
        return ThemePalette.of(id()).primaryText;
    }

    @Override
    public int drawerIconColor(Context context) {
        return ThemePalette.of(id()).icon;
    }

    @Override
    public ColorStateList registerButtonTint(BaseRegisterActivity activity) {
        ThemePalette p = ThemePalette.of(id());
        return p.states(p.icon);
    }

    /**
     * The last named lookup: like backgroundDrawable and the other background fills, it reads the
     * background role, here for the footer.
     */
    @Override
    public Drawable footerBackground(Context context) {
        ThemePalette p = ThemePalette.of(id());
        return p.fill(p.background);
    }
}
