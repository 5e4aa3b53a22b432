package unnamed;

import ir.zennetro.mybook.databinding.ItemSubscriptionPlanBinding;

public final class SubscriptionPlanViewHolder2 extends ClickableViewHolder {
   public final ItemSubscriptionPlanBinding binding;

   public SubscriptionPlanViewHolder2(ItemSubscriptionPlanBinding binding, ListAdapter2 adapter) {
      super(binding, adapter);
      this.binding = binding;
   }

   /**
    * 0 is VISIBLE, 8 GONE and 4 INVISIBLE. When hidden, the badge background stays INVISIBLE so it
    * keeps its layout space.
    */
   public final void setOffPriceVisible(boolean visible) {
      if (visible) {
         this.binding.txtOffPriceCross.setVisibility(0);
         this.binding.txtOffPercent.setVisibility(0);
         this.binding.txtBgOffPercent.setVisibility(0);
         this.binding.txtOffPrice.setVisibility(0);
      } else {
         this.binding.txtOffPriceCross.setVisibility(8);
         this.binding.txtOffPercent.setVisibility(8);
         this.binding.txtBgOffPercent.setVisibility(4);
         this.binding.txtOffPrice.setVisibility(8);
      }

   }
}
