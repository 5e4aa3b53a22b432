/*
 * Wraps a Throwable so that equality, hash code and string form all come from that throwable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorState implements g05 {
    public final Throwable cause;

    public ErrorState(Throwable th) {
        this.cause = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        // Two ErrorStates are equal when their causes are equal, and areEqual also treats two null
        // causes as equal.
        if (Intrinsics.areEqual(this.cause, errorState.cause)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // This needs a non-null cause; a null one throws NullPointerException here.
        return this.cause.hashCode();
    }

    public final String toString() {
        return "Error(throwable=" + this.cause + ")";
    }
}
