/*
 * Forwards taps on a transaction row to the owning view holder's listener. The constructor used
 * fixes the mode. One mode reports the id of the transaction's book, and the other reports the
 * transaction's gift URL. onClick reads only the fields set at construction.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BookClickListener implements View.OnClickListener {
    // 0 opens the transaction's book, 1 opens the gift link.
    public final int kind;
    public final TransactionViewHolder owner;
    public final TransactionItem item;

    /**
     * Passing the item first selects kind 0. The two constructors differ only in parameter order,
     * so swapping the arguments switches the click behaviour.
     */
    public BookClickListener(TransactionItem item, TransactionViewHolder owner) {
        kind = 0;
        this.item = item;
        this.owner = owner;
    }

    public BookClickListener(TransactionViewHolder owner, TransactionItem item) {
        kind = 1;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TransactionItem item = this.item;
                TransactionViewHolder owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Integer type = item.getType();
                // Only a type 0 transaction with a non-null book reports a click. A null type, any
                // other type or a missing book makes the tap do nothing.
                if (type != null && type == 0) {
                    TransactionBook book = item.getTransactionBook();
                    if (book != null) {
                        int id = book.getId();
                        owner.listener.onBookNameClicked(id);
                    }
                }
                return;
            }
            // Any kind other than 0 ends up here, and the gift URL is handed on without a null
            // check.
            default: {
                TransactionViewHolder owner2 = owner;
                Intrinsics.checkNotNullParameter(owner2, "this$0");
                TransactionItem item2 = this.item;
                String giftUrl = item2.getGiftUrl();
                owner2.listener.onGiftBookClicked(giftUrl);
            }
        }
    }
}
