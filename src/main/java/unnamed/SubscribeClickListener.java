/*
 * Forwards each click on the view it is set on straight to the dialog fragment's
 * onSubscribeClicked, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.NewsletterBookOptionsDialogFragment;

/**
 * The click that NewsletterBookOptionsDialogFragment$$ViewInjector binds for @OnClick onSubscribeClicked.
 */
public final class SubscribeClickListener implements View.OnClickListener {
    private final NewsletterBookOptionsDialogFragment target;

    public SubscribeClickListener(NewsletterBookOptionsDialogFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.onSubscribeClicked();
    }
}
