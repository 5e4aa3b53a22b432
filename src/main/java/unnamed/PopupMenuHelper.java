/*
 * Returns a PopupMenu's drag-to-open touch listener; @DoNotInline keeps this call in its own
 * method.
 */
package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.DoNotInline;

public abstract class PopupMenuHelper {
    @DoNotInline
    public static View.OnTouchListener getDragListener(PopupMenu popupMenu) {
        return popupMenu.getDragToOpenListener();
    }
}
