/*
 * Thin static wrappers that build notification channels, channel groups and builders and set
 * options on them. Callers must guard by SDK level: channels, the channel-aware builder, group
 * alert behaviour and colorizing need API 26, and addHistoricMessage needs API 28.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;

/**
 * Wrappers for notification APIs added in Android 8.0.
 */
public abstract class NotificationHelper {

    private static final String NOTIFICATION_CHANNEL_ID = "ir.zennetro.mybook.NotificationChannelID.NotificationController";

    public static NotificationChannelGroup createChannelGroup(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }

    /**
     * Both channel factories share one id and one name and differ only in importance: default here
     * and low for the download variant. An app holds only one channel per id.
     */
    public static NotificationChannel createAlertChannel() {
        return new NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "\u0645\u062f\u06cc\u0631\u06cc\u062a \u062f\u0627\u0646\u0644\u0648\u062f",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createDownloadChannel() {
        return new NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "\u0645\u062f\u06cc\u0631\u06cc\u062a \u062f\u0627\u0646\u0644\u0648\u062f",
                NotificationManager.IMPORTANCE_LOW);
    }

    public static Notification.Builder createBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void setGroupAlert(Notification.Builder builder, int groupAlertBehaviour) {
        builder.setGroupAlertBehavior(groupAlertBehaviour);
    }

    public static void addHistoricMessage(Notification.MessagingStyle messagingStyle, Notification.MessagingStyle.Message message) {
        messagingStyle.addHistoricMessage(message);
    }

    public static void placeholder() {
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void setColorized(Notification.Builder builder, boolean colorized) {
        builder.setColorized(colorized);
    }
}
