/*
 * Sends a click on one of the sheet's buttons to the sheet's static dispatch method for that
 * action, choosing it by the kind fixed at construction.
 */
package unnamed;

import android.view.View;

import ir.privazo.library.dialogfragments.subscription.InactiveSubscribeBottomSheet;

/**
 * Buttons of the inactive-subscription sheet: kind 0 extends the subscription, kind 1 buys the
 * book.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final InactiveSubscribeBottomSheet sheet;
    public final int kind;

    public SubscriptionClickListener(InactiveSubscribeBottomSheet sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 0 takes the buy path, not only 1.
        if (kind == 0) {
            InactiveSubscribeBottomSheet.dispatchExtendClicked(sheet, view);
        } else {
            InactiveSubscribeBottomSheet.dispatchBuyClicked(sheet, view);
        }
    }
}
