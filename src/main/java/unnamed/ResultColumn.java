/*
 * Immutable value pairing a column name with an index; the constructor throws on a null name, and
 * equality and hashing both use name and index, so equal columns share a hash. For name "a" (hash
 * 97) and index 2 the hash is 97 * 31 + 2 = 3009.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultColumn {
    public final String name;
    public final int index;

    public ResultColumn(String name, int index) {
        Intrinsics.checkNotNullParameter(name, "name");

        this.name = name;
        this.index = index;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ResultColumn)) {
            return false;
        } else {
            ResultColumn column = (ResultColumn) other;
            if (!Intrinsics.areEqual(this.name, column.name)) {
                return false;
            } else {
                return this.index == column.index;
            }
        }
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode();
        return nameHash * 31 + this.index;
    }

    @Override
    public final String toString() {
        return "ResultColumn(name=" + this.name + ", index=" + this.index + ')';
    }
}
