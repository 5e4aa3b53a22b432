package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Holds the views weakly, so this listener does not keep them alive.
 */
public final class WeakClickListener implements View.OnClickListener {
    public View.OnClickListener delegate;
    public boolean enabled;
    public WeakReference firstRef;
    public WeakReference secondRef;
    public ClickEventBinding owner;

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.delegate;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        // The delegate always runs first. The event is logged only while both views are still
        // reachable.
        if (this.firstRef.get() != null && this.secondRef.get() != null) {
            View view2 = (View) this.firstRef.get();
            View view3 = (View) this.secondRef.get();
            CodelessLogger.logCodelessEvent(this.owner, view2, view3);
        }
    }
}
