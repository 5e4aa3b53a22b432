/*
 * Returns the touch listener from ListPopupWindow.createDragToOpenListener for the given view,
 * kept behind a static method marked DoNotInline.
 */
package unnamed;

import android.view.View;
import android.widget.ListPopupWindow;

import androidx.annotation.DoNotInline;

public abstract class ListPopupWindowHelper {
    @DoNotInline
    public static View.OnTouchListener createDragListener(ListPopupWindow listPopupWindow, View view) {
        return listPopupWindow.createDragToOpenListener(view);
    }
}
