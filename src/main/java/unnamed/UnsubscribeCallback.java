package unnamed;

import android.view.View;

import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.fragments.NewsletterBookOptionsDialogFragment;

/**
 * The answer to unsubscribing from a newsletter book in NewsletterBookOptionsDialogFragment: the
 * progress ends; on success the book is marked unsubscribed and the dialog shows the subscribe
 * button, on failure the server's message is shown and the dialog stays as it was.
 */
public final class UnsubscribeCallback implements retrofit.Callback<Object> {
    public final NewsletterBookOptionsDialogFragment fragment;

    public UnsubscribeCallback(NewsletterBookOptionsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Object body, retrofit.client.Response response) {
        fragment.finishProgress();
        if (fragment.bookWrapper != null) {
            fragment.bookWrapper.setSubscribedToNewsletter(false);
        }
        if (fragment.btnSubscribe != null && fragment.btnUnsubscribe != null) {
            fragment.btnUnsubscribe.setVisibility(View.GONE);
            fragment.btnSubscribe.setVisibility(View.VISIBLE);
        }
        fragment.unsubscribeBook(fragment.newsletterId);
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        fragment.finishProgress();
        if (fragment.getActivity() instanceof MservicesActivity) {
            ((MservicesActivity) fragment.getActivity()).showDialog(null, error.getMessage(), null, null);
        }
    }
}
