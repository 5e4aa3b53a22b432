/*
 * Wraps a Throwable so it can be passed around as a serializable notification value.
 */
package unnamed;

import java.io.Serializable;

public final class ErrorNotification
implements Serializable {
    public final Throwable error;

    public ErrorNotification(Throwable throwable) {
        this.error = throwable;
    }

    /**
     * Equal when both wrap the same throwable or equal ones; hashCode reads error without a null
     * check, so hashing needs a non-null error.
     */
    public final boolean equals(Object other) {
        boolean isErrorNotification = other instanceof ErrorNotification;
        boolean result = false;
        if (isErrorNotification) {
            Throwable otherError = ((ErrorNotification) other).error;
            Throwable throwable = this.error;
            if (throwable == otherError) {
                result = true;
            } else if (throwable != null && throwable.equals(otherError)) {
                result = true;
            }
        }
        return result;
    }

    public final int hashCode() {
        return this.error.hashCode();
    }

    public final String toString() {
        return "NotificationLite.Error[" + this.error + "]";
    }
}
