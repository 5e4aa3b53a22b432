/*
 * Event carrying a success payload, with value equality on that payload: two instances are equal
 * and hash alike exactly when their data objects are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnSuccess extends Event2 {
    public final Object data;

    public OnSuccess(Object data) {
        super();
        // Rejecting null here lets hashCode call data.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnSuccess)) {
            return false;
        }
        OnSuccess onSuccess = (OnSuccess) other;
        if (!Intrinsics.areEqual(this.data, onSuccess.data)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "OnSuccess(data=" + this.data + ")";
    }
}
