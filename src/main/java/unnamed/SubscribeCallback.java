package unnamed;

import ir.zennetro.mybook.fragments.NewsletterBookOptionsDialogFragment;

/** The answer to subscribing to a newsletter book (see NewsletterSubscriptionCallback). */
public final class SubscribeCallback extends NewsletterSubscriptionCallback {
    public SubscribeCallback(NewsletterBookOptionsDialogFragment fragment) {
        super(fragment, true);
    }
}
