/*
 * Wraps a click listener so that one click passes and later clicks are ignored while an atomic
 * flag stays off. The first click turns the flag off, posts a DialogNegativeListener task on the
 * view after the interval, and then runs the delegate.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public final AtomicBoolean clickAllowed;
    public final View.OnClickListener delegate;
    public final long debounceIntervalMs;

    public DebouncedClickListener(View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "clickListener");
        this.delegate = onClickListener;
        // Fixed at 1000 ms; no constructor takes another interval.
        this.debounceIntervalMs = 1000;
        this.clickAllowed = new AtomicBoolean(true);
    }

    @Override
    public final void onClick(View view) {
        // getAndSet tests and closes the flag in one atomic step, so two near-simultaneous clicks
        // cannot both pass; a null view still closes the flag but posts nothing and runs nothing.
        if (this.clickAllowed.getAndSet(false) && view != null) {
            view.postDelayed(new DialogNegativeListener(this, 11), this.debounceIntervalMs);
            this.delegate.onClick(view);
        }
    }
}
