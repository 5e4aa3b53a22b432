package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final FooterBinding2 binding;

    public BindingViewHolder(FooterBinding2 itemFooterBinding) {
        // The binding's root must be a LinearLayout, or this cast fails.
        super((LinearLayout) itemFooterBinding.root);
        this.binding = itemFooterBinding;
    }
}
