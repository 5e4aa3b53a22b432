/*
 * Supplies the DiffUtil callback for invitation lists through the single INSTANCE. Each invoke
 * builds a new, stateless callback, so one supplier can serve any number of lists.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.functions.Function0;

/** Makes the invitation list's diff: the same item has the same id, unchanged contents are equal. */
public final class DiffCallbackSupplier implements Function0<DiffUtil.ItemCallback<InvitationItem>> {
    public static final DiffCallbackSupplier INSTANCE = new DiffCallbackSupplier();

    private DiffCallbackSupplier() {
    }

    @Override
    public DiffUtil.ItemCallback<InvitationItem> invoke() {
        return new DiffUtil.ItemCallback<InvitationItem>() {
            @Override
            public boolean areItemsTheSame(InvitationItem oldItem, InvitationItem newItem) {
                return oldItem.id == newItem.id;
            }

            @Override
            public boolean areContentsTheSame(InvitationItem oldItem, InvitationItem newItem) {
                // DiffUtil asks this only for pairs that areItemsTheSame matched; false rebinds
                // that row.
                return oldItem.equals(newItem);
            }
        };
    }
}
