/*
 * Holds one outgoing request: its id, message code and payload bundle, plus a task completion
 * source that complete settles with the reply bundle or fail settles with an error.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzp;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class MessengerRequest {
    public final TaskCompletionSource completionSource = new TaskCompletionSource();
    public final int requestId;
    public final int what;
    public final Bundle data;

    public MessengerRequest(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public final void complete(Bundle bundle) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String request = String.valueOf(this);
            String response = String.valueOf(bundle);
            new StringBuilder(request.length() + 16 + response.length());
        }
        // A task completion source accepts only one outcome, so calling complete or fail a second
        // time on the same request throws.
        this.completionSource.setResult(bundle);
    }

    public final void fail(zzp error) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String request = String.valueOf(this);
            String failure = String.valueOf(error);
            new StringBuilder(request.length() + 14 + failure.length());
        }
        this.completionSource.setException(error);
    }

    @Override
    public final String toString() {
        boolean oneWay = true;
        // Assumes every subclass is a OneWayResponseHolder, otherwise the cast throws. Request
        // type 0 reports oneWay=true and any other type reports false.
        switch (((OneWayResponseHolder) this).requestType) {
            case 0:
                break;
            default:
                oneWay = false;
                break;
        }
        return "Request { what=" + this.what + " id=" + this.requestId + " oneWay=" + oneWay + "}";
    }
}
