/*
 * Window insets equal to one inset set minus another, side by side, never below zero. Each getter
 * queries both sets at call time with the same density and layout direction, so the result follows
 * changes in either source. equals and hashCode compare the two operands in order, so a - b and b
 * - a are different insets.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

public final class ExcludingWindowInsets implements WindowInsets {
    public final WindowInsets included;
    /**
     * These insets are subtracted from included on each side.
     */
    public final WindowInsets excluded;

    public ExcludingWindowInsets(WindowInsets included, WindowInsets excluded) {
        Intrinsics.checkNotNullParameter(included, "included");
        Intrinsics.checkNotNullParameter(excluded, "excluded");
        this.included = included;
        this.excluded = excluded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ExcludingWindowInsets)) {
            return false;
        }
        ExcludingWindowInsets excludingWindowInsets = (ExcludingWindowInsets) other;
        return Intrinsics.areEqual(excludingWindowInsets.included, this.included) && Intrinsics.areEqual(excludingWindowInsets.excluded, this.excluded);
    }

    @Override
    public final int getBottom(Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        int bottom = this.included.getBottom(density) - this.excluded.getBottom(density);
        // Clamps at zero: an included bottom of 48 with an excluded bottom of 60 gives -12 and
        // returns 0, while 48 with 20 returns 28.
        if (bottom < 0) {
            return 0;
        }
        return bottom;
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // The layout direction is passed to both sources, so each one resolves its sides for the
        // same direction before the subtraction.
        int left = this.included.getLeft(density, layoutDirection) - this.excluded.getLeft(density, layoutDirection);
        if (left < 0) {
            return 0;
        }
        return left;
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(density, "density");
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        int right = this.included.getRight(density, layoutDirection) - this.excluded.getRight(density, layoutDirection);
        if (right < 0) {
            return 0;
        }
        return right;
    }

    @Override
    public final int getTop(Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        int top = this.included.getTop(density) - this.excluded.getTop(density);
        if (top < 0) {
            return 0;
        }
        return top;
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as 31 times included plus excluded, which agrees with equals
        // comparing both fields.
        return this.excluded.hashCode() + (this.included.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "(" + this.included + " - " + this.excluded + ")";
    }
}
