package unnamed;

import android.view.View;

import ir.zennetro.mybook.dialogfragments.ChooseBookOrderDialog;

/** ChooseBookOrderDialog's subscription icon (bound by its ViewInjector): shows or hides the info. */
public final class SubscriptionInfoToggleClickListener implements View.OnClickListener {
    private final ChooseBookOrderDialog target;

    public SubscriptionInfoToggleClickListener(ChooseBookOrderDialog target) {
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        target.toggleSubscriptionInfo();
    }
}
