package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

/** A touch outside a popup menu's content closes the menu (rect is reused for the hit test). */
public final class PopupTouchListener implements View.OnTouchListener {
    public final int kind;
    public final ActionPopupWindow popup;
    public final Rect rect;

    public PopupTouchListener(int kind, ActionPopupWindow popup, Rect rect) {
        this.kind = kind;
        this.popup = popup;
        this.rect = rect;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && popup != null && popup.isShowing()) {
            view.getHitRect(rect);
            if (!rect.contains((int) event.getX(), (int) event.getY())) {
                popup.dismiss();
            }
        }
        return false;
    }
}
