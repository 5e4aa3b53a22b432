/*
 * Holds a ButtonBinding for a RecyclerView row and uses the binding's root, which must be a
 * LinearLayout, as the item view.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {
    public final ButtonBinding binding;

    public BindingViewHolder2(ButtonBinding buttonBinding) {
        super((LinearLayout) buttonBinding.root);
        this.binding = buttonBinding;
    }
}
