package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.databinding.LoadStateFooterViewItemBinding;

/**
 * The row under a paged list (LoadStateFooterAdapter): a progress wheel while the next page loads,
 * and a message with a retry button after a failed load; the button asks the list to retry.
 */
public final class LoadStateFooterHolder extends RecyclerView.ViewHolder {
    /** The footer's view type (LoadStateAdapter's rows have their own type space). */
    public static final int VIEW_TYPE = 0;

    public final LoadStateFooterViewItemBinding binding;
    public final ValueProvider retry;

    public LoadStateFooterHolder(LoadStateFooterViewItemBinding binding, ValueProvider retry) {
        super(binding.getRoot());
        this.binding = binding;
        this.retry = retry;
        binding.retryButton.setOnClickListener(v -> retry.invoke());
    }
}
