/*
 * Forwards a click to the wrapped listener, if one is set, then logs the click with the two weakly
 * held views.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewClickDelegate implements View.OnClickListener {
    public ClickEventBinding tracker;
    public WeakReference firstRef;
    public WeakReference secondRef;
    public boolean enabled;
    public View.OnClickListener delegate;

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.delegate;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        // The weak references let both views be garbage collected. Logging is skipped once either
        // view is gone, and both references must be set or this line throws.
        if (this.secondRef.get() != null && this.firstRef.get() != null) {
            View view2 = (View) this.secondRef.get();
            View view3 = (View) this.firstRef.get();
            ClickEventLogger.logClick(this.tracker, view2, view3);
        }
    }
}
