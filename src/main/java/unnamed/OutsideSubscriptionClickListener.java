/*
 * One click listener class serves two buttons on the subscription bottom sheet, routing by kind to
 * the sheet's static click handlers along with the clicked view.
 */
package unnamed;

import android.view.View;

import ir.privazo.library.dialogfragments.subscription.OutsideSubscriptionBottomSheet;

public final class OutsideSubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final OutsideSubscriptionBottomSheet sheet;

    public OutsideSubscriptionClickListener(OutsideSubscriptionBottomSheet outsideSubscriptionBottomSheet, int i) {
        this.kind = i;
        this.sheet = outsideSubscriptionBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        OutsideSubscriptionBottomSheet outsideSubscriptionBottomSheet = this.sheet;
        switch (i) {
            case 0:
                OutsideSubscriptionBottomSheet.onSeeBookPageClicked(outsideSubscriptionBottomSheet, view);
                return;
            // Any kind other than 0, not only 1, leads to the buy handler.
            default:
                OutsideSubscriptionBottomSheet.onBuyBookClicked(outsideSubscriptionBottomSheet, view);
                return;
        }
    }
}
