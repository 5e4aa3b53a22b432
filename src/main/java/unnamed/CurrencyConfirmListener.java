package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The confirm button of MainActivity's change-currency dialog: switches back to the default
 * currency (with a success message when asked).
 */
public final class CurrencyConfirmListener implements View.OnClickListener {
    public final int kind;
    public final MainActivity activity;
    public final boolean showSuccessMessage;

    public CurrencyConfirmListener(int kind, MainActivity activity, boolean showSuccessMessage) {
        this.kind = kind;
        this.activity = activity;
        this.showSuccessMessage = showSuccessMessage;
    }

    @Override
    public void onClick(View view) {
        MainActivity.dispatchCurrencyDialogConfirmed(activity, showSuccessMessage, view);
    }
}
