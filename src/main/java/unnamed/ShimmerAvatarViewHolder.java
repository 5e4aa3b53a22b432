/*
 * Passes an avatar shimmer item binding and its adapter straight to ClickableViewHolder and adds
 * no behavior of its own.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import ir.zennetro.mybook.databinding.ItemProfileAvatarShimmerBinding;

public final class ShimmerAvatarViewHolder extends ClickableViewHolder {
   public ViewBinding binding;

   public ShimmerAvatarViewHolder(ItemProfileAvatarShimmerBinding binding, ListAdapter2 adapter) {
      super(binding, adapter);
   }
}
