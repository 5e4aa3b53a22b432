/*
 * RecyclerView holder for one transaction row. It keeps the ItemProfileTransactionBinding, whose
 * root becomes the item view, along with the Context and TransactionActions passed in.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.databinding.ItemProfileTransactionBinding;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemProfileTransactionBinding binding;
    public final Context context;
    public final TransactionActions listener;

    public TransactionViewHolder(ItemProfileTransactionBinding binding, TransactionActions listener, Context context) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.context = context;
    }
}
