/*
 * Static wrapper that sets whether a notification shows its timestamp and returns the same builder
 * so calls can be chained.
 */
package unnamed;

import android.app.Notification;

import androidx.annotation.DoNotInline;

public abstract class NotificationBuilderCompat {
    @DoNotInline
    public static Notification.Builder setShowWhen(Notification.Builder builder, boolean showWhen) {
        return builder.setShowWhen(showWhen);
    }
}
