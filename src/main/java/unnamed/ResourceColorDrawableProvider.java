/*
 * Resolves fixed resource ids into color ints, color state lists and drawables by passing the
 * caller's context to ContextCompat. It also returns raw drawable and color ids, an id of 1, a
 * constant black and colors parsed from a ColorEntry. The class has no fields, so each method is
 * an independent lookup and calls may come in any order. Many ids are resolved by several methods
 * under suffixed names. An id missing from the app's resources makes ContextCompat throw
 * Resources.NotFoundException.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.register.base.BaseRegisterActivity;

// Supplies the colors and drawables of the theme with id 1.
public class ResourceColorDrawableProvider implements ThemeResourceProvider {

    /**
     * Left overridable, like several drawable and color lookups here, so a subclass can swap this
     * drawable while the final lookups keep these values for every subclass.
     */
    @Override
    public Drawable drawable7f080140(Context context) {
        return ContextCompat.getDrawable(context, 2131231040);
    }

    /**
     * On newer platforms ContextCompat.getColor resolves through the context's theme, so one id
     * can yield different ints for contexts with different themes.
     */
    @Override
    public final int color7f060036(Context context) {
        return ContextCompat.getColor(context, 2131099702);
    }

    @Override
    public Drawable drawable7f080070(Context context) {
        // ContextCompat.getDrawable also resolves against the context's theme, so theme attributes
        // inside the drawable take the caller's theme values.
        return ContextCompat.getDrawable(context, 2131230832);
    }

    @Override
    public final int color7f0602db(MservicesActivity mservicesActivity) {
        // The MservicesActivity is used only as the Context handed to ContextCompat; the narrower
        // parameter type limits callers but not the lookup.
        return ContextCompat.getColor(mservicesActivity, 2131100379);
    }

    @Override
    public final Drawable drawable7f0800a9(Context context) {
        return ContextCompat.getDrawable(context, 2131230889);
    }

    @Override
    public final int color7f0603c3(Context context) {
        return ContextCompat.getColor(context, 2131100611);
    }

    @Override
    public final Drawable drawable7f080139(Context context) {
        return ContextCompat.getDrawable(context, 2131231033);
    }

    @Override
    public final int color7f0603f2(Context context) {
        // color7f0603f2Second resolves this same id and colorId7f0603f2 returns it unresolved, so
        // editing one of the three alone makes their callers disagree.
        return ContextCompat.getColor(context, 2131100658);
    }

    @Override
    public final int color7f0603dd(Context context) {
        return ContextCompat.getColor(context, 2131100637);
    }

    @Override
    public final int color7f0601d2(Context context) {
        // Six methods resolve this id: this one and the Second through Sixth variants, with Second
        // taking an MservicesActivity instead of a plain Context.
        return ContextCompat.getColor(context, 2131100114);
    }

    @Override
    public final int color7f0603fc(Context context) {
        return ContextCompat.getColor(context, 2131100668);
    }

    @Override
    public int color7f060315(Context context) {
        // Overridable, as is color7f060315Second, which resolves the same id; a subclass
        // overriding only one of them gives the two different results.
        return ContextCompat.getColor(context, 2131100437);
    }

    @Override
    public final Drawable drawable7f080075(Context context) {
        return ContextCompat.getDrawable(context, 2131230837);
    }

    @Override
    public final int color7f0603f2Second(Context context) {
        return ContextCompat.getColor(context, 2131100658);
    }

    @Override
    public final int color7f06040e(Context context) {
        // Six methods resolve this id: this one and its Second through Sixth variants, of which
        // the Fourth takes an MservicesActivity.
        return ContextCompat.getColor(context, 2131100686);
    }

    @Override
    public final Drawable drawable7f0800ac(Context context) {
        return ContextCompat.getDrawable(context, 2131230892);
    }

    @Override
    public int color7f0601b7(Context context) {
        // This method and color7f0601b7Fourth are overridable while the Second and Third variants
        // are final, yet all four resolve one id, so overriding some can split them.
        return ContextCompat.getColor(context, 2131100087);
    }

    @Override
    public final int color7f06039a(Context context) {
        return ContextCompat.getColor(context, 2131100570);
    }

    @Override
    public final int color7f06040eSecond(Context context) {
        return ContextCompat.getColor(context, 2131100686);
    }

    @Override
    public final Drawable drawable7f080131(Context context) {
        return ContextCompat.getDrawable(context, 2131231025);
    }

    @Override
    public final Drawable drawable7f0801af(Context context) {
        return ContextCompat.getDrawable(context, 2131231151);
    }

    @Override
    public int color7f06002c(Context context) {
        // All three color7f06002c variants resolve this one id, and all of them are overridable.
        return ContextCompat.getColor(context, 2131099692);
    }

    @Override
    public int color7f06019d(Context context) {
        return ContextCompat.getColor(context, 2131100061);
    }

    @Override
    public final int drawableId7f0803c1() {
        // Returns the raw drawable id with no lookup, so it needs no Context and cannot throw;
        // resolving it, for example with ContextCompat.getDrawable, is left to the caller.
        return 2131231681/*0x7f0803c1*/;
    }

    @Override
    public final int color7f0601d2Second(MservicesActivity mservicesActivity) {
        // Same id as color7f0601d2, but the caller must supply an MservicesActivity as the
        // context.
        return ContextCompat.getColor(mservicesActivity, 2131100114);
    }

    @Override
    public final Drawable drawable7f08012d(Context context) {
        return ContextCompat.getDrawable(context, 2131231021);
    }

    @Override
    public final int color7f0603f5(Context context) {
        // Three methods resolve this id: this one and its Second and Third variants.
        return ContextCompat.getColor(context, 2131100661);
    }

    @Override
    public final int color7f06040eThird(Context context) {
        return ContextCompat.getColor(context, 2131100686);
    }

    @Override
    public final Drawable drawable7f0800a4(Context context) {
        return ContextCompat.getDrawable(context, 2131230884);
    }

    @Override
    public final int color7f0601d2Third(Context context) {
        return ContextCompat.getColor(context, 2131100114);
    }

    @Override
    public final Drawable drawable7f0800af(Context context) {
        return ContextCompat.getDrawable(context, 2131230895);
    }

    @Override
    public final int drawableId7f08037b() {
        return 2131231611/*0x7f08037b*/;
    }

    @Override
    public final int drawableId7f0800bd() {
        return 2131230909;
    }

    @Override
    public final int color7f0601d5(Context context) {
        // Five methods resolve this id; the Fifth variant differs only by requiring an
        // MservicesActivity as its context.
        return ContextCompat.getColor(context, 2131100117);
    }

    @Override
    public final int color7f0601c3(Context context) {
        return ContextCompat.getColor(context, 2131100099);
    }

    @Override
    public final int drawableId7f0802d9() {
        return 2131231449/*0x7f0802d9*/;
    }

    @Override
    public final int color7f0601d2Fourth(Context context) {
        return ContextCompat.getColor(context, 2131100114);
    }

    @Override
    public final int color7f060396(Context context) {
        return ContextCompat.getColor(context, 2131100566);
    }

    @Override
    public final int color7f0601d5Second(Context context) {
        return ContextCompat.getColor(context, 2131100117);
    }

    @Override
    public final int color7f0601b7Second(Context context) {
        return ContextCompat.getColor(context, 2131100087);
    }

    @Override
    public Drawable drawable7f0801cd(Context context) {
        return ContextCompat.getDrawable(context, 2131231181);
    }

    @Override
    public final int color7f060023(Context context) {
        return ContextCompat.getColor(context, 2131099683);
    }

    @Override
    public int color7f0603c1(Context context) {
        // Overridable along with color7f0603c1Second, which resolves the same id; overriding only
        // this one leaves the Second still returning the resource value.
        return ContextCompat.getColor(context, 2131100609);
    }

    @Override
    public Drawable drawable7f080079(Context context) {
        return ContextCompat.getDrawable(context, 2131230841);
    }

    @Override
    public final int color7f0603ef(Context context) {
        return ContextCompat.getColor(context, 2131100655);
    }

    @Override
    public final int color7f0601d5Third(Context context) {
        return ContextCompat.getColor(context, 2131100117);
    }

    @Override
    public Drawable drawable7f0804bc(Context context) {
        return ContextCompat.getDrawable(context, 2131231932/*0x7f0804bc*/);
    }

    @Override
    public final int color7f0601cb(Context context) {
        return ContextCompat.getColor(context, 2131100107);
    }

    @Override
    public final Drawable drawable7f08046c(MservicesActivity mservicesActivity) {
        // The MservicesActivity serves as the Context for the lookup, so the drawable takes that
        // activity's theme.
        return ContextCompat.getDrawable(mservicesActivity, 2131231852/*0x7f08046c*/);
    }

    @Override
    public final Drawable drawable7f080098(Context context) {
        return ContextCompat.getDrawable(context, 2131230872);
    }

    @Override
    public final Drawable drawable7f080135(Context context) {
        return ContextCompat.getDrawable(context, 2131231029);
    }

    @Override
    public int color7f06002cSecond(Context context) {
        // Overridable duplicate of color7f06002c; overriding only one of the three variants makes
        // them return different colors.
        return ContextCompat.getColor(context, 2131099692);
    }

    @Override
    public final int color7f0602ca(Context context) {
        // Four methods resolve this id; the Fourth takes a FragmentActivity, which is passed to
        // ContextCompat as an ordinary Context.
        return ContextCompat.getColor(context, 2131100362);
    }

    @Override
    public int color7f060029(Context context) {
        return ContextCompat.getColor(context, 2131099689);
    }

    @Override
    public final Drawable drawable7f080176(MservicesActivity mservicesActivity) {
        return ContextCompat.getDrawable(mservicesActivity, 2131231094);
    }

    @Override
    public final int color7f0601b2(Context context) {
        return ContextCompat.getColor(context, 2131100082);
    }

    @Override
    public final ColorStateList colorStateList7f06003c(MservicesActivity mservicesActivity) {
        // Returns the whole ColorStateList, so views using it change color with their state;
        // getColor on a state-list resource would give only its default color.
        return ContextCompat.getColorStateList(mservicesActivity, 2131099708);
    }

    @Override
    public final int color7f060318(Context context) {
        return ContextCompat.getColor(context, 2131100440);
    }

    @Override
    public final int color7f0602caSecond(Context context) {
        return ContextCompat.getColor(context, 2131100362);
    }

    @Override
    public final int color7f060394(Context context) {
        // Also resolved by color7f060394Second; likewise color7f060398 pairs with
        // color7f060398Second, color7f0603eb with color7f0603ebSecond and color7f0601cd with
        // color7f0601cdSecond.
        return ContextCompat.getColor(context, 2131100564);
    }

    @Override
    public final ColorStateList colorStateList7f0602c4(Context context) {
        // This id is read in three ways: here as a state list, by colorStateList7f0602c4Second for
        // a BaseRegisterActivity, and by color7f0602c4 as one int.
        return ContextCompat.getColorStateList(context, 2131100356);
    }

    @Override
    public final int color7f0602caThird(Context context) {
        return ContextCompat.getColor(context, 2131100362);
    }

    @Override
    public final int color7f0603eb(Context context) {
        return ContextCompat.getColor(context, 2131100651);
    }

    @Override
    public final Drawable drawable7f080388(Context context) {
        return ContextCompat.getDrawable(context, 2131231624/*0x7f080388*/);
    }

    @Override
    public final int color7f0601b7Third(Context context) {
        return ContextCompat.getColor(context, 2131100087);
    }

    @Override
    public final int color7f0601c9(Context context) {
        return ContextCompat.getColor(context, 2131100105);
    }

    @Override
    public Drawable drawable7f0801e0(Context context) {
        return ContextCompat.getDrawable(context, 2131231200);
    }

    @Override
    public final Drawable drawable7f0800c2(Context context) {
        return ContextCompat.getDrawable(context, 2131230914);
    }

    @Override
    public final int color7f0603f5Second(Context context) {
        return ContextCompat.getColor(context, 2131100661);
    }

    @Override
    public final int color7f06039f(Context context) {
        return ContextCompat.getColor(context, 2131100575);
    }

    @Override
    public final Drawable drawable7f08048c(Context context) {
        return ContextCompat.getDrawable(context, 2131231884/*0x7f08048c*/);
    }

    @Override
    public final int color7f060392(Context context) {
        return ContextCompat.getColor(context, 2131100562);
    }

    @Override
    public final int color7f0601d5Fourth(Context context) {
        return ContextCompat.getColor(context, 2131100117);
    }

    @Override
    public final int color7f060027(Context context) {
        return ContextCompat.getColor(context, 2131099687);
    }

    @Override
    public final Drawable drawable7f0801bb(Context context) {
        return ContextCompat.getDrawable(context, 2131231163);
    }

    @Override
    public final int color7f0601cd(Context context) {
        return ContextCompat.getColor(context, 2131100109);
    }

    @Override
    public int drawableId7f0804a9() {
        // Overridable raw id, as is drawableId7f08011a, so a subclass can point callers at another
        // drawable without any lookup here.
        return 2131231913/*0x7f0804a9*/;
    }

    @Override
    public final int color7f0601b6(Context context) {
        return ContextCompat.getColor(context, 2131100086);
    }

    @Override
    public int color7f060041(Context context) {
        return ContextCompat.getColor(context, 2131099713);
    }

    @Override
    public final int color7f060025(Context context) {
        return ContextCompat.getColor(context, 2131099685);
    }

    @Override
    public Drawable drawable7f080171(Context context) {
        return ContextCompat.getDrawable(context, 2131231089);
    }

    @Override
    public Drawable drawable7f080074(Context context) {
        return ContextCompat.getDrawable(context, 2131230836);
    }

    @Override
    public int color7f0603be(Context context) {
        return ContextCompat.getColor(context, 2131100606);
    }

    @Override
    public Drawable drawable7f0803af(Context context) {
        return ContextCompat.getDrawable(context, 2131231663/*0x7f0803af*/);
    }

    @Override
    public int drawableId7f08011a() {
        return 2131231002;
    }

    @Override
    public final Drawable drawable7f0801a2(Context context) {
        return ContextCompat.getDrawable(context, 2131231138);
    }

    @Override
    public Drawable drawable7f08013d(Context context) {
        return ContextCompat.getDrawable(context, 2131231037);
    }

    @Override
    public final Drawable drawable7f08009a(Context context) {
        return ContextCompat.getDrawable(context, 2131230874);
    }

    @Override
    public final Drawable drawable7f0800a7(Context context) {
        return ContextCompat.getDrawable(context, 2131230887);
    }

    @Override
    public final int color7f0601ef(Context context) {
        return ContextCompat.getColor(context, 2131100143);
    }

    @Override
    public final int drawableId7f0802d5() {
        return 2131231445/*0x7f0802d5*/;
    }

    @Override
    public final int color7f060398(Context context) {
        return ContextCompat.getColor(context, 2131100568);
    }

    @Override
    public final int color7f0602c4(Context context) {
        // For this id getColor returns one int; if the resource is a color state list, that is its
        // default color, while colorStateList7f0602c4 keeps every state.
        return ContextCompat.getColor(context, 2131100356);
    }

    @Override
    public final int color7f0601b9(Context context) {
        return ContextCompat.getColor(context, 2131100089);
    }

    @Override
    public final ColorStateList colorStateList7f0602c2(FragmentActivity fragmentActivity) {
        // colorStateList7f0602c2Second resolves the same id, also from a FragmentActivity.
        return ContextCompat.getColorStateList(fragmentActivity, 2131100354);
    }

    @Override
    public int adjustedParsedColor(ColorEntry colorEntry) {
        // Casts colorEntry.secondary to String, so a non-String value throws ClassCastException,
        // and Color.parseColor throws IllegalArgumentException for a string it cannot read. A
        // six-digit value such as "#FF0000" parses to 0xFFFF0000, with alpha filled in as opaque.
        // That int and the factor 0.7 are then handed to ColorMath.applyFactor, and its result is
        // returned as is.
        return ColorMath.applyFactor(0.7f, Color.parseColor((String) colorEntry.secondary));
    }

    @Override
    public final int color7f0601d2Fifth(Context context) {
        return ContextCompat.getColor(context, 2131100114);
    }

    @Override
    public final int color7f0603f5Third(Context context) {
        return ContextCompat.getColor(context, 2131100661);
    }

    @Override
    public final int color7f0601b4(Context context) {
        return ContextCompat.getColor(context, 2131100084);
    }

    @Override
    public final ColorStateList colorStateList7f06021b(FragmentActivity fragmentActivity) {
        return ContextCompat.getColorStateList(fragmentActivity, 2131100187);
    }

    @Override
    public final int color7f0603ac(Context context) {
        return ContextCompat.getColor(context, 2131100588);
    }

    @Override
    public final Drawable drawable7f0801aa(Context context) {
        return ContextCompat.getDrawable(context, 2131231146);
    }

    @Override
    public final int color7f06040eFourth(MservicesActivity mservicesActivity) {
        // The MservicesActivity is only the Context of the lookup, so this returns what the
        // Context-taking variants of this id return for that activity.
        return ContextCompat.getColor(mservicesActivity, 2131100686);
    }

    @Override
    public final Drawable drawable7f0800b6(Context context) {
        return ContextCompat.getDrawable(context, 2131230902);
    }

    @Override
    public Drawable drawable7f0801c8(Context context) {
        return ContextCompat.getDrawable(context, 2131231176);
    }

    @Override
    public Drawable drawable7f08006a(Context context) {
        return ContextCompat.getDrawable(context, 2131230826);
    }

    @Override
    public final Drawable drawable7f080469(Context context) {
        return ContextCompat.getDrawable(context, 2131231849/*0x7f080469*/);
    }

    @Override
    public int color7f060315Second(Context context) {
        return ContextCompat.getColor(context, 2131100437);
    }

    @Override
    public final int color7f0601cdSecond(Context context) {
        return ContextCompat.getColor(context, 2131100109);
    }

    @Override
    public int color7f0603f6(Context context) {
        return ContextCompat.getColor(context, 2131100662);
    }

    @Override
    public int id() {
        // Non-final, so a subclass may report another id while inheriting every lookup in this
        // class.
        return 1;
    }

    @Override
    public final int color7f0601c5(Context context) {
        return ContextCompat.getColor(context, 2131100101);
    }

    @Override
    public final int color7f0603ebSecond(Context context) {
        return ContextCompat.getColor(context, 2131100651);
    }

    @Override
    public final int blackColor(Context context) {
        // Ignores the context and returns -16777216, which is 0xFF000000: opaque black, equal to
        // Color.BLACK. No theme or resource change affects it, and the four other blackColor
        // methods return the same constant.
        return -16777216;
    }

    @Override
    public final int color7f060386(MservicesActivity mservicesActivity) {
        return ContextCompat.getColor(mservicesActivity, 2131100550);
    }

    @Override
    public final int drawableId7f0803bf() {
        return 2131231679/*0x7f0803bf*/;
    }

    @Override
    public final int color7f0601b9Second(Context context) {
        // Same id as color7f0601b9; color7f0601b9Third also resolves it but, unlike these two, is
        // overridable.
        return ContextCompat.getColor(context, 2131100089);
    }

    @Override
    public final int color7f06038c(Context context) {
        return ContextCompat.getColor(context, 2131100556);
    }

    @Override
    public final int colorId7f0603f2() {
        // Returns the id rather than a color, so a caller can resolve it later against whichever
        // context it holds; it matches the id color7f0603f2 resolves.
        return 2131100658;
    }

    @Override
    public final Drawable drawable7f080137(Context context) {
        return ContextCompat.getDrawable(context, 2131231031);
    }

    @Override
    public final int blackColorSecond(Context context) {
        return -16777216;
    }

    @Override
    public final int color7f06040eFifth(Context context) {
        return ContextCompat.getColor(context, 2131100686);
    }

    @Override
    public final Drawable drawable7f08006f(Context context) {
        return ContextCompat.getDrawable(context, 2131230831);
    }

    @Override
    public final ColorStateList colorStateList7f0602c2Second(FragmentActivity fragmentActivity) {
        // Identical lookup to colorStateList7f0602c2, including the FragmentActivity parameter.
        return ContextCompat.getColorStateList(fragmentActivity, 2131100354);
    }

    @Override
    public final int color7f0601c7(Context context) {
        return ContextCompat.getColor(context, 2131100103);
    }

    @Override
    public final ColorStateList colorStateList7f06021c(Context context) {
        // A state list, so a caller that needs a single color must pick one, for example with
        // getDefaultColor or getColorForState.
        return ContextCompat.getColorStateList(context, 2131100188);
    }

    @Override
    public final int color7f0601d6(Context context) {
        return ContextCompat.getColor(context, 2131100118);
    }

    @Override
    public final int color7f0601d4(Context context) {
        return ContextCompat.getColor(context, 2131100116);
    }

    @Override
    public final Drawable drawable7f0803b3(Context context) {
        return ContextCompat.getDrawable(context, 2131231667/*0x7f0803b3*/);
    }

    @Override
    public int color7f06002cThird(Context context) {
        return ContextCompat.getColor(context, 2131099692);
    }

    @Override
    public final int color7f060394Second(Context context) {
        return ContextCompat.getColor(context, 2131100564);
    }

    @Override
    public final Drawable drawable7f0800a5(Context context) {
        return ContextCompat.getDrawable(context, 2131230885);
    }

    @Override
    public final int color7f060398Second(Context context) {
        return ContextCompat.getColor(context, 2131100568);
    }

    @Override
    public final int drawableId7f0802d7() {
        // An id that matches no resource is not caught here; it fails only when a caller resolves
        // it.
        return 2131231447/*0x7f0802d7*/;
    }

    @Override
    public int color7f0603c1Second(Context context) {
        return ContextCompat.getColor(context, 2131100609);
    }

    @Override
    public final int drawableId7f08041a() {
        return 2131231770;
    }

    @Override
    public final int drawableId7f0802d3() {
        return 2131231443/*0x7f0802d3*/;
    }

    @Override
    public Drawable drawable7f08009f(Context context) {
        return ContextCompat.getDrawable(context, 2131230879);
    }

    @Override
    public final int blackColorThird(Context context) {
        return -16777216;
    }

    @Override
    public int color7f0601b9Third(Context context) {
        return ContextCompat.getColor(context, 2131100089);
    }

    @Override
    public final Drawable drawable7f080159(Context context) {
        return ContextCompat.getDrawable(context, 2131231065);
    }

    @Override
    public final int color7f0603ae(Context context) {
        return ContextCompat.getColor(context, 2131100590);
    }

    @Override
    public int color7f06040eSixth(Context context) {
        // The only overridable lookup of this id, so a subclass can make it differ from the five
        // final variants.
        return ContextCompat.getColor(context, 2131100686);
    }

    @Override
    public final int drawableId7f080063() {
        return 2131230819;
    }

    @Override
    public int color7f0602dc(Context context) {
        return ContextCompat.getColor(context, 2131100380);
    }

    @Override
    public final int color7f06003a(MservicesActivity mservicesActivity) {
        return ContextCompat.getColor(mservicesActivity, 2131099706);
    }

    @Override
    public final int color7f0601ec(Context context) {
        return ContextCompat.getColor(context, 2131100140);
    }

    @Override
    public final int drawableId7f0800c0() {
        return 2131230912;
    }

    @Override
    public Drawable drawable7f080129(Context context) {
        return ContextCompat.getDrawable(context, 2131231017);
    }

    @Override
    public final int color7f0602caFourth(FragmentActivity fragmentActivity) {
        return ContextCompat.getColor(fragmentActivity, 2131100362);
    }

    @Override
    public final Drawable drawable7f0802ec(Context context) {
        return ContextCompat.getDrawable(context, 2131231468/*0x7f0802ec*/);
    }

    @Override
    public final ColorStateList colorStateList7f06005c(Context context) {
        return ContextCompat.getColorStateList(context, 2131099740);
    }

    @Override
    public int color7f0601b7Fourth(Context context) {
        return ContextCompat.getColor(context, 2131100087);
    }

    @Override
    public int color7f0601e3(Context context) {
        return ContextCompat.getColor(context, 2131100131);
    }

    @Override
    public final Drawable drawable7f0801afSecond(Context context) {
        // Same drawable id as drawable7f0801af; each call goes through ContextCompat.getDrawable
        // on its own.
        return ContextCompat.getDrawable(context, 2131231151);
    }

    @Override
    public final Drawable drawable7f08015b(Context context) {
        return ContextCompat.getDrawable(context, 2131231067);
    }

    @Override
    public Drawable drawable7f0804b0(Context context) {
        // Overridable, like drawable7f0804b3 and drawable7f0804bc, so a subclass may replace any
        // of these drawables individually.
        return ContextCompat.getDrawable(context, 2131231920/*0x7f0804b0*/);
    }

    @Override
    public int parsedColor(ColorEntry colorEntry) {
        // The same parse as adjustedParsedColor without the ColorMath step, so the two differ only
        // by that factor. An eight-digit value such as "#80FF0000" keeps its own alpha and parses
        // to 0x80FF0000.
        return Color.parseColor((String) colorEntry.secondary);
    }

    @Override
    public final int color7f0601b8(Context context) {
        return ContextCompat.getColor(context, 2131100088);
    }

    @Override
    public final ColorStateList colorStateList7f060054(Context context) {
        // Nothing is cached in this class, so a call made with a context for a new configuration,
        // such as night mode, resolves against that configuration.
        return ContextCompat.getColorStateList(context, 2131099732);
    }

    @Override
    public final Drawable drawable7f08048e(Context context) {
        return ContextCompat.getDrawable(context, 2131231886/*0x7f08048e*/);
    }

    @Override
    public final int blackColorFourth(Context context) {
        return -16777216;
    }

    @Override
    public final int color7f0601d5Fifth(MservicesActivity mservicesActivity) {
        // Fifth method for the color7f0601d5 id, and the only one of them taking an
        // MservicesActivity.
        return ContextCompat.getColor(mservicesActivity, 2131100117);
    }

    @Override
    public final int color7f060226(Context context) {
        return ContextCompat.getColor(context, 2131100198);
    }

    @Override
    public final int color7f0603ff(Context context) {
        return ContextCompat.getColor(context, 2131100671);
    }

    @Override
    public Drawable drawable7f0804b3(Context context) {
        return ContextCompat.getDrawable(context, 2131231923/*0x7f0804b3*/);
    }

    @Override
    public final int blackColorFifth(Context context) {
        return -16777216;
    }

    @Override
    public Drawable drawable7f080163(Context context) {
        return ContextCompat.getDrawable(context, 2131231075);
    }

    @Override
    public final int color7f0601a5(Context context) {
        return ContextCompat.getColor(context, 2131100069);
    }

    @Override
    public final int color7f0601d2Sixth(Context context) {
        // Sixth lookup of this id; all six are final, so no subclass can make them disagree.
        return ContextCompat.getColor(context, 2131100114);
    }

    @Override
    public final ColorStateList colorStateList7f0602c4Second(BaseRegisterActivity baseRegisterActivity) {
        // The BaseRegisterActivity is just the Context for the lookup; colorStateList7f0602c4
        // resolves the same id for any Context.
        return ContextCompat.getColorStateList(baseRegisterActivity, 2131100356);
    }

    @Override
    public final Drawable drawable7f0803b2(Context context) {
        // This class adds no null check; whatever ContextCompat.getDrawable returns is passed
        // through unchanged.
        return ContextCompat.getDrawable(context, 2131231666/*0x7f0803b2*/);
    }
}
