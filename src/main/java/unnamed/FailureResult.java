/*
 * Serializable wrapper for a non-null Throwable, equal to another wrapper holding an equal
 * exception and printed as Failure(exception).
 */
package unnamed;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        // Null is rejected at construction, so hashCode and toString can use the field without
        // checks.
        Intrinsics.checkNotNullParameter(exception, "exception");
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof FailureResult) && Intrinsics.areEqual(this.exception, ((FailureResult) obj).exception)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the exception's own, which matches equals.
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
