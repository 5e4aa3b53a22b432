/*
 * Error state holding a message and a status code; it equals another OnErrorState when both fields
 * match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnErrorState extends ErrorState2 { // the register screens' error state: their observers test ErrorState2
    public final String message;
    public final int status;

    public OnErrorState(String str, int i) {
        super(str, i);
        this.message = str;
        this.status = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnErrorState)) {
            return false;
        }
        OnErrorState onErrorState = (OnErrorState) obj;
        // The message is compared null-safely, so two states with null messages and the same
        // status are equal.
        return Intrinsics.areEqual(this.message, onErrorState.message) && this.status == onErrorState.status;
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes as 0; for example, message null with status 404 gives 0 * 31 + 404
        // = 404.
        return ((str == null ? 0 : str.hashCode()) * 31) + this.status;
    }

    @Override
    public final String toString() {
        return "OnError(msg=" + this.message + ", status=" + this.status + ")";
    }
}
