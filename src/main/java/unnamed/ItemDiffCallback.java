/*
 * Compares profile rows for a list differ by never reporting two rows as the same item.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/** The account tab's rows (ProfileAdapter): never the same, so every submitted list is drawn anew. */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ProfileRow oldItem = (ProfileRow) obj;
        ProfileRow newItem = (ProfileRow) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");

        return false;
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ProfileRow oldItem = (ProfileRow) obj;
        ProfileRow newItem = (ProfileRow) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Since this is always false, DiffUtil never calls areContentsTheSame on a pair and
        // reports each row as removed and reinserted. Both methods also throw on a null row.
        return false;
    }
}
