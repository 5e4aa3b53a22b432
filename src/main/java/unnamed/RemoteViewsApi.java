/*
 * Static helper that sets a RemoteViews child's content description; @DoNotInline keeps the call
 * in its own method.
 */
package unnamed;

import android.widget.RemoteViews;

import androidx.annotation.DoNotInline;

public abstract class RemoteViewsApi {
   @DoNotInline
   public static void setViewContentDescription(RemoteViews views, int viewId, CharSequence description) {
      views.setContentDescription(viewId, description);
   }
}
