/*
 * The SearchState case that carries one non-null ExtraSearchItem, with equality and hashing based
 * only on that item.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DataResult extends SearchState {
    public final ExtraSearchItem data;

    public DataResult(ExtraSearchItem data) {
        // Rejecting null here is what lets hashCode call data.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(data, "data");
        super();
        this.data = data;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataResult)) {
            return false;
        }
        DataResult dataResult = (DataResult) other;
        if (!Intrinsics.areEqual(this.data, dataResult.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        // The item is printed with its own toString inside "Result(data=...)".
        return "Result(data=" + this.data + ")";
    }
}
