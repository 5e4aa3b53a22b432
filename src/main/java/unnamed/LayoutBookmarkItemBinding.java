package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.views.CheckBox;
import ir.zennetro.presentation.views.TextView;

/**
 * Binding of one row of the filter pages' category / publisher list (layout
 * library_filter_token_item, 0x7f0d017a), as StringListAdapter builds it: the check box, the
 * divider under the row, the clickable row and its text.
 */
public final class LayoutBookmarkItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckBox checkBox;
    public final View divider;
    public final LinearLayout itemLayout;
    public final TextView titleText;

    public LayoutBookmarkItemBinding(LinearLayout root, CheckBox checkBox, View divider, LinearLayout itemLayout,
            TextView titleText, int kind) {
        // kind names the row layout among the merged bindings of this shape; the filter list's is 2.
        this.root = root;
        this.checkBox = checkBox;
        this.divider = divider;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
