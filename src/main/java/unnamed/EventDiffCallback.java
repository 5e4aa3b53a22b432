package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class EventDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        ColorsModel oldItem = (ColorsModel) oldObject;
        ColorsModel newItem = (ColorsModel) newObject;
        ma3.m(oldItem, "oldItem");
        ma3.m(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        ColorsModel oldItem = (ColorsModel) oldObject;
        ColorsModel newItem = (ColorsModel) newObject;
        ma3.m(oldItem, "oldItem");
        ma3.m(newItem, "newItem");
        return oldItem.id == newItem.id;
    }
}
