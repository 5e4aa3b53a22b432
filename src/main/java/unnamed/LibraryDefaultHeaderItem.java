/*
 * Value object for the header row of a library list, used when list contents are diffed. It
 * carries the sort label, an optional downloaded-only filter, and flags for remove-all, visibility
 * and selection mode. Any two headers count as the same item, and their contents match only when
 * all five fields are equal. A change payload is built only when selection mode is the one field
 * that changed, so that case can be sent as a small update.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class LibraryDefaultHeaderItem extends DiffableItem {
    public final boolean isVisible;
    /**
     * Boxed, so null is a third state next to true and false; equals and hashCode treat null as
     * its own value.
     */
    public final Boolean onlyDownloaded;
    public final boolean selectionActive;
    public final boolean showRemoveAll;
    public final String sortText;

    public LibraryDefaultHeaderItem(String sortText, Boolean onlyDownloaded, boolean showRemoveAll, boolean isVisible, boolean selectionActive) {
        this.sortText = sortText;
        this.onlyDownloaded = onlyDownloaded;
        this.showRemoveAll = showRemoveAll;
        this.isVisible = isVisible;
        this.selectionActive = selectionActive;
    }

    @Override // unnamed.DiffableItem
    public boolean areContentsTheSame(Object obj) {
        Intrinsics.checkNotNullParameter((DiffableItem) obj, "another");
        return equals(obj);
    }

    @Override // unnamed.DiffableItem
    public boolean areItemsTheSame(Object obj) {
        Intrinsics.checkNotNullParameter((DiffableItem) obj, "another");
        return obj instanceof LibraryDefaultHeaderItem;
    }

    @Override // unnamed.DiffableItem
    public Bundle getChangePayload(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        Bundle bundle = null;
        if (!(newItem instanceof LibraryDefaultHeaderItem)) {
            return null;
        }
        LibraryDefaultHeaderItem libraryDefaultHeaderItem = (LibraryDefaultHeaderItem) newItem;
        if (Intrinsics.areEqual(this.sortText, libraryDefaultHeaderItem.sortText) && Intrinsics.areEqual(this.onlyDownloaded, libraryDefaultHeaderItem.onlyDownloaded) && this.showRemoveAll == libraryDefaultHeaderItem.showRemoveAll && this.isVisible == libraryDefaultHeaderItem.isVisible && this.selectionActive != libraryDefaultHeaderItem.selectionActive) {
            bundle = new Bundle();
            bundle.putBoolean("DEFAULT_HEADER_SELECTION_ACTIVE", libraryDefaultHeaderItem.selectionActive);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LibraryDefaultHeaderItem)) {
                return false;
            }
            LibraryDefaultHeaderItem libraryDefaultHeaderItem = (LibraryDefaultHeaderItem) obj;
            if (!Intrinsics.areEqual(this.sortText, libraryDefaultHeaderItem.sortText) || !Intrinsics.areEqual(this.onlyDownloaded, libraryDefaultHeaderItem.onlyDownloaded) || this.showRemoveAll != libraryDefaultHeaderItem.showRemoveAll || this.isVisible != libraryDefaultHeaderItem.isVisible || this.selectionActive != libraryDefaultHeaderItem.selectionActive) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        int hashCode = (this.sortText == null ? 0 : this.sortText.hashCode()) * 31;
        Boolean bool = this.onlyDownloaded;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flags
        // hash the same as they would when boxed.
        int hashCode2 = (((((hashCode + (bool == null ? 0 : bool.hashCode())) * 31) + (this.showRemoveAll ? 1231 : 1237)) * 31) + (this.isVisible ? 1231 : 1237)) * 31;
        return hashCode2 + (this.selectionActive ? 1231 : 1237);
    }

    public String toString() {
        return Strings.appendAndBuild(new StringBuilder("LibraryDefaultHeaderItem(sortText=").append(this.sortText).append(", onlyDownloaded=")
                .append(this.onlyDownloaded).append(", showRemoveAll=").append(this.showRemoveAll).append(", isVisible=").append(this.isVisible)
                .append(", selectionActive="), this.selectionActive, ")");
    }

    @Override // unnamed.DiffableItem
    public Bundle getChangePayloadAny(Object obj) {
        return getChangePayload((DiffableItem) obj);
    }
}
