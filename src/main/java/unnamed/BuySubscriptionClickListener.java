package unnamed;

import android.view.View;

import ir.zennetro.mybook.dialogfragments.ChooseBookOrderDialog;

/** ChooseBookOrderDialog's subscription button (bound by its ViewInjector): buys a subscription. */
public final class BuySubscriptionClickListener implements View.OnClickListener {
    private final ChooseBookOrderDialog target;

    public BuySubscriptionClickListener(ChooseBookOrderDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.onBuySubscriptionClicked();
    }
}
