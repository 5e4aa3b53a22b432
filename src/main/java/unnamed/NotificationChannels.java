package unnamed;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

/**
 * The app's notification channels (API 26+): the downloads channel that both the progress and the
 * finished notifications use, grouped under the app's channel group with the player's channel.
 */
@TargetApi(26)
public final class NotificationChannels {
    public static final String GROUP_ID = "ir.zennetro.mybook.NotificationGroup";
    public static final String DOWNLOAD_CHANNEL_ID = "ir.zennetro.mybook.NotificationChannelID.NotificationController";

    private NotificationChannels() {
    }

    private static Context appContext() {
        return FeatureFlags.context;
    }

    /** Creates the app's channel group (again, harmlessly, if it exists). */
    public static void createGroups() {
        Context context = appContext();
        if (context == null || Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.createNotificationChannelGroup(new NotificationChannelGroup(GROUP_ID, context.getApplicationInfo().loadLabel(context.getPackageManager())));
        }
    }

    public static void setChannelGroup(NotificationChannel channel) {
        channel.setGroup(GROUP_ID);
    }

    /** The downloads channel for the running downloads: quiet, no badge. */
    public static NotificationChannel createProgressChannel() {
        NotificationChannel channel = new NotificationChannel(DOWNLOAD_CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        return channel;
    }

    /** The downloads channel for finished and failed downloads. */
    public static NotificationChannel createDefaultChannel() {
        NotificationChannel channel = new NotificationChannel(DOWNLOAD_CHANNEL_ID, "Downloads", NotificationManager.IMPORTANCE_LOW);
        createGroups();
        channel.setGroup(GROUP_ID);
        return channel;
    }

    /** No sound and no light for the progress notifications; grouped. */
    public static void configure(NotificationChannel channel) {
        channel.setSound(null, null);
        channel.enableLights(false);
        channel.enableVibration(false);
        channel.setGroup(GROUP_ID);
        createGroups();
    }

    /** Registers a receiver for broadcasts from other apps (Play services' SMS retriever). */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, null, handler, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter, null, handler);
        }
    }
}
