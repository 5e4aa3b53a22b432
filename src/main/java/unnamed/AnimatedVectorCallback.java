/*
 * Forwards a child drawable's invalidate, schedule and unschedule callbacks to the
 * AnimatedVectorDrawableCompat given at construction, so redraws and frame timing go through that
 * drawable's own callback chain. The drawable argument passed to each method is ignored.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

public final class AnimatedVectorCallback implements Drawable.Callback
{
    public final AnimatedVectorDrawableCompat drawable;

    public AnimatedVectorCallback(final AnimatedVectorDrawableCompat drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void invalidateDrawable(final Drawable drawable) {
        this.drawable.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(final Drawable drawable, final Runnable runnable, final long n) {
        this.drawable.scheduleSelf(runnable, n);
    }

    @Override
    public final void unscheduleDrawable(final Drawable drawable, final Runnable runnable) {
        this.drawable.unscheduleSelf(runnable);
    }
}
