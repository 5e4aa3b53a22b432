package unnamed;

import android.view.View;

import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.fragments.NewsletterBookOptionsDialogFragment;

/**
 * The answer to subscribing to (SubscribeCallback) or unsubscribing from (UnsubscribeCallback) a
 * newsletter book in NewsletterBookOptionsDialogFragment: the progress ends; on success the book is
 * marked with its new state and the dialog shows the other button, on failure the server's message
 * is shown and the dialog stays as it was.
 */
public abstract class NewsletterSubscriptionCallback implements retrofit.Callback<Object> {
    public final NewsletterBookOptionsDialogFragment fragment;
    private final boolean subscribed;

    protected NewsletterSubscriptionCallback(NewsletterBookOptionsDialogFragment fragment, boolean subscribed) {
        this.fragment = fragment;
        this.subscribed = subscribed;
    }

    @Override
    public void success(Object body, retrofit.client.Response response) {
        fragment.finishProgress();
        if (fragment.bookWrapper != null) {
            fragment.bookWrapper.setSubscribedToNewsletter(subscribed);
        }
        if (fragment.btnSubscribe != null && fragment.btnUnsubscribe != null) {
            fragment.btnSubscribe.setVisibility(subscribed ? View.GONE : View.VISIBLE);
            fragment.btnUnsubscribe.setVisibility(subscribed ? View.VISIBLE : View.GONE);
        }
        if (subscribed) {
            fragment.subscribeBook(fragment.newsletterId);
        } else {
            fragment.unsubscribeBook(fragment.newsletterId);
        }
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        fragment.finishProgress();
        if (fragment.getActivity() instanceof MservicesActivity) {
            ((MservicesActivity) fragment.getActivity()).showDialog(null, error.getMessage(), null, null);
        }
    }
}
