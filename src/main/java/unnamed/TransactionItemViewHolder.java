/*
 * Specializes the purchase transaction view updater to show one fixed purchase-type label and
 * color state list, both read from resources through the stored context. The constructor passes
 * the binding, context and limit straight to the parent.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import ir.zennetro.mybook.databinding.ItemProfileTransactionBinding;

public final class TransactionItemViewHolder extends PurchaseTransactionViewUpdater {
    @Override
    public final void setTextColorState() {
        this.binding.tvPurchaseType.setTextColor(ContextCompat.getColorStateList(this.context, 2131100299));
    }

    @Override
    public final void setTypeText() {
        this.binding.tvPurchaseType.setText(this.context.getString(2131952227));
    }

    public TransactionItemViewHolder(ItemProfileTransactionBinding binding, Context context, int limit) {
        super(binding, context, limit);
    }
}
