/*
 * Drawable callback that forwards scheduling requests to a delegate that can be swapped at any
 * time. Invalidation requests are always dropped, and while delegate is null, schedule and
 * unschedule calls are dropped too.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ForwardingDrawableCallback implements Drawable.Callback {
    /**
     * Null until assigned. Each method reads it once into a local, so a swap between the null
     * check and the call cannot cause a null dereference.
     */
    public Drawable.Callback delegate;

    public ForwardingDrawableCallback() {
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void invalidateDrawable(Drawable drawable) {
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        Drawable.Callback callback = this.delegate;
        if (callback != null) {
            callback.scheduleDrawable(drawable, runnable, j);
        }
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        Drawable.Callback callback = this.delegate;
        if (callback != null) {
            callback.unscheduleDrawable(drawable, runnable);
        }
    }
}
