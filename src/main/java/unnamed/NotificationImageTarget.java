/*
 * Glide target that reposts the given notification under its id at top priority once a bitmap load
 * ends. On success, the bitmap becomes the background of the remote views, and those views become
 * the expanded content view. Either outcome removes this target from the static pendingTargets
 * list, while a cleared load does nothing.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.RemoteViews;

import androidx.core.R;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;

public final class NotificationImageTarget extends CustomTarget<Bitmap> {

    /**
     * Static and shared by all instances; each target removes itself after a failed or finished
     * load, and nothing in this class adds to it.
     */
    public static final ArrayList pendingTargets = new ArrayList(0);

    public final Context context;
    public final Notification notification;
    public final RemoteViews remoteViews;
    public final int notificationId;

    public NotificationImageTarget(Context context, Notification notification, RemoteViews remoteViews, int i) {
        this.context = context;
        this.notification = notification;
        this.remoteViews = remoteViews;
        this.notificationId = i;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        Notification notification = this.notification;
        // Priority 2 is Notification.PRIORITY_MAX; on failure the notification is posted with no
        // image and no expanded-view change.
        notification.priority = 2;
        ((NotificationManager) this.context.getSystemService("notification")).notify(this.notificationId, notification);
        pendingTargets.remove(this);
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        RemoteViews remoteViews = this.remoteViews;
        remoteViews.setImageViewBitmap(R.id.notification_background, bitmap);
        Notification notification = this.notification;
        notification.priority = 2;
        // The bitmap is set before bigContentView is assigned, so the expanded layout carries the
        // image when notify reposts it.
        notification.bigContentView = remoteViews;
        ((NotificationManager) this.context.getSystemService("notification")).notify(this.notificationId, notification);
        pendingTargets.remove(this);
    }
}
