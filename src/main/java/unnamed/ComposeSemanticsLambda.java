/*
 * A single Function1 class whose id selects one of thirty behaviours, with one shared instance per
 * id so callers can pass a constant instead of allocating a lambda. The behaviours include
 * semantics blocks (container flag, scroll ranges, empty clearAndSetSemantics bodies), predicates
 * that always return true, pointer-movement extractors, a Bundle-saveability check, a BookWrapper
 * id key, and converters between TransformOrigin and AnimationVector2D. invoke casts p1 to the
 * type its case expects, so passing the wrong type for an id throws ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.material3.DismissValue;
import androidx.compose.material3.DrawerValue;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.TransformOrigin;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.IntSizeKt;

import ir.privazo.dataprovider.data.BookWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ComposeSemanticsLambda extends Lambda implements Function1 {
    public static final ComposeSemanticsLambda LAMBDA_0 = new ComposeSemanticsLambda(1, 0);
    public static final ComposeSemanticsLambda LAMBDA_1 = new ComposeSemanticsLambda(1, 1);
    public static final ComposeSemanticsLambda LAMBDA_2 = new ComposeSemanticsLambda(1, 2);
    public static final ComposeSemanticsLambda LAMBDA_3 = new ComposeSemanticsLambda(1, 3);
    public static final ComposeSemanticsLambda LAMBDA_4 = new ComposeSemanticsLambda(1, 4);
    public static final ComposeSemanticsLambda LAMBDA_5 = new ComposeSemanticsLambda(1, 5);
    public static final ComposeSemanticsLambda LAMBDA_6 = new ComposeSemanticsLambda(1, 6);
    public static final ComposeSemanticsLambda LAMBDA_7 = new ComposeSemanticsLambda(1, 7);
    public static final ComposeSemanticsLambda LAMBDA_8 = new ComposeSemanticsLambda(1, 8);
    public static final ComposeSemanticsLambda LAMBDA_9 = new ComposeSemanticsLambda(1, 9);
    public static final ComposeSemanticsLambda LAMBDA_10 = new ComposeSemanticsLambda(1, 10);
    public static final ComposeSemanticsLambda LAMBDA_11 = new ComposeSemanticsLambda(1, 11);
    public static final ComposeSemanticsLambda LAMBDA_12 = new ComposeSemanticsLambda(1, 12);
    public static final ComposeSemanticsLambda LAMBDA_13 = new ComposeSemanticsLambda(1, 13);
    public static final ComposeSemanticsLambda LAMBDA_14 = new ComposeSemanticsLambda(1, 14);
    public static final ComposeSemanticsLambda LAMBDA_15 = new ComposeSemanticsLambda(1, 15);
    public static final ComposeSemanticsLambda LAMBDA_16 = new ComposeSemanticsLambda(1, 16);
    public static final ComposeSemanticsLambda LAMBDA_17 = new ComposeSemanticsLambda(1, 17);
    public static final ComposeSemanticsLambda LAMBDA_18 = new ComposeSemanticsLambda(1, 18);
    public static final ComposeSemanticsLambda LAMBDA_19 = new ComposeSemanticsLambda(1, 19);
    public static final ComposeSemanticsLambda LAMBDA_20 = new ComposeSemanticsLambda(1, 20);
    public static final ComposeSemanticsLambda LAMBDA_21 = new ComposeSemanticsLambda(1, 21);
    public static final ComposeSemanticsLambda LAMBDA_22 = new ComposeSemanticsLambda(1, 22);
    public static final ComposeSemanticsLambda LAMBDA_23 = new ComposeSemanticsLambda(1, 23);
    public static final ComposeSemanticsLambda LAMBDA_24 = new ComposeSemanticsLambda(1, 24);
    public static final ComposeSemanticsLambda LAMBDA_25 = new ComposeSemanticsLambda(1, 25);
    public static final ComposeSemanticsLambda LAMBDA_26 = new ComposeSemanticsLambda(1, 26);
    public static final ComposeSemanticsLambda LAMBDA_27 = new ComposeSemanticsLambda(1, 27);
    public static final ComposeSemanticsLambda LAMBDA_28 = new ComposeSemanticsLambda(1, 28);
    public static final ComposeSemanticsLambda LAMBDA_29 = new ComposeSemanticsLambda(1, 29);
    /**
     * Chooses the switch branch in invoke and is fixed for the life of the instance.
     */
    public final int id;

    /**
     * The arity goes to Lambda; every shared instance uses 1.
     */
    public ComposeSemanticsLambda(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.id) {
            case 0:
                q51 element = (q51) p1;
                // Returns p1 as a v51 when it is one, and null for any other q51.
                return element instanceof v51 ? (v51) element : null;
            case 1:
                // Identity: the argument comes back unchanged.
                return p1;
            case 2:
                Intrinsics.checkNotNullParameter((Context) p1, "it");
                // Checks the context for null but ignores it and always returns the same xv1.a.
                return xv1.a;
            case 3:
                // Cases 3, 7, 10, 11 and 12 are empty clearAndSetSemantics bodies, so the node's
                // descendants lose their semantics and nothing is added in their place.
                SemanticsPropertyReceiver clearAndSetSemantics = (SemanticsPropertyReceiver) p1;
                Intrinsics.checkNotNullParameter(clearAndSetSemantics, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            case 4:
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) p1;
                Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
                // Marks the node as a container so accessibility services treat its children as
                // one group; cases 8 and 14 do the same.
                SemanticsPropertiesKt.setContainer(semantics, true);
                return Unit.INSTANCE;
            case 5:
                ((Number) p1).longValue();
                return Boolean.TRUE;
            case 6:
                SemanticsPropertyReceiver semantics2 = (SemanticsPropertyReceiver) p1;
                Intrinsics.checkNotNullParameter(semantics2, "$this$semantics");
                // Reports a horizontal, non-reversed scroll range whose position and maximum come
                // from the ScrollAxisLambdas pair.
                SemanticsPropertiesKt.setHorizontalScrollAxisRange(semantics2, new ScrollAxisRange(ScrollAxisLambdas.HORIZONTAL_SCROLL_VALUE, ScrollAxisLambdas.HORIZONTAL_SCROLL_MAX, false, 4, null));
                return Unit.INSTANCE;
            case 7:
                SemanticsPropertyReceiver clearAndSetSemantics2 = (SemanticsPropertyReceiver) p1;
                Intrinsics.checkNotNullParameter(clearAndSetSemantics2, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            case 8:
                SemanticsPropertyReceiver semantics22 = (SemanticsPropertyReceiver) p1;
                Intrinsics.checkNotNullParameter(semantics22, "$this$semantics");
                SemanticsPropertiesKt.setContainer(semantics22, true);
                return Unit.INSTANCE;
            case 9:
                SemanticsPropertyReceiver semantics3 = (SemanticsPropertyReceiver) p1;
                Intrinsics.checkNotNullParameter(semantics3, "$this$semantics");
                // Same as case 6 but on the vertical axis, with the vertical ScrollAxisLambdas
                // pair.
                SemanticsPropertiesKt.setVerticalScrollAxisRange(semantics3, new ScrollAxisRange(ScrollAxisLambdas.VERTICAL_SCROLL_VALUE, ScrollAxisLambdas.VERTICAL_SCROLL_MAX, false, 4, null));
                return Unit.INSTANCE;
            case 10:
                SemanticsPropertyReceiver clearAndSetSemantics3 = (SemanticsPropertyReceiver) p1;
                Intrinsics.checkNotNullParameter(clearAndSetSemantics3, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            case 11:
                SemanticsPropertyReceiver clearAndSetSemantics4 = (SemanticsPropertyReceiver) p1;
                Intrinsics.checkNotNullParameter(clearAndSetSemantics4, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            case 12:
                SemanticsPropertyReceiver clearAndSetSemantics5 = (SemanticsPropertyReceiver) p1;
                Intrinsics.checkNotNullParameter(clearAndSetSemantics5, "$this$clearAndSetSemantics");
                return Unit.INSTANCE;
            case 13:
                ((Number) p1).longValue();
                return Boolean.TRUE;
            case 14:
                SemanticsPropertyReceiver semantics4 = (SemanticsPropertyReceiver) p1;
                Intrinsics.checkNotNullParameter(semantics4, "$this$semantics");
                SemanticsPropertiesKt.setContainer(semantics4, true);
                return Unit.INSTANCE;
            case 15:
                SemanticsPropertyReceiver semantics5 = (SemanticsPropertyReceiver) p1;
                Intrinsics.checkNotNullParameter(semantics5, "$this$semantics");
                // Uses the SECOND_ pair, so a second vertical scrollable reports its own position
                // and maximum instead of sharing those of case 9.
                SemanticsPropertiesKt.setVerticalScrollAxisRange(semantics5, new ScrollAxisRange(ScrollAxisLambdas.SECOND_VERTICAL_SCROLL_VALUE, ScrollAxisLambdas.SECOND_VERTICAL_SCROLL_MAX, false, 4, null));
                return Unit.INSTANCE;
            case 16:
                DismissValue it2 = (DismissValue) p1;
                Intrinsics.checkNotNullParameter(it2, "it");
                // Returns true for every DismissValue.
                return Boolean.TRUE;
            case 17:
                Object it3 = p1;
                Intrinsics.checkNotNullParameter(it3, "it");
                // True only for values that can be stored in an Android Bundle.
                return Boolean.valueOf(DisposableSaveableStateRegistry_androidKt.canBeSavedToBundle(it3));
            case 18:
                BookWrapper it4 = (BookWrapper) p1;
                Intrinsics.checkNotNullParameter(it4, "it");
                // Keys a BookWrapper by its id, boxed as an Integer.
                return Integer.valueOf(it4.getId());
            case 19:
                ((Offset) p1).unbox_impl();
                return Unit.INSTANCE;
            case 20:
                ((Offset) p1).unbox_impl();
                return Unit.INSTANCE;
            case 21:
                ((Offset) p1).unbox_impl();
                return Unit.INSTANCE;
            case 22:
                ((Offset) p1).unbox_impl();
                return Unit.INSTANCE;
            case 23:
                PointerInputChange it5 = (PointerInputChange) p1;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Accepts every pointer change.
                return Boolean.TRUE;
            case 24:
                PointerInputChange it6 = (PointerInputChange) p1;
                Intrinsics.checkNotNullParameter(it6, "it");
                // Vertical movement since the previous event, counting movement already consumed
                // by other handlers; case 25 returns the horizontal movement.
                return Float.valueOf(Offset.getY_impl(PointerEventKt.positionChangeIgnoreConsumed(it6)));
            case 25:
                PointerInputChange it7 = (PointerInputChange) p1;
                Intrinsics.checkNotNullParameter(it7, "it");
                return Float.valueOf(Offset.getX_impl(PointerEventKt.positionChangeIgnoreConsumed(it7)));
            case 26:
                DrawerValue it8 = (DrawerValue) p1;
                Intrinsics.checkNotNullParameter(it8, "it");
                return Boolean.TRUE;
            case 27:
                long packedValue = ((TransformOrigin) p1).unbox_impl();
                // Example: pivot fractions 0.5 and 0.5 become the vector (0.5, 0.5); case 28
                // converts back the other way.
                return new AnimationVector2D(TransformOrigin.getPivotFractionX_impl(packedValue), TransformOrigin.getPivotFractionY_impl(packedValue));
            case 28:
                AnimationVector2D it9 = (AnimationVector2D) p1;
                Intrinsics.checkNotNullParameter(it9, "it");
                return TransformOrigin.box_impl(TransformOriginKt.TransformOrigin(it9.getV1(), it9.getV2()));
            default:
                ((IntSize) p1).unbox_impl();
                // The size is read and ignored, and a zero size is returned; id 29 lands here, as
                // would any id outside 0 to 28.
                return IntSize.box_impl(IntSizeKt.IntSize(0, 0));
        }
    }
}
