package unnamed;

import ir.zennetro.mybook.fragments.NewsletterBookOptionsDialogFragment;

/** The answer to unsubscribing from a newsletter book (see NewsletterSubscriptionCallback). */
public final class UnsubscribeCallback extends NewsletterSubscriptionCallback {
    public UnsubscribeCallback(NewsletterBookOptionsDialogFragment fragment) {
        super(fragment, false);
    }
}
