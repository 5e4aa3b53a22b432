/*
 * Runs an action once, on the first global layout pass, after removing itself so later layouts do
 * not run it again.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class OneShotGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ViewTreeObserver observer;

    public final View view;

    public final Runnable action;

    public OneShotGlobalLayoutListener(ViewTreeObserver viewTreeObserver, View view, SwitchRunnable switchRunnable) {
        this.observer = viewTreeObserver;
        this.view = view;
        this.action = switchRunnable;
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver = this.observer;
        (!viewTreeObserver.isAlive() ? this.view.getViewTreeObserver() : viewTreeObserver).removeOnGlobalLayoutListener(this);
        this.action.run();
    }
}
