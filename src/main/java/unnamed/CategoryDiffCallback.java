package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/** Rows (AdapterItem) are the same when they hold equal data of the same view type. */
public final class CategoryDiffCallback extends DiffUtil.ItemCallback<Object> {
    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return oldItem.equals(newItem);
    }
}
