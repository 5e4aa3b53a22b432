/*
 * Holds one shimmer placeholder row's inflated binding together with the ViewTypeInfo it was
 * created with. The binding's root view becomes this ViewHolder's item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.databinding.ItemCommentSubmittedShimmerBinding;

/** A shimmer placeholder row of CommentsShimmerAdapter (item_comment_submitted_shimmer). */
public final class SubmittedCommentsShimmerViewHolder extends RecyclerView.ViewHolder {
    public final ItemCommentSubmittedShimmerBinding binding;
    public final ViewTypeInfo viewTypeInfo;

    public SubmittedCommentsShimmerViewHolder(ItemCommentSubmittedShimmerBinding binding, ViewTypeInfo viewTypeInfo) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewTypeInfo = viewTypeInfo;
    }
}
