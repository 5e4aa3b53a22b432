/*
 * Forwards a PendingIntent send with every optional argument (fill-in intent, finish callback,
 * handler, required permission, options bundle) through one static method.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PendingIntentSendHelper {
    @DoNotInline
    public static void sendPendingIntent(@NonNull PendingIntent pendingIntent, @NonNull Context context, int i, @NonNull Intent intent, @Nullable PendingIntent.OnFinished onFinished, @Nullable Handler handler, @Nullable String str, @Nullable Bundle bundle) throws PendingIntent.CanceledException {
        // A PendingIntent.CanceledException from a cancelled intent is not caught here; it passes
        // straight to the caller.
        pendingIntent.send(context, i, intent, onFinished, handler, str, bundle);
    }
}
