/*
 * Immutable value for the library's first-page header row: the loading flag, book count, active
 * filter, visibility, sort option and whether the library is empty. equals, hashCode and toString
 * all cover the same six fields, so two headers with equal fields are interchangeable wherever
 * rows are compared. copy$default builds a modified copy, choosing each field from the instance or
 * from its argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FirstPageHeader extends LibraryItemState {
    public final boolean loading;
    public final int bookCount;
    public final LibraryFilter filter;
    public final boolean isVisible;
    public final SortOption sortItem;
    public final boolean isLibraryEmpty;

    public FirstPageHeader(boolean loading, int bookCount,
                           LibraryFilter filter, boolean isVisible,
                           SortOption sortItem, boolean isLibraryEmpty) {
        super();
        // filter and sortItem must be non-null, and a null throws NullPointerException here;
        // hashCode relies on this when it calls their hashCode without a check.
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(sortItem, "sortItem");
        this.loading = loading;
        this.bookCount = bookCount;
        this.filter = filter;
        this.isVisible = isVisible;
        this.sortItem = sortItem;
        this.isLibraryEmpty = isLibraryEmpty;
    }

    // Bits set in flags keep the instance's current value for that field
    public static FirstPageHeader copy$default(FirstPageHeader instance, boolean useOldLoading, int useRawLoading,
                                       LibraryFilter useOldTimestamp, boolean useRawTimestamp,
                                       SortOption useOldListId, boolean useRawListId, int flags) {
        // Example: flags 5 (bits 1 and 4) keeps the instance's loading and filter, so
        // copy$default(h, false, 7, null, true, s, false, 5) yields h.loading, bookCount 7,
        // h.filter, isVisible true, sortItem s and isLibraryEmpty false.
        boolean newLoading = (flags & 1) != 0 ? instance.loading : useOldLoading;
        int newBookCount = (flags & 2) != 0 ? instance.bookCount : useRawLoading;
        LibraryFilter newFilter = (flags & 4) != 0 ? instance.filter : useOldTimestamp;
        boolean newVisible = (flags & 8) != 0 ? instance.isVisible : useRawTimestamp;
        SortOption newSort = (flags & 16) != 0 ? instance.sortItem : useOldListId;
        boolean newEmpty = (flags & 32) != 0 ? instance.isLibraryEmpty : useRawListId;
        instance.getClass();
        // The null checks run on the chosen values, so a null filter or sort argument is allowed
        // only when its flag bit makes the instance's value win.
        Intrinsics.checkNotNullParameter(newFilter, "filter");
        Intrinsics.checkNotNullParameter(newSort, "sortItem");
        return new FirstPageHeader(newLoading, newBookCount, newFilter, newVisible, newSort, newEmpty);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof FirstPageHeader))
            return false;
        FirstPageHeader header = (FirstPageHeader) other;
        if (this.loading != header.loading)
            return false;
        if (this.bookCount != header.bookCount)
            return false;
        if (!Intrinsics.areEqual(this.filter, header.filter))
            return false;
        if (this.isVisible != header.isVisible)
            return false;
        if (!Intrinsics.areEqual(this.sortItem, header.sortItem))
            return false;
        if (this.isLibraryEmpty != header.isLibraryEmpty)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, the values Boolean.hashCode uses.
        // Each later field is added after the running result is multiplied by 31.
        int base = this.loading ? 1231 : 1237;
        int result = (base * 31 + this.bookCount) * 31;
        int filterHash = this.filter.hashCode();
        result = (result + filterHash) * 31;
        int visibleFlag = this.isVisible ? 1231 : 1237;
        result = (result + visibleFlag) * 31;
        result = (this.sortItem.hashCode() + result) * 31;
        int emptyFlag = this.isLibraryEmpty ? 1231 : 1237;
        return result + emptyFlag;
    }

    @Override
    public final String toString() {
        return "FirstPageHeader(loading=" + this.loading + ", bookCount=" + this.bookCount +
                ", filter=" + this.filter + ", isVisible=" + this.isVisible + ", sortItem=" +
                this.sortItem + ", isLibraryEmpty=" + this.isLibraryEmpty + ")";
    }
}
