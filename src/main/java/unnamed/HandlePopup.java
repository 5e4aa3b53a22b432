package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

/**
 * One drag handle of the text selection (start or end), shown in a PopupWindow below the line it
 * marks. place() only remembers where the handle belongs (x and the line's top and bottom, in
 * window coordinates); show() also opens it there, move() moves an open one. Dragging it hands the
 * finger's position to the controller.
 */
public final class HandlePopup implements View.OnTouchListener {
    public final HighlightController controller;
    public final boolean isStart;
    public final PopupWindow popup;
    public final HandleView handleView;
    public int x;
    public int top;
    public int bottom;
    /** The finger's distance from the handle's point when the drag started. */
    public float touchOffsetX;
    public float touchOffsetY;

    public HandlePopup(HighlightController controller, boolean isStart) {
        this.controller = controller;
        this.isStart = isStart;
        Context context = controller.textView.getContext();
        this.handleView = new HandleView(context);
        int size = Math.round(22 * context.getResources().getDisplayMetrics().density);
        this.popup = new PopupWindow(this.handleView, size, size, false);
        this.popup.setClippingEnabled(false);
        this.popup.setTouchable(true);
        this.handleView.setOnTouchListener(this);
    }

    public final void setColor(int color) {
        this.handleView.paint.setColor(color | 0xFF000000);
        this.handleView.invalidate();
    }

    public final void place(int x, int top, int bottom) {
        this.x = x;
        this.top = top;
        this.bottom = bottom;
    }

    public final void show(int x, int top, int bottom) {
        place(x, top, bottom);
        if (this.controller.textView.getWindowToken() == null) {
            return;
        }
        this.popup.showAtLocation(this.controller.textView, Gravity.NO_GRAVITY, x - this.popup.getWidth() / 2, bottom);
    }

    public final void move(int x, int top, int bottom) {
        place(x, top, bottom);
        this.popup.update(x - this.popup.getWidth() / 2, bottom, -1, -1);
    }

    public final void dismiss() {
        if (this.popup.isShowing()) {
            this.popup.dismiss();
        }
    }

    /** x, line top and line bottom of the handle's point. */
    public final void fillLocation(int[] out) {
        out[0] = this.x;
        out[1] = this.top;
        out[2] = this.bottom;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.touchOffsetX = event.getRawX() - this.x;
                this.touchOffsetY = event.getRawY() - (this.top + this.bottom) / 2f;
                this.controller.startDrag(this);
                return true;
            case MotionEvent.ACTION_MOVE:
                this.controller.dragTo(this, event.getRawX() - this.touchOffsetX, event.getRawY() - this.touchOffsetY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.controller.endDrag(this);
                return true;
            default:
                return false;
        }
    }

    /** A round handle with a point at its top centre, where the selection edge is. */
    public static final class HandleView extends View {
        public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public HandleView(Context context) {
            super(context);
            this.paint.setColor(0xFF1E88E5);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            float r = Math.min(w, h) / 2.6f;
            canvas.drawRect(w / 2 - r / 4, 0, w / 2 + r / 4, h - 2 * r, this.paint);
            canvas.drawCircle(w / 2, h - r, r, this.paint);
        }
    }
}
