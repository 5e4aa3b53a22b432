/*
 * Immutable value describing the library's first-page header row, for use by a list differ.
 * areItemsTheSame matches any two headers by type alone, areContentsTheSame falls back to full
 * equality, and getChangePayload builds a Bundle of only the fields that differ so the header can
 * be rebound in part. getPayload casts its argument and delegates to getChangePayload. equals and
 * hashCode both cover all nine fields, so two headers with identical state compare equal and need
 * no rebind.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryFirstPageHeaderItem extends DiffableItem {
    public final int bookCount;
    public final LibraryFilter filter;
    public final boolean libraryEmpty;
    public final boolean loading;
    public final String sortText;
    public final boolean selectionActive;
    public final boolean showReadingStats;
    public final boolean showReadingStatsNewBadge;
    public final boolean visible;

    /**
     * sortText and filter must be non-null or checkNotNullParameter throws, which is what lets
     * hashCode call their hashCode without null checks.
     */
    public LibraryFirstPageHeaderItem(String sortText, boolean loading, boolean visible, int bookCount, LibraryFilter filter, boolean libraryEmpty, boolean showReadingStats, boolean showReadingStatsNewBadge, boolean selectionActive) {
        super();
        Intrinsics.checkNotNullParameter(sortText, "sortText");
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.sortText = sortText;
        this.loading = loading;
        this.visible = visible;
        this.bookCount = bookCount;
        this.filter = filter;
        this.libraryEmpty = libraryEmpty;
        this.showReadingStats = showReadingStats;
        this.showReadingStatsNewBadge = showReadingStatsNewBadge;
        this.selectionActive = selectionActive;
    }

    @Override
    public final boolean areItemsTheSame(Object o) {
        // The cast runs before the null check, so a non-DiffableItem argument fails with
        // ClassCastException, while null passes the cast and then fails the not-null check.
        DiffableItem another = (DiffableItem) o;
        Intrinsics.checkNotNullParameter(another, "another");
        // Field values play no part here, so an old and a new header are always paired as the same
        // row and any difference is left to areContentsTheSame.
        return another instanceof LibraryFirstPageHeaderItem;
    }

    @Override
    public final boolean areContentsTheSame(Object o) {
        DiffableItem another = (DiffableItem) o;
        Intrinsics.checkNotNullParameter(another, "another");
        // Contents match only when all nine fields are equal under equals, including the filter.
        return equals(another);
    }

    @Override
    public final Bundle getPayload(Object o) {
        return getChangePayload((DiffableItem) o);
    }

    /**
     * Returns only the header fields that changed, or null when the item can't be updated in place.
     */
    @Override
    public final Bundle getChangePayload(DiffableItem newItem) {
        Bundle bundle;
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Null tells the caller that no partial payload exists for this pair.
        if (!(newItem instanceof LibraryFirstPageHeaderItem)) {
            return null;
        }
        LibraryFirstPageHeaderItem libraryFirstPageHeaderItem = (LibraryFirstPageHeaderItem) newItem;
        // A filter change has no payload key, so it returns null and the whole header is rebound
        // instead of patched.
        if (!Intrinsics.areEqual(this.filter, libraryFirstPageHeaderItem.filter)) {
            return null;
        }
        Bundle bundle2 = new Bundle();
        // The sort text travels under the HEADER_TITLE key, not a key named after the field.
        if (!Intrinsics.areEqual(this.sortText, libraryFirstPageHeaderItem.sortText)) {
            bundle2.putString("HEADER_TITLE", libraryFirstPageHeaderItem.sortText);
        }
        if (this.loading != libraryFirstPageHeaderItem.loading) {
            bundle2.putBoolean("HEADER_LOADING", libraryFirstPageHeaderItem.loading);
        }
        if (this.visible != libraryFirstPageHeaderItem.visible) {
            bundle2.putBoolean("HEADER_IS_VISIBLE", libraryFirstPageHeaderItem.visible);
        }
        if (this.bookCount != libraryFirstPageHeaderItem.bookCount) {
            bundle2.putInt("HEADER_BOOK_COUNT", libraryFirstPageHeaderItem.bookCount);
        }
        if (this.libraryEmpty != libraryFirstPageHeaderItem.libraryEmpty) {
            bundle2.putBoolean("HEADER_IS_LIBRARY_EMPTY", libraryFirstPageHeaderItem.libraryEmpty);
        }
        // Both reading-stats flags are written whenever either changes, so a binder always finds
        // them together; e.g. if only the badge flips from true to false,
        // HEADER_SHOW_READING_STATS is put with its unchanged value and the badge key with false.
        if (this.showReadingStats != libraryFirstPageHeaderItem.showReadingStats || this.showReadingStatsNewBadge != libraryFirstPageHeaderItem.showReadingStatsNewBadge) {
            bundle2.putBoolean("HEADER_SHOW_READING_STATS", libraryFirstPageHeaderItem.showReadingStats);
            bundle2.putBoolean("HEADER_SHOW_READING_STATS_NEW_BADGE", libraryFirstPageHeaderItem.showReadingStatsNewBadge);
        }
        if (this.selectionActive != libraryFirstPageHeaderItem.selectionActive) {
            bundle2.putBoolean("HEADER_SELECTION_ACTIVE", libraryFirstPageHeaderItem.selectionActive);
        }
        // When the filter matches and no other field differs, the empty bundle becomes null rather
        // than an empty payload.
        if (!bundle2.isEmpty()) {
            bundle = bundle2;
        } else {
            bundle = null;
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryFirstPageHeaderItem)) {
            return false;
        }
        LibraryFirstPageHeaderItem libraryFirstPageHeaderItem = (LibraryFirstPageHeaderItem) other;
        if (!Intrinsics.areEqual(this.sortText, libraryFirstPageHeaderItem.sortText)) {
            return false;
        }
        if (this.loading != libraryFirstPageHeaderItem.loading) {
            return false;
        }
        if (this.visible != libraryFirstPageHeaderItem.visible) {
            return false;
        }
        if (this.bookCount != libraryFirstPageHeaderItem.bookCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filter, libraryFirstPageHeaderItem.filter)) {
            return false;
        }
        if (this.libraryEmpty != libraryFirstPageHeaderItem.libraryEmpty) {
            return false;
        }
        if (this.showReadingStats != libraryFirstPageHeaderItem.showReadingStats) {
            return false;
        }
        if (this.showReadingStatsNewBadge != libraryFirstPageHeaderItem.showReadingStatsNewBadge) {
            return false;
        }
        if (this.selectionActive != libraryFirstPageHeaderItem.selectionActive) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same nine fields as equals with multiplier 31, hashing booleans as 1231 or
        // 1237 like Boolean.hashCode, so equal headers always hash alike.
        return (((((((((((((((this.sortText.hashCode() * 31) + (this.loading ? 1231 : 1237)) * 31) + (this.visible ? 1231 : 1237)) * 31) + this.bookCount) * 31) + this.filter.hashCode()) * 31) + (this.libraryEmpty ? 1231 : 1237)) * 31) + (this.showReadingStats ? 1231 : 1237)) * 31) + (this.showReadingStatsNewBadge ? 1231 : 1237)) * 31) + (this.selectionActive ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The labels use isVisible and isLibraryEmpty, not the field names visible and
        // libraryEmpty.
        return Strings.appendAndBuild(new StringBuilder("LibraryFirstPageHeaderItem(sortText=").append(this.sortText).append(", loading=").append(this.loading)
                .append(", isVisible=").append(this.visible).append(", bookCount=").append(this.bookCount).append(", filter=").append(this.filter)
                .append(", isLibraryEmpty=").append(this.libraryEmpty).append(", showReadingStats=").append(this.showReadingStats)
                .append(", showReadingStatsNewBadge=").append(this.showReadingStatsNewBadge).append(", selectionActive="), this.selectionActive, ")");
    }
}
