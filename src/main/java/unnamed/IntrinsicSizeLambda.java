/*
 * One three-argument function class whose variant chooses among ten behaviours, each offered as a
 * shared singleton. Variants 0 to 7 take a list of measurables and two numbers and return a row or
 * column intrinsic size from RowColumnImplKt.intrinsicSize. Each of these passes its own pair of
 * RowColumnArrangements functions and two layout orientations. Variants 8 and 9 take window
 * insets, a layout direction and a density, and return one side's inset in pixels as an Integer.
 * Every argument is cast unchecked, so a wrong type throws ClassCastException before the null
 * checks run.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutOrientation;
import androidx.compose.foundation.layout.RowColumnImplKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IntrinsicSizeLambda extends Lambda implements ThreeArgFunction {
    /**
     * Every singleton passes arity 3, which matches invoke's three parameters; the second
     * constructor argument chooses the switch branch.
     */
    public static final IntrinsicSizeLambda ROW_MIN_INTRINSIC = new IntrinsicSizeLambda(3, 0);
    public static final IntrinsicSizeLambda ROW_MAX_INTRINSIC = new IntrinsicSizeLambda(3, 1);
    public static final IntrinsicSizeLambda ROW_MIN_SIZE = new IntrinsicSizeLambda(3, 2);
    public static final IntrinsicSizeLambda ROW_MAX_SIZE = new IntrinsicSizeLambda(3, 3);
    public static final IntrinsicSizeLambda COLUMN_MIN_INTRINSIC = new IntrinsicSizeLambda(3, 4);
    public static final IntrinsicSizeLambda COLUMN_MAX_INTRINSIC = new IntrinsicSizeLambda(3, 5);
    public static final IntrinsicSizeLambda COLUMN_MIN_SIZE = new IntrinsicSizeLambda(3, 6);
    public static final IntrinsicSizeLambda COLUMN_MAX_SIZE = new IntrinsicSizeLambda(3, 7);
    public static final IntrinsicSizeLambda START_INSETS = new IntrinsicSizeLambda(3, 8);
    public static final IntrinsicSizeLambda END_INSETS = new IntrinsicSizeLambda(3, 9);
    /**
     * Values 0 to 8 have their own case; any other value, including 9, falls to the default
     * branch.
     */
    public final int variant;

    public IntrinsicSizeLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.variant) {
            // In variants 0 to 3, the first orientation is Horizontal. In variants 4 to 7 it is
            // Vertical. The second orientation is Vertical for even variants and Horizontal for
            // odd ones.
            case 0: {
                List list = (List) first;
                // The two numbers are narrowed with intValue and passed on in their original order
                // after the two arrangement functions, so a Long or Float argument is truncated.
                int firstValue = ((Number) second).intValue();
                int secondValue = ((Number) third).intValue();
                Intrinsics.checkNotNull(list, "measurables");
                // The row minimum-intrinsic pair is used with Horizontal then Vertical.
                return RowColumnImplKt.intrinsicSize(list, RowColumnArrangements.ROW_MIN_INTRINSIC_MAIN, RowColumnArrangements.ROW_MIN_INTRINSIC_CROSS, firstValue, secondValue, LayoutOrientation.Horizontal, LayoutOrientation.Vertical);
            }
            case 1: {
                List list = (List) first;
                int firstValue = ((Number) second).intValue();
                int secondValue = ((Number) third).intValue();
                Intrinsics.checkNotNull(list, "measurables");
                // Same row layout as variant 0, but with the maximum-intrinsic pair and Horizontal
                // as the second orientation.
                return RowColumnImplKt.intrinsicSize(list, RowColumnArrangements.ROW_MAX_INTRINSIC_MAIN, RowColumnArrangements.ROW_MAX_INTRINSIC_CROSS, firstValue, secondValue, LayoutOrientation.Horizontal, LayoutOrientation.Horizontal);
            }
            case 2: {
                List list = (List) first;
                int firstValue = ((Number) second).intValue();
                int secondValue = ((Number) third).intValue();
                Intrinsics.checkNotNull(list, "measurables");
                // The row minimum-size pair is used with the same orientations as variant 0.
                return RowColumnImplKt.intrinsicSize(list, RowColumnArrangements.ROW_MIN_SIZE_MAIN, RowColumnArrangements.ROW_MIN_SIZE_CROSS, firstValue, secondValue, LayoutOrientation.Horizontal, LayoutOrientation.Vertical);
            }
            case 3: {
                List list = (List) first;
                int firstValue = ((Number) second).intValue();
                int secondValue = ((Number) third).intValue();
                Intrinsics.checkNotNull(list, "measurables");
                // The row maximum-size pair is used with the same orientations as variant 1.
                return RowColumnImplKt.intrinsicSize(list, RowColumnArrangements.ROW_MAX_SIZE_MAIN, RowColumnArrangements.ROW_MAX_SIZE_CROSS, firstValue, secondValue, LayoutOrientation.Horizontal, LayoutOrientation.Horizontal);
            }
            case 4: {
                List list = (List) first;
                int firstValue = ((Number) second).intValue();
                int secondValue = ((Number) third).intValue();
                Intrinsics.checkNotNull(list, "measurables");
                // The column minimum-intrinsic pair is used, with Vertical for both orientations.
                return RowColumnImplKt.intrinsicSize(list, RowColumnArrangements.COLUMN_MIN_INTRINSIC_MAIN, RowColumnArrangements.COLUMN_MIN_INTRINSIC_CROSS, firstValue, secondValue, LayoutOrientation.Vertical, LayoutOrientation.Vertical);
            }
            case 5: {
                List list = (List) first;
                int firstValue = ((Number) second).intValue();
                int secondValue = ((Number) third).intValue();
                Intrinsics.checkNotNull(list, "measurables");
                // The column maximum-intrinsic pair is used, with Vertical then Horizontal.
                return RowColumnImplKt.intrinsicSize(list, RowColumnArrangements.COLUMN_MAX_INTRINSIC_MAIN, RowColumnArrangements.COLUMN_MAX_INTRINSIC_CROSS, firstValue, secondValue, LayoutOrientation.Vertical, LayoutOrientation.Horizontal);
            }
            case 6: {
                List list = (List) first;
                int firstValue = ((Number) second).intValue();
                int secondValue = ((Number) third).intValue();
                Intrinsics.checkNotNull(list, "measurables");
                // The column minimum-size pair is used with the same orientations as variant 4.
                return RowColumnImplKt.intrinsicSize(list, RowColumnArrangements.COLUMN_MIN_SIZE_MAIN, RowColumnArrangements.COLUMN_MIN_SIZE_CROSS, firstValue, secondValue, LayoutOrientation.Vertical, LayoutOrientation.Vertical);
            }
            case 7: {
                List list = (List) first;
                int firstValue = ((Number) second).intValue();
                int secondValue = ((Number) third).intValue();
                Intrinsics.checkNotNull(list, "measurables");
                // The column maximum-size pair is used with the same orientations as variant 5.
                return RowColumnImplKt.intrinsicSize(list, RowColumnArrangements.COLUMN_MAX_SIZE_MAIN, RowColumnArrangements.COLUMN_MAX_SIZE_CROSS, firstValue, secondValue, LayoutOrientation.Vertical, LayoutOrientation.Horizontal);
            }
            case 8: {
                WindowInsets windowInsets = (WindowInsets) first;
                LayoutDirection layoutDirection = (LayoutDirection) second;
                Density density = (Density) third;
                Intrinsics.checkNotNull(windowInsets, "$this$$receiver");
                Intrinsics.checkNotNull(layoutDirection, "layoutDirection");
                Intrinsics.checkNotNull(density, "density");
                // Returns the end-side inset: the left inset in right-to-left layout and the right
                // inset otherwise. For example, in Ltr with a right inset of 24 px, the result is
                // 24.
                return Integer.valueOf(layoutDirection == LayoutDirection.Rtl ? windowInsets.getLeft(density, layoutDirection) : windowInsets.getRight(density, layoutDirection));
            }
            default: {
                WindowInsets windowInsets = (WindowInsets) first;
                LayoutDirection layoutDirection = (LayoutDirection) second;
                Density density = (Density) third;
                Intrinsics.checkNotNull(windowInsets, "$this$$receiver");
                Intrinsics.checkNotNull(layoutDirection, "layoutDirection");
                Intrinsics.checkNotNull(density, "density");
                // Mirrors variant 8 and returns the start-side inset: the left inset in
                // left-to-right layout and the right inset otherwise. For example, in Rtl with a
                // right inset of 16 px, the result is 16.
                return Integer.valueOf(layoutDirection == LayoutDirection.Ltr ? windowInsets.getLeft(density, layoutDirection) : windowInsets.getRight(density, layoutDirection));
            }
        }
    }
}
