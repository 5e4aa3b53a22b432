package ir.zennetro.mybook.dialogfragments;

import android.view.View;

/**
 * ChooseBookOrderDialog's price button (bound by its ViewInjector): buys the book. Not the
 * player's unnamed.BuyFullVersionClickListener, whose name it shares.
 */
public final class BuyFullVersionClickListener implements View.OnClickListener {
    private final ChooseBookOrderDialog target;

    public BuyFullVersionClickListener(ChooseBookOrderDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onBuyFullVersionClicked();
    }
}
