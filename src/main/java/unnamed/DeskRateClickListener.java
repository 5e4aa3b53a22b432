/*
 * Routes clicks from a rate-book dialog to one of three static DeskRateBookDialog handlers, picked
 * by the index fixed at construction: 0 rates, 1 rates and subscribes, and any other value
 * cancels.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.readingtime.ui.dialog.DeskRateBookDialog;

public final class DeskRateClickListener implements View.OnClickListener {
    public final int index;
    public final DeskRateBookDialog dialog;

    public DeskRateClickListener(DeskRateBookDialog deskRateBookDialog, int i) {
        this.index = i;
        this.dialog = deskRateBookDialog;
    }

    @Override
    public final void onClick(View view) {
        // Every index other than 0 or 1, including negative ones, reaches the cancel handler.
        switch (this.index) {
            case 0:
                DeskRateBookDialog.onRateClick(dialog, view);
                return;

            case 1:
                DeskRateBookDialog.onRateAndSubscribeClick(dialog, view);
                return;

            default:
                DeskRateBookDialog.onCancelRateClick(dialog, view);
                return;
        }
    }
}
