/*
 * Static wrappers for registering a broadcast receiver and starting a foreground service through
 * Context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

public abstract class ReceiverRegistrationApi {

    @DoNotInline
    public static Intent registerReceiverCompat(
            Context context,
            @Nullable BroadcastReceiver receiver,
            IntentFilter filter,
            String broadcastPermission,
            Handler scheduler,
            int flags) {
        // a non-exported receiver without its own permission is guarded by the app's receiver permission
        if ((flags & 4) != 0 && broadcastPermission == null) {
            // Example: flags 4 with a null permission lands here and registers without any flags
            // argument.
            String permission = ContextCompat.obtainAndCheckReceiverPermission(context);
            return context.registerReceiver(receiver, filter, permission, scheduler);
        }
        // flags & 1 keeps only RECEIVER_VISIBLE_TO_INSTANT_APPS, so flags 5 with a permission
        // passes 1 and flags 6 passes 0.
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags & 1);
    }

    @DoNotInline
    public static ComponentName startForegroundServiceCompat(Context context, Intent service) {
        // Context.startForegroundService exists from API level 26.
        return context.startForegroundService(service);
    }
}
