/*
 * A Result carrying a Status plus an int code; getStatus returns the stored Status, and the code
 * is read from its field.
 */
package unnamed;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class StatusResult implements Result {
    public final int statusCode;
    public final Status status;

    public StatusResult(Status status, int i) {
        this.statusCode = i;
        this.status = status;
    }

    @Override
    public final Status getStatus() {
        return status;
    }
}
