/*
 * DiffUtil rules for transaction rows: two items are the same row when their ids are equal, and
 * their contents match when the items are equal by equals.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback3 extends DiffUtil.ItemCallback {
   @Override
   public boolean areItemsTheSame(Object oldObject, Object newObject) {
      Transaction oldItem = (Transaction) oldObject;
      Transaction newItem = (Transaction) newObject;
      // The casts run first; a null item then fails in checkNotNull with its parameter name in the
      // message.
      Intrinsics.checkNotNull(oldItem, "oldItem");
      Intrinsics.checkNotNull(newItem, "newItem");
      return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
   }

   @Override
   public boolean areContentsTheSame(Object oldObject, Object newObject) {
      Transaction oldItem = (Transaction) oldObject;
      Transaction newItem = (Transaction) newObject;
      Intrinsics.checkNotNull(oldItem, "oldItem");
      Intrinsics.checkNotNull(newItem, "newItem");
      // Compares whole objects, so whether a row rebinds depends entirely on Transaction's equals.
      return Intrinsics.areEqual(oldItem, newItem);
   }
}
