package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import ir.zennetro.presentation.views.PagerSlidingTabStrip;

/**
 * Watches a sheet's root for the soft keyboard: after each layout it compares the window's visible
 * height with the screen's, and tells the callback when the keyboard came up or went away.
 * Kind 3: a PagerSlidingTabStrip's first layout after its tabs were rebuilt.
 */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    /** What a sheet does when the keyboard shows or hides. */
    public interface KeyboardCallback {
        void onKeyboardVisibilityChanged(boolean visible);
    }

    public final View rootView;
    public final KeyboardCallback callback;
    public final int kind;
    private Boolean keyboardVisible;

    public GlobalLayoutListener(View rootView, KeyboardCallback callback, int kind) {
        this.rootView = rootView;
        this.callback = callback;
        this.kind = kind;
    }

    public GlobalLayoutListener(PagerSlidingTabStrip strip, int kind) {
        this(strip, null, kind);
    }

    @Override
    public void onGlobalLayout() {
        if (kind == 3) {
            // Once: the strip starts from the pager's page and scrolls that tab into view.
            PagerSlidingTabStrip strip = (PagerSlidingTabStrip) rootView;
            strip.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            strip.currentPosition = strip.pager.getCurrentItem();
            PagerSlidingTabStrip.scrollToTab(strip, strip.currentPosition, 0);
            return;
        }
        Rect frame = new Rect();
        rootView.getWindowVisibleDisplayFrame(frame);
        int screenHeight = rootView.getRootView().getHeight();
        // A keyboard takes more than a sixth of the screen; smaller gaps are system bars.
        boolean visible = screenHeight > 0 && screenHeight - frame.bottom > screenHeight / 6;
        if (keyboardVisible == null || keyboardVisible != visible) {
            boolean changed = keyboardVisible != null;
            keyboardVisible = visible;
            if (changed) {
                callback.onKeyboardVisibilityChanged(visible);
            }
        }
    }
}
