package unnamed;

import ir.zennetro.mybook.fragments.SendCommentNewFragment;

/**
 * Answer of SendCommentNewFragment's requests by kind (2: the comment sent): the progress stops;
 * on success the server's message is shown and the screen closes, else the error is shown.
 */
public final class RequestCallback implements retrofit.Callback<Callback4> {
    public final SendCommentNewFragment fragment;
    public final int kind;

    public RequestCallback(SendCommentNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void success(Callback4 result, retrofit.client.Response response) {
        fragment.finishProgress();
        if (!fragment.isAdded()) {
            return;
        }
        fragment.requestSuccess(fragment.getString(ir.zennetro.mybook.R.string.comment_submitted));
        fragment.getMActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        String message = error.getMessage();
        fragment.finishProgress();
        if (fragment.isAdded()) {
            fragment.requestFail(message == null ? fragment.getString(ir.zennetro.mybook.R.string.network_error_message) : message);
        }
    }
}
