package unnamed;

import android.animation.AnimatorListenerAdapter;

import ir.zennetro.mybook.dialogfragments.ChooseBookOrderDialog;

/**
 * ChooseBookOrderDialog's subscription-info fade-in. A view's animator keeps its listener, so this
 * one replaces the hide listener: the end of the fade-in leaves the text visible.
 */
public final class SubscriptionInfoShowListener extends AnimatorListenerAdapter {
    private final ChooseBookOrderDialog dialog;

    public SubscriptionInfoShowListener(ChooseBookOrderDialog dialog) {
        this.dialog = dialog;
    }
}
