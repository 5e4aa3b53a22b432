/*
 * Supplies one fixed set of theme values. Most getters resolve a hard-coded color, color state
 * list or drawable resource through ContextCompat against the argument they receive. Some return a
 * fixed int, float or color without reading resources, and two turn a ColorSpec string into a
 * color. No field or state is kept, so each call stands alone and call order does not matter.
 * Because ContextCompat resolves against the argument's current resources and theme, one getter
 * can return different values under different configurations. Many getters point at the same
 * resource, yet each holds its own copy of the id, so editing one changes only that getter.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.core.MainActivity;
import com.privazo.uiutils.theme.ThemeActivity;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.register.base.BaseRegisterActivity;

public final class ThemeResources extends PaletteTheme implements DarkTheme {

    /**
     * ContextCompat.getDrawable resolves against the passed context's resources and theme and
     * throws Resources.NotFoundException if the id does not exist there; every Drawable getter in
     * this class works the same way.
     */
    @Override
    public Drawable getThemeIcon1(Context context) {
        return ContextCompat.getDrawable(context, 2131230857);
    }

    /**
     * Same color resource as getThemeSize61, which differs only in taking an MservicesActivity.
     */
    @Override
    public int getThemeSize2(Context context) {
        return ContextCompat.getColor(context, 2131099683);
    }

    /**
     * The activity serves only as a Context here; the narrower parameter type restricts who can
     * call this, not how the resource is resolved.
     */
    @Override
    public Drawable getThemeIcon3(MservicesActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231684);
    }

    /**
     * This color resource is shared by fifteen getters: twelve int getters plus the
     * color-state-list getters 10, 70 and 102. Changing the id here affects only this method.
     */
    @Override
    public int getThemeSize4(Context context) {
        return ContextCompat.getColor(context, 2131100513);
    }

    @Override
    public Drawable getThemeIcon5(Context context) {
        return ContextCompat.getDrawable(context, 2131230833);
    }

    @Override
    public Drawable getThemeIcon6(MservicesActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231042);
    }

    /**
     * Shares its color resource with getThemeSize41, 42, 106 and 115.
     */
    @Override
    public int getThemeSize7(Context context) {
        return ContextCompat.getColor(context, 2131100050);
    }

    /**
     * Returns the int itself without resolving it, so no Context is needed and the caller decides
     * how to load it. getThemeSize26, 36, 51, 64, 69, 78, 79, 83, 87 and 89 behave the same way.
     */
    @Override
    public int getThemeSize8() {
        return 2131231473;
    }

    @Override
    public Drawable getThemeIcon9(Context context) {
        return ContextCompat.getDrawable(context, 2131230977);
    }

    /**
     * getColorStateList keeps every state of the resource, while getThemeSize4 reads the same id
     * with getColor, which yields only the default color.
     */
    @Override
    public ColorStateList getThemeColors10(Context context) {
        return ContextCompat.getColorStateList(context, 2131100513);
    }

    @Override
    public int getThemeSize11(Context context) {
        return ContextCompat.getColor(context, 2131100083);
    }

    @Override
    public Drawable getThemeIcon12(Context context) {
        return ContextCompat.getDrawable(context, 2131230854);
    }

    @Override
    public int getThemeSize13(Context context) {
        return ContextCompat.getColor(context, 2131100089);
    }

    @Override
    public Drawable getThemeIcon14(Context context) {
        return ContextCompat.getDrawable(context, 2131231117);
    }

    /**
     * Returns a fixed 0.25 with no resource lookup and no argument.
     */
    @Override
    public float getThemeScale15() {
        return 0.25F;
    }

    @Override
    public Drawable getThemeIcon16(Context context) {
        return ContextCompat.getDrawable(context, 2131230877);
    }

    @Override
    public int getThemeSize17(Context context) {
        return ContextCompat.getColor(context, 2131100513);
    }

    @Override
    public int getThemeSize18(Context context) {
        return ContextCompat.getColor(context, 2131100066);
    }

    @Override
    public Drawable getThemeIcon19(ContextWrapper host) {
        // FragmentContextWrapper is passed where ContextCompat needs a Context. The drawable is the same as
        // getThemeIcon108.
        return ContextCompat.getDrawable(host, 2131231095);
    }

    /**
     * Resolves the same color as getThemeSize4; only the parameter type differs.
     */
    @Override
    public int getThemeSize20(MservicesActivity activity) {
        return ContextCompat.getColor(activity, 2131100513);
    }

    @Override
    public int getThemeSize21(Context context) {
        return ContextCompat.getColor(context, 2131100059);
    }

    @Override
    public int getThemeSize22(Context context) {
        return ContextCompat.getColor(context, 2131100513);
    }

    /**
     * spec.value must be a String that Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB".
     * Any other type throws ClassCastException, and an unparseable string throws
     * IllegalArgumentException. Unlike getThemeSize29, the parsed color is then passed through
     * ColorTools.darkenColor, so "#336699" is parsed to 0xFF336699 before darkening.
     */
    @Override
    public int getThemeSize23(ColorSpec spec) {
        return ColorTools.darkenColor(Color.parseColor((String) spec.value));
    }

    /**
     * Any Activity works here, since it is used only in its role as a Context.
     */
    @Override
    public int getThemeSize24(Activity activity) {
        return ContextCompat.getColor(activity, 2131099695);
    }

    @Override
    public int getThemeSize25(Context context) {
        return ContextCompat.getColor(context, 2131100299);
    }

    @Override
    public int getThemeSize26() {
        return 2131231341;
    }

    @Override
    public Drawable getThemeIcon27(MainActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231114);
    }

    @Override
    public Drawable getThemeIcon28(MservicesActivity activity) {
        return ContextCompat.getDrawable(activity, 2131230980);
    }

    /**
     * Returns the parsed color unchanged, with the same parsing rules and failures as
     * getThemeSize23; for example, "#336699" gives 0xFF336699 because the six-digit form gets full
     * alpha.
     */
    @Override
    public int getThemeSize29(ColorSpec spec) {
        return Color.parseColor((String) spec.value);
    }

    @Override
    public Drawable getThemeIcon30(Context context) {
        return ContextCompat.getDrawable(context, 2131230831);
    }

    @Override
    public Drawable getThemeIcon31(Context context) {
        return ContextCompat.getDrawable(context, 2131231136);
    }

    @Override
    public Drawable getThemeIcon32(MservicesActivity activity) {
        return ContextCompat.getDrawable(activity, 2131230987);
    }

    @Override
    public Drawable getThemeIcon33(Context context) {
        return ContextCompat.getDrawable(context, 2131231104);
    }

    @Override
    public int getThemeSize34(Context context) {
        return ContextCompat.getColor(context, 2131100091);
    }

    @Override
    public int getThemeSize35(MainActivity activity) {
        return ContextCompat.getColor(activity, 2131100491);
    }

    @Override
    public int getThemeSize36() {
        return 2131231731;
    }

    /**
     * Same drawable resource as getThemeIcon46.
     */
    @Override
    public Drawable getThemeIcon37(Context context) {
        return ContextCompat.getDrawable(context, 2131230981);
    }

    @Override
    public int getThemeSize38(Context context) {
        return ContextCompat.getColor(context, 2131100068);
    }

    /**
     * Ignores the context and returns opaque black, as getThemeSize85 does with its activity
     * argument.
     */
    @Override
    public int getThemeSize39(Context context) {
        return Color.BLACK;
    }

    @Override
    public Drawable getThemeIcon40(FragmentActivity activity) {
        return ContextCompat.getDrawable(activity, 2131230991);
    }

    @Override
    public int getThemeSize41(MservicesActivity activity) {
        return ContextCompat.getColor(activity, 2131100050);
    }

    @Override
    public int getThemeSize42(MservicesActivity activity) {
        return ContextCompat.getColor(activity, 2131100050);
    }

    @Override
    public int getThemeSize43(Context context) {
        return ContextCompat.getColor(context, 2131100490);
    }

    @Override
    public int getThemeSize44(Context context) {
        return ContextCompat.getColor(context, 2131100513);
    }

    /**
     * Same color as getThemeSize44 directly above; both take a plain Context.
     */
    @Override
    public int getThemeSize45(Context context) {
        return ContextCompat.getColor(context, 2131100513);
    }

    @Override
    public Drawable getThemeIcon46(Context context) {
        return ContextCompat.getDrawable(context, 2131230981);
    }

    /**
     * Takes a ThemeActivity but resolves exactly as a Context-based getter would.
     */
    @Override
    public ColorStateList getThemeColors47(ThemeActivity activity) {
        return ContextCompat.getColorStateList(activity, 2131099699);
    }

    /**
     * A ContextWrapper is itself a Context, so it goes straight to ContextCompat; getThemeIcon109
     * does the same with another drawable.
     */
    @Override
    public Drawable getThemeIcon48(ContextWrapper host) {
        return ContextCompat.getDrawable(host, 2131230844);
    }

    @Override
    public Drawable getThemeIcon49(MservicesActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231039);
    }

    @Override
    public int getThemeSize50(Context context) {
        return ContextCompat.getColor(context, 2131100097);
    }

    @Override
    public int getThemeSize51() {
        return 2131231339;
    }

    @Override
    public int getThemeSize52(Context context) {
        return ContextCompat.getColor(context, 2131100127);
    }

    @Override
    public int getThemeSize53(MainActivity activity) {
        return ContextCompat.getColor(activity, 2131100315);
    }

    @Override
    public Drawable getThemeIcon54(Context context) {
        return ContextCompat.getDrawable(context, 2131230849);
    }

    @Override
    public Drawable getThemeIcon55(MainActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231372);
    }

    @Override
    public Drawable getThemeIcon56(MservicesActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231074);
    }

    /**
     * FragmentActivity-typed twin of getThemeSize4's color, as is getThemeSize112.
     */
    @Override
    public int getThemeSize57(FragmentActivity activity) {
        return ContextCompat.getColor(activity, 2131100513);
    }

    @Override
    public Drawable getThemeIcon58(FragmentActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231683);
    }

    /**
     * Same color resource as getThemeSize74 and as the color state list returned by
     * getThemeColors66.
     */
    @Override
    public int getThemeSize59(ContextWrapper host) {
        return ContextCompat.getColor(host, 2131100489);
    }

    @Override
    public int getThemeSize60(Context context) {
        return ContextCompat.getColor(context, 2131100085);
    }

    @Override
    public int getThemeSize61(MservicesActivity activity) {
        return ContextCompat.getColor(activity, 2131099683);
    }

    @Override
    public int getThemeSize62(Context context) {
        return ContextCompat.getColor(context, 2131100117);
    }

    @Override
    public Drawable getThemeIcon63(Context context) {
        return ContextCompat.getDrawable(context, 2131231120);
    }

    @Override
    public int getThemeSize64() {
        return 2131231337;
    }

    @Override
    public Drawable getThemeIcon65(Context context) {
        return ContextCompat.getDrawable(context, 2131231744);
    }

    /**
     * Color-state-list form of the resource that getThemeSize59 and getThemeSize74 read with
     * getColor.
     */
    @Override
    public ColorStateList getThemeColors66(FragmentActivity activity) {
        return ContextCompat.getColorStateList(activity, 2131100489);
    }

    @Override
    public Drawable getThemeIcon67(MservicesActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231015);
    }

    @Override
    public int getThemeSize68(Context context) {
        return ContextCompat.getColor(context, 2131100513);
    }

    @Override
    public int getThemeSize69() {
        return 2131230876;
    }

    @Override
    public ColorStateList getThemeColors70(FragmentActivity activity) {
        return ContextCompat.getColorStateList(activity, 2131100513);
    }

    /**
     * Resolves the resource whose raw id getThemeSize93 returns; getThemeSize114 resolves the same
     * id.
     */
    @Override
    public int getThemeSize71(Context context) {
        return ContextCompat.getColor(context, 2131100488);
    }

    /**
     * Same color state list resource as getThemeColors92, which takes a BaseRegisterActivity
     * instead.
     */
    @Override
    public ColorStateList getThemeColors72(FragmentActivity activity) {
        return ContextCompat.getColorStateList(activity, 2131100172);
    }

    @Override
    public int getThemeSize73(Context context) {
        return ContextCompat.getColor(context, 2131100096);
    }

    @Override
    public int getThemeSize74(Context context) {
        return ContextCompat.getColor(context, 2131100489);
    }

    @Override
    public Drawable getThemeIcon75(Context context) {
        return ContextCompat.getDrawable(context, 2131230868);
    }

    @Override
    public Drawable getThemeIcon76(MainActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231494);
    }

    @Override
    public Drawable getThemeIcon77(Context context) {
        return ContextCompat.getDrawable(context, 2131230821);
    }

    @Override
    public int getThemeSize78() {
        return 2131231531;
    }

    @Override
    public int getThemeSize79() {
        return 2131231613;
    }

    @Override
    public int getThemeSize80(Context context) {
        return ContextCompat.getColor(context, 2131100093);
    }

    @Override
    public Drawable getThemeIcon81(Context context) {
        return ContextCompat.getDrawable(context, 2131230863);
    }

    @Override
    public int getThemeSize82(Context context) {
        return ContextCompat.getColor(context, 2131100062);
    }

    @Override
    public int getThemeSize83() {
        return 2131231529;
    }

    /**
     * Returns the fixed value 2 as this theme's id, with no resource lookup.
     */
    @Override
    public int id() {
        return 2;
    }

    /**
     * Returns opaque black without using the activity at all.
     */
    @Override
    public int getThemeSize85(MservicesActivity activity) {
        return Color.BLACK;
    }

    @Override
    public int getThemeSize86(Context context) {
        return ContextCompat.getColor(context, 2131100513);
    }

    @Override
    public int getThemeSize87() {
        return 2131230816;
    }

    @Override
    public int getThemeSize88(Context context) {
        return ContextCompat.getColor(context, 2131100087);
    }

    @Override
    public int getThemeSize89() {
        return 2131231335;
    }

    @Override
    public ColorStateList getThemeColors90(Context context) {
        return ContextCompat.getColorStateList(context, 2131099729);
    }

    @Override
    public Drawable getThemeIcon91(Context context) {
        return ContextCompat.getDrawable(context, 2131230973);
    }

    @Override
    public ColorStateList getThemeColors92(BaseRegisterActivity activity) {
        return ContextCompat.getColorStateList(activity, 2131100172);
    }

    /**
     * Returns the unresolved id that getThemeSize71 and getThemeSize114 pass to getColor, so a
     * caller must resolve it itself to get an actual color.
     */
    @Override
    public int getThemeSize93() {
        return 2131100488;
    }

    @Override
    public ColorStateList getThemeColors94(Context context) {
        return ContextCompat.getColorStateList(context, 2131099721);
    }

    @Override
    public int getThemeSize95(Context context) {
        return ContextCompat.getColor(context, 2131100060);
    }

    @Override
    public Drawable getThemeIcon96(Context context) {
        return ContextCompat.getDrawable(context, 2131230827);
    }

    @Override
    public int getThemeSize97(Context context) {
        return ContextCompat.getColor(context, 2131100513);
    }

    @Override
    public int getThemeSize98(Context context) {
        return ContextCompat.getColor(context, 2131100098);
    }

    @Override
    public int getThemeSize99(Context context) {
        return ContextCompat.getColor(context, 2131100188);
    }

    @Override
    public Drawable getThemeIcon100(Context context) {
        return ContextCompat.getDrawable(context, 2131231740);
    }

    @Override
    public int getThemeSize101(Context context) {
        return ContextCompat.getColor(context, 2131100095);
    }

    /**
     * Shares its resource with the getThemeSize4 group; BaseRegisterActivity serves only as the
     * Context.
     */
    @Override
    public ColorStateList getThemeColors102(BaseRegisterActivity activity) {
        return ContextCompat.getColorStateList(activity, 2131100513);
    }

    @Override
    public int getThemeSize103(Context context) {
        return ContextCompat.getColor(context, 2131100513);
    }

    @Override
    public int getThemeSize104(Context context) {
        return ContextCompat.getColor(context, 2131099691);
    }

    @Override
    public Drawable getThemeIcon105(Context context) {
        return ContextCompat.getDrawable(context, 2131230826);
    }

    @Override
    public int getThemeSize106(Context context) {
        return ContextCompat.getColor(context, 2131100050);
    }

    @Override
    public int getThemeSize107(Context context) {
        return ContextCompat.getColor(context, 2131100450);
    }

    @Override
    public Drawable getThemeIcon108(Context context) {
        return ContextCompat.getDrawable(context, 2131231095);
    }

    @Override
    public Drawable getThemeIcon109(ContextWrapper host) {
        return ContextCompat.getDrawable(host, 2131230843);
    }

    @Override
    public int getThemeSize110(Context context) {
        return ContextCompat.getColor(context, 2131100061);
    }

    @Override
    public Drawable getThemeIcon111(Context context) {
        return ContextCompat.getDrawable(context, 2131231742);
    }

    /**
     * Same color as getThemeSize57, which takes the same FragmentActivity type.
     */
    @Override
    public int getThemeSize112(FragmentActivity activity) {
        return ContextCompat.getColor(activity, 2131100513);
    }

    @Override
    public int getThemeSize113(Context context) {
        return ContextCompat.getColor(context, 2131100053);
    }

    @Override
    public int getThemeSize114(Context context) {
        return ContextCompat.getColor(context, 2131100488);
    }

    @Override
    public int getThemeSize115(Context context) {
        return ContextCompat.getColor(context, 2131100050);
    }

    @Override
    public Drawable getThemeIcon116(Context context) {
        return ContextCompat.getDrawable(context, 2131230995);
    }

    /**
     * MainActivity is used only as the Context for resolving the color.
     */
    @Override
    public int getThemeSize117(MainActivity activity) {
        return ContextCompat.getColor(activity, 2131099689);
    }

    /**
     * Like the other MservicesActivity getters, uses the activity only as the Context for the
     * drawable lookup.
     */
    @Override
    public Drawable getThemeIcon118(MservicesActivity activity) {
        return ContextCompat.getDrawable(activity, 2131231027);
    }
}
