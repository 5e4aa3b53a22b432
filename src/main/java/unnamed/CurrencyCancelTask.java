package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The other button of MainActivity's change-currency dialog: keeps the foreign currency (with a
 * success message when asked).
 */
public final class CurrencyCancelTask implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final boolean showSuccessMessage;

    public CurrencyCancelTask(int kind, MainActivity activity, boolean showSuccessMessage) {
        this.kind = kind;
        this.activity = activity;
        this.showSuccessMessage = showSuccessMessage;
    }

    @Override
    public void run() {
        MainActivity.dispatchChangeCurrencyDialog(activity, showSuccessMessage);
    }
}
