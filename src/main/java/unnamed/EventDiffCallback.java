/*
 * Tells DiffUtil how to match ColorsModel rows: by id for identity, and by full equality for
 * content.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class EventDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        ColorsModel oldItem = (ColorsModel) oldObject;
        ColorsModel newItem = (ColorsModel) newObject;
        // The casts run first, so an object of another type throws ClassCastException before these
        // null checks run.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        ColorsModel oldItem = (ColorsModel) oldObject;
        ColorsModel newItem = (ColorsModel) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Matching ids mark the same row even if other fields changed; areContentsTheSame then
        // decides whether that row must be rebound.
        return oldItem.id == newItem.id;
    }
}
