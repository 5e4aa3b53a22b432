package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ListItem oldItem = (ListItem) obj;
        ListItem newItem = (ListItem) obj2;
        Preconditions2.checkParamNotNull(oldItem, "oldItem");
        Preconditions2.checkParamNotNull(newItem, "newItem");

        // DiffUtil therefore never matches an old item to a new one.
        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ListItem oldItem = (ListItem) obj;
        ListItem newItem = (ListItem) obj2;
        Preconditions2.checkParamNotNull(oldItem, "oldItem");
        Preconditions2.checkParamNotNull(newItem, "newItem");
        return false;
    }
}
