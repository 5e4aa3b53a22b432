/*
 * Holds a list of shortcut items as an event whose equality and hash depend only on that list.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderShortcutItemsResponseColdEvent extends BaseIndexed {
    public final ArrayList items;

    public HeaderShortcutItemsResponseColdEvent(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderShortcutItemsResponseColdEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, ((HeaderShortcutItemsResponseColdEvent) obj).items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ArrayList arrayList = this.items;
        // A null list hashes as 0; the added 1231 is Boolean.TRUE's hash, which matches the fixed
        // success=true in toString.
        return (arrayList == null ? 0 : arrayList.hashCode()) * 31 + 1231;
    }

    @Override
    public final String toString() {
        return "HeaderShortcutItemsResponseColdEvent(items=" + this.items + ", success=true)";
    }
}
