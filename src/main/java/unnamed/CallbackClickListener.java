/*
 * Click handler for a book item holder. Mode 0 starts the audio purchase, and every other mode
 * starts the text purchase.
 */
package unnamed;

import android.view.View;

public final class CallbackClickListener implements View.OnClickListener {
    public final int mode;
    public final BookItemViewHolder3 owner;

    public CallbackClickListener(BookItemViewHolder3 bookItemViewHolder3, int mode) {
        this.mode = mode;
        this.owner = bookItemViewHolder3;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                owner.audioPurchase.startPurchase();
                return;
            // Any nonzero mode lands here.
            default:
                owner.textPurchase.beginPurchase();
                return;
        }
    }
}
