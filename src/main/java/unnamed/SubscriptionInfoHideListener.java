package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import ir.zennetro.mybook.dialogfragments.ChooseBookOrderDialog;

/**
 * End of ChooseBookOrderDialog's subscription-info fade-out: the faded text leaves the layout
 * (GONE), so the next toggle fades it in again.
 */
public final class SubscriptionInfoHideListener extends AnimatorListenerAdapter {
    private final ChooseBookOrderDialog dialog;

    public SubscriptionInfoHideListener(ChooseBookOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        dialog.subscriptionInfo.setVisibility(android.view.View.GONE);
    }
}
