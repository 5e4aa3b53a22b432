/*
 * Forwards a click on the bound view to the fragment's showDetails; the clicked view itself is not
 * used.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.fragments.NewsletterBookOptionsDialogFragment;

/**
 * The click that NewsletterBookOptionsDialogFragment$$ViewInjector binds for @OnClick showDetails.
 */
public final class DetailsClickListener implements View.OnClickListener {
    private final NewsletterBookOptionsDialogFragment target;

    public DetailsClickListener(NewsletterBookOptionsDialogFragment target) {
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        target.showDetails();
    }
}
