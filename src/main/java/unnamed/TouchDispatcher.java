package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class TouchDispatcher implements View.OnTouchListener {
    public final int mode;
    public final Object target;
    public final Object listener;

    public TouchDispatcher(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.listener = obj2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                // Action 1 is ACTION_UP.
                if (motionEvent.getAction() == 1) {
                    DropdownEndIconController controller = (DropdownEndIconController) this.target;
                    // Throws if target is null.
                    controller.getClass();
                    long currentTimeMillis = System.currentTimeMillis() - controller.dropdownClickTime;
                    boolean z = false;
                    // A release 0 to 300 ms after the dropdown click keeps the click flag. A later
                    // release, or a negative gap from a clock change, clears it.
                    if (0 <= currentTimeMillis) {
                        if (currentTimeMillis <= 300) {
                            z = true;
                        }
                    }
                    if (!z) {
                        controller.dropdownClicked = false;
                    }
                    DropdownEndIconController.handleDropdownTouch(controller, (AutoCompleteTextView) this.listener);
                }
                // Returns false, so the touch is never consumed here.
                return false;
            default:
                // Passes the list view as the source, not the view that was touched.
                return ((View.OnTouchListener) this.listener).onTouch((StickyListHeadersListView) this.target, motionEvent);
        }
    }
}
