package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The buttons of MainActivity's currency panel: kind 0 picks the foreign currency, kind 1 the
 * default one.
 */
public final class CurrencyButtonListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public CurrencyButtonListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            MainActivity.dispatchRestrictedEnabledClick(view, activity);
        } else {
            MainActivity.dispatchRestrictedDisabledClick(view, activity);
        }
    }
}
