/*
 * Adds a final highlighted flag to ClickableItem; the string and click listener go straight to the
 * superclass constructor.
 */
package unnamed;

import android.view.View;

public final class ClickableListItem extends ClickableItem {
    public final boolean highlighted;

    public ClickableListItem(String str, boolean z, View.OnClickListener onClickListener) {
        super(str, onClickListener);
        this.highlighted = z;
    }
}
