/*
 * Base class for items that have a display name and a selectable flag and can belong to an
 * ItemGroup. toString returns the name. timestamp starts at -1, and each subclass supplies its own
 * duration.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class NamedItem {
    public final String name;
    public final boolean selectable;
    public ItemGroup parentGroup;
    public long timestamp;

    public NamedItem(String name, boolean selectable) {
        Intrinsics.checkNotNull(name, "name");
        this.name = name;
        this.selectable = selectable;
        this.timestamp = -1L;
    }

    public abstract long getDuration();

    @Override
    public final String toString() {
        return this.name;
    }
}
