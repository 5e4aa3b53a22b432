/*
 * Builds a platform DecoratedMediaCustomViewStyle inside a method marked DoNotInline, so that
 * class is referenced only here.
 */
package unnamed;

import android.app.Notification;

import androidx.annotation.DoNotInline;

public abstract class NotificationStyles
{
    @DoNotInline
    public static Notification.DecoratedMediaCustomViewStyle newDecoratedMediaCustomViewStyle() {
        return new Notification.DecoratedMediaCustomViewStyle();
    }
}
