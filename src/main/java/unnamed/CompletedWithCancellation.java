/*
 * Pairs a result with the Function1 to run on cancellation, in two final fields, and compares the
 * pair by value. equals applies Intrinsics.areEqual to both fields, which treats two nulls as
 * equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedWithCancellation {
    public final Object result;
    public final Function1 onCancellation;

    /**
     * Takes the handler first and the result second, the reverse of the order that equals,
     * hashCode and toString use.
     */
    public CompletedWithCancellation(Function1 onCancellation, Object result) {
        this.result = result;
        this.onCancellation = onCancellation;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedWithCancellation)) {
            return false;
        }
        CompletedWithCancellation that = (CompletedWithCancellation) other;
        return Intrinsics.areEqual(this.result, that.result)
                && Intrinsics.areEqual(this.onCancellation, that.onCancellation);
    }

    @Override
    public final int hashCode() {
        // A null result hashes as 0, but onCancellation must be non-null because its hashCode is
        // called directly; the total is resultHash * 31 + handlerHash.
        int hash = (this.result == null) ? 0 : this.result.hashCode();
        return hash * 31 + this.onCancellation.hashCode();
    }

    @Override
    public final String toString() {
        return "CompletedWithCancellation(result=" + this.result + ", onCancellation=" + this.onCancellation + ")";
    }
}
