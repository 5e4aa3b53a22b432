/*
 * Makes a header item layout checkable by forwarding every Checkable call to the layout's item
 * view.
 */
package unnamed;

import android.content.Context;
import android.widget.Checkable;

public final class CheckableView extends HeaderItemLayout implements Checkable {
    @Override
    public final boolean isChecked() {
        // The cast throws ClassCastException unless item implements Checkable.
        return ((Checkable) this.item).isChecked();
    }

    @Override
    public final void setChecked(boolean checked) {
        ((Checkable) this.item).setChecked(checked);
    }

    @Override
    public final void toggle() {
        // Goes through setChecked, so toggling also reaches the item.
        setChecked(!isChecked());
    }

    public CheckableView(Context context) {
        super(context);
    }
}
