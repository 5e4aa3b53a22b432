/*
 * Handles a click on one transaction row by launching a coroutine in the TransactionViewModel
 * scope. The constructor fixes which action runs, since the two overloads differ only in argument
 * order. The view model is taken from holder.listener, which must be a TransactionFragment.
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import ir.zennetro.mybook.transaction.TransactionViewModel;

import kotlin.jvm.internal.Intrinsics;

// kind 0 handles the book of a transaction, kind 1 its gift link.
public final class TransactionClickListener implements View.OnClickListener {
    public final int kind;
    public final TransactionViewHolder holder;
    public final Transaction transaction;

    /**
     * Passing the transaction first selects kind 0.
     */
    public TransactionClickListener(Transaction transaction, TransactionViewHolder holder) {
        this.kind = 0;
        this.transaction = transaction;
        this.holder = holder;
    }

    /**
     * Passing the holder first selects kind 1.
     */
    public TransactionClickListener(TransactionViewHolder holder, Transaction transaction) {
        this.kind = 1;
        this.holder = holder;
        this.transaction = transaction;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Transaction transaction = this.transaction;
        TransactionViewHolder holder = this.holder;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(transaction, "$transaction");
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Integer type = transaction.getType();
                // Only type 0 acts; a null type or, for example, type 1 returns without effect, as
                // does a missing book.
                if (type == null || type.intValue() != 0) {
                    return;
                }
                TransactionBook transactionBook = transaction.getTransactionBook();
                if (transactionBook != null) {
                    int id = transactionBook.getId();
                    TransactionViewModel transactionViewModel = (TransactionViewModel) ((TransactionFragment)holder.listener).transactionViewModel.getValue();
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(transactionViewModel), null, 0, new SendBookIdLambda(transactionViewModel, id, null), 3);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(transaction, "$transaction");
                String giftUrl = transaction.getGiftUrl();
                TransactionViewModel transactionViewModel2 = (TransactionViewModel) ((TransactionFragment)holder.listener).transactionViewModel.getValue();
                // The gift URL is passed to OpenGiftLambda as read, without any check.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(transactionViewModel2), null, 0, new OpenGiftLambda(transactionViewModel2, giftUrl, null), 3);
                return;
        }
    }
}
