package unnamed;

import android.view.View;

import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.fragments.NewsletterBookOptionsDialogFragment;

/**
 * The answer to subscribing to a newsletter book from NewsletterBookOptionsDialogFragment: the
 * progress ends; on success the book is marked subscribed and the dialog shows the unsubscribe
 * button, on failure the server's message is shown and the dialog stays as it was.
 */
public final class SubscribeCallback implements retrofit.Callback<Object> {
    public final NewsletterBookOptionsDialogFragment fragment;

    public SubscribeCallback(NewsletterBookOptionsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(Object body, retrofit.client.Response response) {
        fragment.finishProgress();
        if (fragment.bookWrapper != null) {
            fragment.bookWrapper.setSubscribedToNewsletter(true);
        }
        if (fragment.btnSubscribe != null && fragment.btnUnsubscribe != null) {
            fragment.btnSubscribe.setVisibility(View.GONE);
            fragment.btnUnsubscribe.setVisibility(View.VISIBLE);
        }
        fragment.subscribeBook(fragment.newsletterId);
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        fragment.finishProgress();
        if (fragment.getActivity() instanceof MservicesActivity) {
            ((MservicesActivity) fragment.getActivity()).showDialog(null, error.getMessage(), null, null);
        }
    }
}
