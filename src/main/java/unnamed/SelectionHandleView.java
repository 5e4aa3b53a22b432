/*
 * Draws one draggable selection handle for a PDF layout view inside its own PopupWindow and turns
 * touches on it into selection updates. Size and arrow-tip offset come from one of two drawables
 * chosen by direction. showAt places the popup so the tip sits at a screen point, and
 * updatePosition or setLeftPointed move it later. Touches become a drag only past the touch slop,
 * and a release without dragging is passed on as a tap.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.reader.pdf.layout.MyPDFLayoutView;

public final class SelectionHandleView extends View {
    public final SelectionHandleCallback handle;
    public Drawable handleDrawable;
    /**
     * Distance from the drawable's left edge to the arrow tip; it is subtracted from x so the tip,
     * not the corner, lands on the target point.
     */
    public int arrowCenterOffset;
    public boolean leftPointed;
    /**
     * Offset from the touch point to the arrow tip, captured on ACTION_DOWN and added to each move
     * so the selection follows the tip rather than the finger.
     */
    public int touchOffsetX;
    public int touchOffsetY;
    public final PopupWindow popupWindow;
    public int width;
    public int height;
    public int lastX;
    public int lastY;
    public boolean dragging;
    public float downX;
    public float downY;
    public final MyPDFLayoutView layoutView;
    public final int touchSlop;

    public SelectionHandleView(MyPDFLayoutView layoutView, SelectionHandleCallback handle, boolean leftPointed) {
        super(layoutView.getContext());
        this.layoutView = layoutView;
        this.touchSlop = ViewConfiguration.get(layoutView.getContext()).getScaledTouchSlop();
        this.handle = handle;
        // Must run before the popup is sized, since width and height are only set by
        // updateArrowDirection.
        this.updateArrowDirection(leftPointed);
        this.popupWindow = new PopupWindow((View) this);
        // Lets the popup extend past the screen edges so a handle near the border is not pushed
        // inward.
        this.popupWindow.setClippingEnabled(false);
        this.popupWindow.setWidth(this.width);
        this.popupWindow.setHeight(this.height);
        this.invalidate();
    }

    public final void updateArrowDirection(boolean leftPointed) {
        this.leftPointed = leftPointed;
        this.handleDrawable = leftPointed ? ContextCompat.getDrawable(this.getContext(), 2131231000) : ContextCompat.getDrawable(this.getContext(), 2131231001);
        this.width = this.handleDrawable.getIntrinsicWidth();
        this.height = this.handleDrawable.getIntrinsicHeight();
        // The tip sits two thirds across a left-pointing handle and one third across a
        // right-pointing one, e.g. width 60 gives 40 or 20.
        this.arrowCenterOffset = leftPointed ? this.width * 2 / 3 : this.width / 3;
    }

    public final void updatePosition(int x, int y, int bottomY) {
        // Does nothing while hidden, so lastX and lastY keep their old values until the next
        // showAt.
        if (this.popupWindow.isShowing()) {
            this.lastX = x;
            this.lastY = y;
            int available = bottomY - y;
            // Height is recomputed from the width and the space between y and bottomY on every
            // placement.
            this.height = Strings2.scaledSum(this.width, 2, 3, available);
            this.popupWindow.update(x - this.arrowCenterOffset, y, this.width, this.height);
            this.invalidate();
        }

    }

    public final void showAt(int x, int y, int bottomY) {
        this.lastX = x;
        this.lastY = y;
        int available = bottomY - y;
        this.height = Strings2.scaledSum(this.width, 2, 3, available);
        // Gravity 0 makes x and y plain window coordinates; the size is applied by the following
        // update call.
        this.popupWindow.showAtLocation((View) this.layoutView, 0, x - this.arrowCenterOffset, y);
        this.popupWindow.update(this.width, this.height);
        this.invalidate();
    }

    public int getArrowHeight() {
        return this.getWidth() / 2;
    }

    public void setLeftPointed(boolean leftPointed) {
        // No-op when the direction is unchanged; otherwise the shown popup is moved, because the
        // new arrowCenterOffset shifts its left edge for the same tip position.
        if (this.leftPointed != leftPointed) {
            this.updateArrowDirection(leftPointed);
            this.invalidate();
            if (this.popupWindow.isShowing()) {
                this.popupWindow.update(this.lastX - this.arrowCenterOffset, this.lastY, this.width, this.height);
            }
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        this.handleDrawable.setBounds(0, 0, this.width, this.height);
        this.handleDrawable.draw(canvas);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(this.width, this.height);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        int action = event.getAction();

        SelectionHandleCallback handle = this.handle;
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                this.dragging = false;
                this.downX = (float) rawX;
                this.downY = (float) rawY;
                // For example, arrowCenterOffset 40 and a touch at local x 30 give 10, so raw x
                // 500 maps to a tip at 510; the y offset uses half the width as the tip height.
                this.touchOffsetX = this.arrowCenterOffset - (int) event.getX();
                this.touchOffsetY = this.width / 2 - (int) event.getY();
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (!this.dragging) {
                    float dx = (float) rawX - this.downX;
                    float dy = (float) rawY - this.downY;
                    // Compares squared distances to avoid a square root: with slop 8 the limit is
                    // 64, so dx 5 and dy 6 (61) does not yet start a drag.
                    if (dy * dy + dx * dx > this.touchSlop * this.touchSlop) {
                        this.dragging = true;
                    }
                }

                if (this.dragging) {
                    rawX += this.touchOffsetX;
                    rawY += this.touchOffsetY;
                    if (handle != null) {
                        // Kind 0 passes true and every other kind false to
                        // PDFSelectionHandleDragTo; both subtract the view's screen location to
                        // get view-local coordinates.
                        switch (handle.kind) {
                            case 0: {
                                int[] location = new int[2];
                                PdfMenuCallbacks controller = handle.controller;
                                MyPDFLayoutView view = controller.view;
                                // The coordinates passed are reduced by the view's location on the
                                // screen.
                                view.getLocationOnScreen(location);
                                view.PDFSelectionHandleDragTo(true, rawX - location[0], rawY - location[1]);
                                controller.updateHandles();
                                break;
                            }
                            default: {
                                int[] location = new int[2];
                                PdfMenuCallbacks controller = handle.controller;
                                MyPDFLayoutView view = controller.view;
                                view.getLocationOnScreen(location);
                                view.PDFSelectionHandleDragTo(false, rawX - location[0], rawY - location[1]);
                                controller.updateHandles();
                                break;
                            }
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (handle != null) {
                    // Built from the raw point without the touch offsets and used only for a tap,
                    // which both kinds send to handleTap with the same arguments.
                    int finalX = rawX + this.arrowCenterOffset;
                    int finalY = rawY + this.width;
                    // A drag ends by telling the layout view the drag finished and refreshing the
                    // handles.
                    if (this.dragging) {
                        switch (handle.kind) {
                            case 0: {
                                handle.layoutView.PDFNotifySelectionHandleDragFinished();
                                handle.controller.updateHandles();
                                break;
                            }
                            default: {
                                handle.layoutView.PDFNotifySelectionHandleDragFinished();
                                handle.controller.updateHandles();
                                break;
                            }
                        }
                    } else {
                        switch (handle.kind) {
                            case 0:
                                PdfMenuCallbacks.handleTap(handle.controller, finalX, finalY);
                                break;
                            default:
                                PdfMenuCallbacks.handleTap(handle.controller, finalX, finalY);
                                break;
                        }
                    }
                    this.dragging = false;
                }
                return true;
            default:
                return true;
        }
    }
}
