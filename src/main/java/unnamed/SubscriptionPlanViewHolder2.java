/*
 * View holder for a subscription plan item that keeps its view binding and toggles the four
 * discount price views together.
 */
package unnamed;

import android.view.View;
import ir.zennetro.mybook.databinding.ItemSubscriptionPlanBinding;

public final class SubscriptionPlanViewHolder2 extends ClickableViewHolder {
   public final ItemSubscriptionPlanBinding binding;

   public SubscriptionPlanViewHolder2(ItemSubscriptionPlanBinding binding, ListAdapter2 adapter) {
      super(binding, adapter);
      this.binding = binding;
   }

   /**
    * When hidden, the badge background stays INVISIBLE so it keeps its layout space.
    */
   public final void setOffPriceVisible(boolean visible) {
      // Showing makes all four views VISIBLE. Hiding sets the struck price, percent and off price
      // to GONE so they collapse out of the layout.
      if (visible) {
         this.binding.txtOffPriceCross.setVisibility(View.VISIBLE);
         this.binding.txtOffPercent.setVisibility(View.VISIBLE);
         this.binding.txtBgOffPercent.setVisibility(View.VISIBLE);
         this.binding.txtOffPrice.setVisibility(View.VISIBLE);
      } else {
         this.binding.txtOffPriceCross.setVisibility(View.GONE);
         this.binding.txtOffPercent.setVisibility(View.GONE);
         this.binding.txtBgOffPercent.setVisibility(View.INVISIBLE);
         this.binding.txtOffPrice.setVisibility(View.GONE);
      }

   }
}
