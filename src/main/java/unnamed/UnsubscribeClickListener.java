/*
 * Forwards a tap on the bound view to the dialog fragment's unsubscribe handler.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.NewsletterBookOptionsDialogFragment;

/**
 * The click that NewsletterBookOptionsDialogFragment$$ViewInjector binds for @OnClick onUnsubscribeClicked.
 */
public final class UnsubscribeClickListener implements View.OnClickListener {
    /**
     * A strong reference: the fragment stays reachable while a view keeps this listener.
     */
    private final NewsletterBookOptionsDialogFragment target;

    public UnsubscribeClickListener(NewsletterBookOptionsDialogFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is not passed on, so each bound view triggers the same handler.
        target.onUnsubscribeClicked();
    }
}
