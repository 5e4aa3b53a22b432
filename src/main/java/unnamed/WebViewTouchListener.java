package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * Keeps a touch that starts in a web view inside it: the parents (pagers, scrolling layouts) are
 * asked not to take the gesture over, so the page scrolls itself. The touch is not consumed.
 */
public final class WebViewTouchListener implements View.OnTouchListener {
    public final int kind;

    public WebViewTouchListener(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            int action = event.getActionMasked();
            boolean inGesture = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
            parent.requestDisallowInterceptTouchEvent(inGesture);
        }
        return false;
    }
}
