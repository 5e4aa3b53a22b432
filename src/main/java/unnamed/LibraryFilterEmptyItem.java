/*
 * A stateless DiffableItem reached through INSTANCE; every LibraryFilterEmptyItem equals every
 * other, and diffing reports it as the same item with the same contents as any other instance,
 * under the fixed id -1000.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryFilterEmptyItem extends DiffableItem {
    public static final LibraryFilterEmptyItem INSTANCE = new LibraryFilterEmptyItem();

    @Override
    public final boolean areItemsTheSame(Object other) {
        // other must be a DiffableItem or the cast throws ClassCastException; null fails the null
        // check.
        DiffableItem diffableItem = (DiffableItem) other;
        Intrinsics.checkNotNullParameter(diffableItem, "another");
        return diffableItem instanceof LibraryFilterEmptyItem;
    }

    @Override
    public final int itemId() {
        return -1000;
    }

    @Override
    public final boolean areContentsTheSame(Object other) {
        DiffableItem diffableItem = (DiffableItem) other;
        Intrinsics.checkNotNullParameter(diffableItem, "another");
        return diffableItem instanceof LibraryFilterEmptyItem;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryFilterEmptyItem)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A constant hash matches equals, which treats all instances as equal.
        return -1950731203;
    }

    public final String toString() {
        return "LibraryFilterEmptyItem";
    }
}
