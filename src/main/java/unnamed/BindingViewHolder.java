package unnamed;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    // FooterBinding2 exists nowhere: the holder's one user (StringListAdapter) gives it the row binding.
    public final LayoutBookmarkItemBinding binding;

    public BindingViewHolder(LayoutBookmarkItemBinding itemFooterBinding) {
        // The binding's root must be a LinearLayout, or this cast fails.
        super(itemFooterBinding.root);
        this.binding = itemFooterBinding;
    }
}
