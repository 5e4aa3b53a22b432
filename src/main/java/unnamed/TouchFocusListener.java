package unnamed;

import android.view.MotionEvent;
import android.view.View;

import ir.zennetro.mybook.fragments.WebViewFragment;

/**
 * Touch listener of WebViewFragment's web view: a press or release gives the web view focus, so
 * that the page's input fields get the keyboard (WebViewFragment.onTouchFocus). The touch is not
 * consumed. The int is the decompiled listener's case tag (4: the web view's).
 */
public final class TouchFocusListener implements View.OnTouchListener {
    private final int type;

    public TouchFocusListener(int type) {
        this.type = type;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return WebViewFragment.onTouchFocus(view, event);
    }
}
