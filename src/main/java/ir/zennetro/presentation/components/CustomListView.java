/*
 * A ListView with no scroll bars that can, when asked, be more selective about which touch
 * gestures it takes over from its children. When interceptEnabled is set, every intercepted event
 * is also fed to a gesture detector.
 */
package ir.zennetro.presentation.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ListView;

import unnamed.TouchGestureListener;

public class CustomListView extends ListView {

    public final GestureDetector gestureDetector;
    /**
     * False by default, which leaves interception exactly as in a plain ListView.
     */
    public boolean interceptEnabled = false;

    public CustomListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        gestureDetector = new GestureDetector(getContext(), new TouchGestureListener());
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!interceptEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        boolean z = false;
        int action = motionEvent.getAction();
        // The detector is fed before the decision so that it sees every event of the gesture,
        // including the first press.
        boolean onTouch = this.gestureDetector.onTouchEvent(motionEvent);
        if (action == MotionEvent.ACTION_DOWN) {
            // Scrolling by zero on a press stops any fling that is running, so touching the list
            // halts it.
            smoothScrollBy(0, 0);
        }
        // The list takes the gesture only when the ListView and the detector's listener both
        // agree; if either says no, the events stay with the child.
        if (super.onInterceptTouchEvent(motionEvent) && onTouch) {
            z = true;
        }
        return z;
    }

    public CustomListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        gestureDetector = new GestureDetector(getContext(), new TouchGestureListener());
    }
}
