/*
 * Implements many small single-argument functions in one class, picking one by the final int kind
 * set at construction and switching on it in invoke. Kinds 0 to 13 pair Compose value types
 * (Float, IntOffset, IntSize, Int, Offset, Rect, Size) with AnimationVector1D, 2D or 4D, the even
 * kind converting to the vector and the next odd kind converting back. Kinds 14 to 18 return a
 * view's parent if it is a View, 19 to 21 and 23 check their argument and return Unit, 22 gives a
 * controller's simple class name, and 24 and the default append fixed ProfileListItem entries to a
 * list.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.work.impl.constraints.controllers.ConstraintController;

import ir.zennetro.mybook.profile.ProfileListProvider;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AnimationConverterFunction extends Lambda implements Function1 {
    /**
     * Each constant passes its kind as the second argument, and the constant's name is the only
     * link to its branch in invoke, so renumbering a case means updating the constant that passes
     * it. Since kind is the only state, one shared instance serves every caller.
     */
    public static final AnimationConverterFunction FloatToVector1D = new AnimationConverterFunction(1, 0);
    public static final AnimationConverterFunction Vector1DToFloat = new AnimationConverterFunction(1, 1);
    public static final AnimationConverterFunction IntOffsetToVector2D = new AnimationConverterFunction(1, 2);
    public static final AnimationConverterFunction Vector2DToIntOffset = new AnimationConverterFunction(1, 3);
    public static final AnimationConverterFunction IntSizeToVector2D = new AnimationConverterFunction(1, 4);
    public static final AnimationConverterFunction Vector2DToIntSize = new AnimationConverterFunction(1, 5);
    public static final AnimationConverterFunction IntToVector1D = new AnimationConverterFunction(1, 6);
    public static final AnimationConverterFunction Vector1DToInt = new AnimationConverterFunction(1, 7);
    public static final AnimationConverterFunction OffsetToVector2D = new AnimationConverterFunction(1, 8);
    public static final AnimationConverterFunction Vector2DToOffset = new AnimationConverterFunction(1, 9);
    public static final AnimationConverterFunction RectToVector4D = new AnimationConverterFunction(1, 10);
    public static final AnimationConverterFunction Vector4DToRect = new AnimationConverterFunction(1, 11);
    public static final AnimationConverterFunction SizeToVector2D = new AnimationConverterFunction(1, 12);
    public static final AnimationConverterFunction Vector2DToSize = new AnimationConverterFunction(1, 13);
    public static final AnimationConverterFunction parentViewOfView = new AnimationConverterFunction(1, 14);
    public static final AnimationConverterFunction parentViewOfCurrentView = new AnimationConverterFunction(1, 15);
    public static final AnimationConverterFunction parentViewOfItView = new AnimationConverterFunction(1, 16);
    public static final AnimationConverterFunction parentViewOfViewArg = new AnimationConverterFunction(1, 17);
    public static final AnimationConverterFunction parentViewOfViewParam = new AnimationConverterFunction(1, 18);
    public static final AnimationConverterFunction ignoreThrowable1 = new AnimationConverterFunction(1, 19);
    public static final AnimationConverterFunction ignoreThrowable2 = new AnimationConverterFunction(1, 20);
    public static final AnimationConverterFunction ignoreThrowable3 = new AnimationConverterFunction(1, 21);
    public static final AnimationConverterFunction controllerClassName = new AnimationConverterFunction(1, 22);
    /**
     * Set once at construction and never changed; any value outside 0 to 24 falls through to the
     * default branch of invoke.
     */
    public final int kind;

    /**
     * arity goes to Lambda, and every constant here passes 1.
     */
    public AnimationConverterFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Cases without a checkNotNullParameter call (0, 2, 4, 6, 8, 12) still fail on null input,
        // with a NullPointerException from the unboxing or accessor call on the cast value; an
        // argument of the wrong type throws ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                // Any Number is accepted and narrowed to float, e.g. a Double 0.1 becomes the
                // nearest float.
                return new AnimationVector1D(((Number) obj).floatValue());
            case 1:
                AnimationVector1D animationVector1D = (AnimationVector1D) obj;
                Intrinsics.checkNotNullParameter(animationVector1D, "it");
                return Float.valueOf(animationVector1D.getValue());
            case 2:
                // IntOffset keeps x and y packed in one long; the accessors unpack them and each
                // int becomes a float component.
                long packedValue = ((IntOffset) obj).unbox_impl();
                return new AnimationVector2D(IntOffset.getX_impl(packedValue), IntOffset.getY_impl(packedValue));
            case 3:
                AnimationVector2D animationVector2D = (AnimationVector2D) obj;
                Intrinsics.checkNotNullParameter(animationVector2D, "it");
                // Components are turned back into ints with TextUtils2.roundToIntFloat, unlike
                // kind 7, which truncates with a cast.
                return IntOffset.box_impl(IntOffsetKt.IntOffset(TextUtils2.roundToIntFloat(animationVector2D.getV1()), TextUtils2.roundToIntFloat(animationVector2D.getV2())));
            case 4:
                long packedValue2 = ((IntSize) obj).unbox_impl();
                // Width goes to V1 and height to V2, the same order kind 5 reads back.
                return new AnimationVector2D(IntSize.getWidth_impl(packedValue2), IntSize.getHeight_impl(packedValue2));
            case 5:
                AnimationVector2D animationVector2D2 = (AnimationVector2D) obj;
                Intrinsics.checkNotNullParameter(animationVector2D2, "it");
                return IntSize.box_impl(IntSizeKt.IntSize(TextUtils2.roundToIntFloat(animationVector2D2.getV1()), TextUtils2.roundToIntFloat(animationVector2D2.getV2())));
            case 6:
                // Ints above 2^24 lose precision as a float component, e.g. 16777217 is stored as
                // 16777216.0f, so kind 7 does not always give back the original value.
                return new AnimationVector1D(((Number) obj).intValue());
            case 7:
                AnimationVector1D animationVector1D2 = (AnimationVector1D) obj;
                Intrinsics.checkNotNullParameter(animationVector1D2, "it");
                // The (int) cast truncates toward zero: 2.9f gives 2 and -2.9f gives -2, and
                // values beyond the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
                return Integer.valueOf((int) animationVector1D2.getValue());
            case 8:
                long packedValue3 = ((Offset) obj).unbox_impl();
                return new AnimationVector2D(Offset.getX_impl(packedValue3), Offset.getY_impl(packedValue3));
            case 9:
                AnimationVector2D animationVector2D3 = (AnimationVector2D) obj;
                Intrinsics.checkNotNullParameter(animationVector2D3, "it");
                // Offset and Size already hold floats, so kinds 9 and 13 copy components without
                // rounding.
                return Offset.box_impl(OffsetKt.Offset(animationVector2D3.getV1(), animationVector2D3.getV2()));
            case 10:
                Rect rect = (Rect) obj;
                Intrinsics.checkNotNullParameter(rect, "it");
                // The edges map to V1 to V4 in left, top, right, bottom order, which kind 11
                // relies on to rebuild the Rect.
                return new AnimationVector4D(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
            case 11:
                AnimationVector4D animationVector4D = (AnimationVector4D) obj;
                Intrinsics.checkNotNullParameter(animationVector4D, "it");
                return new Rect(animationVector4D.getV1(), animationVector4D.getV2(), animationVector4D.getV3(), animationVector4D.getV4());
            case 12:
                long packedValue4 = ((Size) obj).unbox_impl();
                return new AnimationVector2D(Size.getWidth_impl(packedValue4), Size.getHeight_impl(packedValue4));
            case 13:
                AnimationVector2D animationVector2D4 = (AnimationVector2D) obj;
                Intrinsics.checkNotNullParameter(animationVector2D4, "it");
                return Size.box_impl(SizeKt.Size(animationVector2D4.getV1(), animationVector2D4.getV2()));
            // Kinds 14 to 18 run the same steps and differ only in the parameter name reported by
            // the null check.
            case 14:
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                ViewParent parent = view.getParent();
                // getParent returns null for a detached view and can return a ViewParent that is
                // not a View, such as the one above a window's top view; both fail instanceof and
                // yield null, so repeated calls walk up the hierarchy until null.
                if (!(parent instanceof View)) {
                    return null;
                }
                return (View) parent;
            case 15:
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "currentView");
                ViewParent parent2 = view2.getParent();
                if (!(parent2 instanceof View)) {
                    return null;
                }
                return (View) parent2;
            case 16:
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                ViewParent parent3 = view3.getParent();
                if (!(parent3 instanceof View)) {
                    return null;
                }
                return (View) parent3;
            case 17:
                View view4 = (View) obj;
                Intrinsics.checkNotNullParameter(view4, "view");
                ViewParent parent4 = view4.getParent();
                if (!(parent4 instanceof View)) {
                    return null;
                }
                return (View) parent4;
            case 18:
                View view5 = (View) obj;
                Intrinsics.checkNotNullParameter(view5, "view");
                ViewParent parent5 = view5.getParent();
                if (!(parent5 instanceof View)) {
                    return null;
                }
                return (View) parent5;
            case 19:
                // The throwable is only checked for null and otherwise ignored; kinds 19 to 21 are
                // identical.
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            case 20:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            case 21:
                Intrinsics.checkNotNullParameter((Throwable) obj, "it");
                return Unit.INSTANCE;
            case 22:
                ConstraintController constraintController = (ConstraintController) obj;
                Intrinsics.checkNotNullParameter(constraintController, "it");
                // getSimpleName drops the package, so two controller classes with the same name in
                // different packages give the same string.
                return constraintController.getClass().getSimpleName();
            case 23:
                // The event is only checked for null; nothing else is done with it.
                Intrinsics.checkNotNullParameter((AppEvent) obj, "event");
                return Unit.INSTANCE;
            case 24:
                List list = (List) obj;
                // The list is changed in place, so it must be modifiable, or add throws
                // UnsupportedOperationException; items go after any already present, in the order
                // written.
                Intrinsics.checkNotNullParameter(list, "$this$openingSection");
                list.add(new ProfileListItem(ProfileItemType.MY_COMMENTS, 2131952699, 2131231441, 0, false, 0));
                list.add(new ProfileListItem(ProfileItemType.MY_QUOTES, 2131952713, 2131231673, 0, false, 0));
                list.add(new ProfileListItem(ProfileItemType.MY_HIGHLIGHTS, 2131952705, 2131231660, 0, false, 0));
                list.add(new ProfileListItem(ProfileItemType.MY_FAVOURITES, 2131953003, 2131231525, 0, false, 0));
                return Unit.INSTANCE;
            default:
                // Handles kind 25 and every other value not matched above, appending seven items
                // in the order written after any already in the list.
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "$this$openingSection");
                list2.add(new ProfileListItem(ProfileItemType.USER_NAME, 2131953497, 2131231410, 0, false, 0));
                list2.add(new ProfileListItem(ProfileItemType.PHONE, 2131953007, 2131231641, 0, false, 0));
                list2.add(new ProfileListItem(ProfileItemType.EMAIL, 2131952622, 2131231466, 0, false, 0));
                list2.add(new ProfileListItem(ProfileItemType.CHANGE_PASSWORD, 2131953015, 2131231619, 0, false, 0));
                list2.add(new ProfileListItem(ProfileItemType.PROFILE_PICTURE, 2131953008, 2131231408, 0, false, 0));
                list2.add(new ProfileListItem(ProfileItemType.DEVICE_MANAGEMENT, 2131952998, 2131231456, 0, false, 0));
                list2.add(new ProfileListItem(ProfileItemType.SELECT_GENRE, 2131953000, 2131231724, 0, false, 0));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes arity at 1 directly, so an instance built here behaves like the constant with the same
     * kind.
     */
    public AnimationConverterFunction(ProfileListProvider provider, int kind) {
        super(1);
        this.kind = kind;
    }
}
