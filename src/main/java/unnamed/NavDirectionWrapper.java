/*
 * Navigation event that carries a NavDirections value and compares by value: two wrappers are
 * equal when their directions are equal, and the hash and string form come from the direction
 * alone.
 */
package unnamed;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class NavDirectionWrapper extends NavigateTo { // the register screens' navigation: their handlers test NavigateTo
    public final NavDirections direction;

    public NavDirectionWrapper(NavDirections navDirections) {
        super(navDirections);
        // Also held in this subclass so equals and hashCode can read it directly.
        this.direction = navDirections;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavDirectionWrapper)) {
            return false;
        }
        NavDirectionWrapper navDirectionWrapper = (NavDirectionWrapper) obj;
        return Intrinsics.areEqual(this.direction, navDirectionWrapper.direction);
    }

    @Override
    public final int hashCode() {
        // Equal directions give equal hashes, which keeps this consistent with equals.
        return this.direction.hashCode();
    }

    @Override
    public final String toString() {
        return "To(direction=" + this.direction + ")";
    }
}
