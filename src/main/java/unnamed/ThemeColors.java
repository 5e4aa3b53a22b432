/*
 * Declares the theme contract: a numeric id plus a long set of getters, each returning a Drawable,
 * an int, a float or a ColorStateList. Most getters take a Context or a specific activity type so
 * that an implementation can resolve values against that host, while a few take no argument and
 * must answer from the implementation's own state. Because it extends Serializable, a theme object
 * can be put into a Bundle or Intent as a serializable extra, and that requires its fields to be
 * serializable too.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;

import ir.zennetro.mybook.core.MainActivity;
import com.privazo.uiutils.theme.ThemeActivity;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.register.base.BaseRegisterActivity;

import java.io.Serializable;

/**
 * Every method declared here is abstract, so each concrete implementing class must supply all of
 * them, and adding one forces a change in every implementer.
 */
public interface ThemeColors extends ThemeGetters, Serializable {
    /**
     * Nothing in this interface constrains the id's range or uniqueness.
     */
    int id();

    public Drawable getThemeIcon1(Context context);

    public int getThemeSize2(Context context);

    /**
     * Takes an MservicesActivity rather than a Context, so it can only be called with that
     * activity type or a subclass.
     */
    public Drawable getThemeIcon3(MservicesActivity activity);

    public int getThemeSize4(Context context);

    public Drawable getThemeIcon5(Context context);

    public Drawable getThemeIcon6(MservicesActivity activity);

    public int getThemeSize7(Context context);

    /**
     * No host is passed, so the value cannot come from the caller's Context resources or
     * configuration.
     */
    public int getThemeSize8();

    public Drawable getThemeIcon9(Context context);

    /**
     * Returns a ColorStateList, so the caller gets a colour for each view state rather than a
     * single int.
     */
    public ColorStateList getThemeColors10(Context context);

    public int getThemeSize11(Context context);

    public Drawable getThemeIcon12(Context context);

    public int getThemeSize13(Context context);

    public Drawable getThemeIcon14(Context context);

    /**
     * The only float getter; like getThemeSize8, it takes no host.
     */
    public float getThemeScale15();

    public Drawable getThemeIcon16(Context context);

    public int getThemeSize17(Context context);

    public int getThemeSize18(Context context);

    /**
     * A ContextWrapper parameter admits any Activity, Service or Application, not only activities.
     */
    public Drawable getThemeIcon19(ContextWrapper host);

    public int getThemeSize20(MservicesActivity activity);

    public int getThemeSize21(Context context);

    public int getThemeSize22(Context context);

    /**
     * Takes a ColorSpec instead of a Context; getThemeSize29 has the same parameter.
     */
    public int getThemeSize23(ColorSpec adapter);

    public int getThemeSize24(Activity activity);

    public int getThemeSize25(Context context);

    public int getThemeSize26();

    /**
     * The MainActivity-typed parameter ties this getter to that activity class.
     */
    public Drawable getThemeIcon27(MainActivity activity);

    public Drawable getThemeIcon28(MservicesActivity activity);

    public int getThemeSize29(ColorSpec adapter);

    public Drawable getThemeIcon30(Context context);

    public Drawable getThemeIcon31(Context context);

    public Drawable getThemeIcon32(MservicesActivity activity);

    public Drawable getThemeIcon33(Context context);

    public int getThemeSize34(Context context);

    public int getThemeSize35(MainActivity activity);

    public int getThemeSize36();

    public Drawable getThemeIcon37(Context context);

    public int getThemeSize38(Context context);

    public int getThemeSize39(Context context);

    public Drawable getThemeIcon40(FragmentActivity activity);

    public int getThemeSize41(MservicesActivity activity);

    public int getThemeSize42(MservicesActivity activity);

    public int getThemeSize43(Context context);

    public int getThemeSize44(Context context);

    public int getThemeSize45(Context context);

    public Drawable getThemeIcon46(Context context);

    /**
     * Takes a ThemeActivity; no other member has that parameter type.
     */
    public ColorStateList getThemeColors47(ThemeActivity activity);

    public Drawable getThemeIcon48(ContextWrapper host);

    public Drawable getThemeIcon49(MservicesActivity activity);

    public int getThemeSize50(Context context);

    public int getThemeSize51();

    public int getThemeSize52(Context context);

    public int getThemeSize53(MainActivity activity);

    public Drawable getThemeIcon54(Context context);

    public Drawable getThemeIcon55(MainActivity activity);

    public Drawable getThemeIcon56(MservicesActivity activity);

    public int getThemeSize57(FragmentActivity activity);

    public Drawable getThemeIcon58(FragmentActivity activity);

    public int getThemeSize59(ContextWrapper host);

    public int getThemeSize60(Context context);

    public int getThemeSize61(MservicesActivity activity);

    public int getThemeSize62(Context context);

    public Drawable getThemeIcon63(Context context);

    public int getThemeSize64();

    public Drawable getThemeIcon65(Context context);

    public ColorStateList getThemeColors66(FragmentActivity activity);

    public Drawable getThemeIcon67(MservicesActivity activity);

    public int getThemeSize68(Context context);

    public int getThemeSize69();

    public ColorStateList getThemeColors70(FragmentActivity activity);

    public int getThemeSize71(Context context);

    public ColorStateList getThemeColors72(FragmentActivity activity);

    public int getThemeSize73(Context context);

    public int getThemeSize74(Context context);

    public Drawable getThemeIcon75(Context context);

    public Drawable getThemeIcon76(MainActivity activity);

    public Drawable getThemeIcon77(Context context);

    public int getThemeSize78();

    public int getThemeSize79();

    public int getThemeSize80(Context context);

    public Drawable getThemeIcon81(Context context);

    public int getThemeSize82(Context context);

    public int getThemeSize83();

    public int getThemeSize85(MservicesActivity activity);

    public int getThemeSize86(Context context);

    public int getThemeSize87();

    public int getThemeSize88(Context context);

    public int getThemeSize89();

    public ColorStateList getThemeColors90(Context context);

    public Drawable getThemeIcon91(Context context);

    /**
     * BaseRegisterActivity appears only here and in getThemeColors102, and both return a
     * ColorStateList.
     */
    public ColorStateList getThemeColors92(BaseRegisterActivity activity);

    public int getThemeSize93();

    public ColorStateList getThemeColors94(Context context);

    public int getThemeSize95(Context context);

    public Drawable getThemeIcon96(Context context);

    public int getThemeSize97(Context context);

    public int getThemeSize98(Context context);

    public int getThemeSize99(Context context);

    public Drawable getThemeIcon100(Context context);

    public int getThemeSize101(Context context);

    public ColorStateList getThemeColors102(BaseRegisterActivity activity);

    public int getThemeSize103(Context context);

    public int getThemeSize104(Context context);

    public Drawable getThemeIcon105(Context context);

    public int getThemeSize106(Context context);

    public int getThemeSize107(Context context);

    public Drawable getThemeIcon108(Context context);

    public Drawable getThemeIcon109(ContextWrapper host);

    public int getThemeSize110(Context context);

    public Drawable getThemeIcon111(Context context);

    public int getThemeSize112(FragmentActivity activity);

    public int getThemeSize113(Context context);

    public int getThemeSize114(Context context);

    public int getThemeSize115(Context context);

    public Drawable getThemeIcon116(Context context);

    public int getThemeSize117(MainActivity activity);

    /**
     * Like the other MservicesActivity getters, it needs a host of that type.
     */
    public Drawable getThemeIcon118(MservicesActivity activity);
}
