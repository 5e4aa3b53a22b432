/*
 * Static helpers for Android platform calls: looking up or building the notification channel with
 * the fixed fallback id, setting a decode color space, and deleting a file if present.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public abstract class NotificationAndroidUtils {
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        NotificationChannel notificationChannel;
        notificationChannel = notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
        return notificationChannel;
    }

    public static NotificationChannel createFallbackChannel(String name) {
        NotificationChannel notificationChannel;
        // Importance 3 is the platform's default level. The channel is only constructed here; it
        // is not registered with the manager.
        notificationChannel = new NotificationChannel("fcm_fallback_notification_channel", name, 3);
        return notificationChannel;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void deleteFile(Path path) throws IOException {
        // A missing file is not an error here.
        Files.deleteIfExists(path);
    }
}
