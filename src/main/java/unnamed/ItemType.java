/*
 * An immutable holder for a type string; the constructor throws if the string is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemType {
    public final String type;

    public ItemType(String str) {
        Intrinsics.checkNotNullParameter(str, "type");
        this.type = str;
    }

}
