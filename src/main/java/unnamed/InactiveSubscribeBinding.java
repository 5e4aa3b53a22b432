/*
 * Wraps the sheet's already found views in final fields, with the LinearLayout as the root that
 * ViewBinding hands out.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.views.TextView;

/**
 * Views of the inactive-subscription sheet: the title, the extend and buy buttons and the two
 * dividers between them.
 */
public final class InactiveSubscribeBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView buyButton;
    public final View divider1;
    public final View divider2;
    public final TextView extendButton;
    public final TextView titleView;

    /**
     * buyButton and extendButton share a type, as do the two dividers, so a mixed-up argument
     * order compiles but swaps them.
     */
    public InactiveSubscribeBinding(LinearLayout root, TextView buyButton, View divider1, View divider2,
                                    TextView extendButton, TextView titleView) {
        this.root = root;
        this.buyButton = buyButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.extendButton = extendButton;
        this.titleView = titleView;
    }

    /**
     * Narrows getRoot's return type to LinearLayout, so callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
