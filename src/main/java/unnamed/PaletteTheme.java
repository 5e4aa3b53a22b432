package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import androidx.fragment.app.FragmentActivity;
import com.privazo.uiutils.theme.ThemeActivity;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.register.base.BaseRegisterActivity;
import ir.zennetro.mybook.core.MainActivity;
import java.io.Serializable;

/**
 * The light (1) and sepia (3) app themes. Their named colours come from their palette
 * (ThemePalette, through the ThemeGetters defaults); the numbered resource getters of ThemeColors
 * give the app's theme resources (those of ThemeResources), which the resources of this build
 * define once for all themes.
 */
public class PaletteTheme implements ThemeProvider {
    private static final long serialVersionUID = 1L;
    private static final ThemeResources RESOURCES = new ThemeResources();

    private final int themeId;

    public PaletteTheme(int themeId) {
        this.themeId = themeId;
    }

    @Override
    public int id() {
        return themeId;
    }

    @Override
    public Drawable getThemeIcon1(Context context) {
        return RESOURCES.getThemeIcon1(context);
    }

    @Override
    public int getThemeSize2(Context context) {
        return RESOURCES.getThemeSize2(context);
    }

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

    @Override
    public int getThemeSize8() {
        return RESOURCES.getThemeSize8();
    }

    @Override
    public Drawable getThemeIcon9(Context context) {
        return RESOURCES.getThemeIcon9(context);
    }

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

    @Override
    public Drawable getThemeIcon19(ThemeHost host) {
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

    @Override
    public ColorStateList getThemeColors47(ThemeActivity activity) {
        return RESOURCES.getThemeColors47(activity);
    }

    @Override
    public Drawable getThemeIcon48(ThemeHost host) {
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

    @Override
    public Drawable getThemeIcon58(FragmentActivity activity) {
        return RESOURCES.getThemeIcon58(activity);
    }

    @Override
    public int getThemeSize59(ThemeHost host) {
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

    @Override
    public int getThemeSize101(Context context) {
        return RESOURCES.getThemeSize101(context);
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
    public Drawable getThemeIcon109(ThemeHost host) {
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

    @Override
    public Drawable getThemeIcon118(MservicesActivity activity) {
        return RESOURCES.getThemeIcon118(activity);
    }
}
