/*
 * Recycler view holder for the empty comments page item. It keeps the view binding, the comment
 * list view model and a button click callback, and the binding's root view becomes the holder's
 * item view.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.fragments.comments.viewmodel.CommentListFragmentViewModel;
import ir.zennetro.mybook.databinding.ItemCommentsEmptyPageBinding;

public final class EmptyCommentsViewHolder extends RecyclerView.ViewHolder {
    public final ItemCommentsEmptyPageBinding binding;
    public final CommentListFragmentViewModel viewModel;
    public final ValueProvider buttonClickListener;

    public EmptyCommentsViewHolder(ItemCommentsEmptyPageBinding binding, CommentListFragmentViewModel viewModel, ValueProvider buttonClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.viewModel = viewModel;
        this.buttonClickListener = buttonClickListener;
    }
}
