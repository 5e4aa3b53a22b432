package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.presentation.views.TextView;

/**
 * Views of the sheet shown for a book outside the subscription: the title, the see-book-page and
 * buy actions and the dividers between them.
 */
public final class OutsideSubscriptionBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView buyText;
    public final View dividerTop;
    public final View dividerBottom;
    public final TextView seeBookPageText;
    public final TextView titleText;

    public OutsideSubscriptionBinding(LinearLayout root, TextView buyText, View dividerTop, View dividerBottom,
                                      TextView seeBookPageText, TextView titleText) {
        this.root = root;
        this.buyText = buyText;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.seeBookPageText = seeBookPageText;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
