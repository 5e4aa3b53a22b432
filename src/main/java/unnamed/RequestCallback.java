/*
 * Hands a retrofit 1 answer back to the screen that built this callback. The constructor that
 * takes a submitter sets the suggestion path, and the one that takes a fragment sets the comment
 * path, so exactly one of fragment and submitter is non-null. Both paths stop the progress before
 * any other step, then touch the screen only while its fragment is still added.
 */
package unnamed;

import ir.zennetro.mybook.fragments.SendBookSuggestionFragment;
import ir.zennetro.mybook.fragments.SendBookSuggestionSubmitter;
import ir.zennetro.mybook.fragments.SendCommentNewFragment;

/**
 * Answer of a form's request: SendCommentNewFragment's by kind (2: the comment sent), or
 * SendBookSuggestionSubmitter's (the suggestion sent). The progress stops; on success the
 * server's message is shown and the screen closes, else the error is shown.
 */
public final class RequestCallback implements retrofit.Callback {
    public final SendCommentNewFragment fragment;
    public final int kind;
    public final SendBookSuggestionSubmitter submitter;

    public RequestCallback(SendCommentNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
        this.submitter = null;
    }

    public RequestCallback(SendBookSuggestionSubmitter submitter) {
        this.fragment = null;
        this.kind = 0;
        this.submitter = submitter;
    }

    @Override
    public void success(Object result, retrofit.client.Response response) {
        // A non-null submitter selects the suggestion path. The comment path below reads fragment,
        // which is null in that case, so this early return must stay.
        if (submitter != null) {
            SendBookSuggestionFragment suggestionFragment = submitter.fragment;
            // Progress stops before the isAdded check, so the indicator ends even if the fragment
            // has already left the screen.
            suggestionFragment.getMActivity().stopProgress();
            if (!suggestionFragment.isAdded()) {
                return;
            }
            ToastHelper.INSTANCE.showSuccess(suggestionFragment.getMActivity(), suggestionFragment.getString(ir.zennetro.mybook.R.string.suggestion_sent));
            suggestionFragment.getMActivity().getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        fragment.finishProgress();
        if (!fragment.isAdded()) {
            return;
        }
        fragment.requestSuccess(fragment.getString(ir.zennetro.mybook.R.string.comment_submitted));
        fragment.getMActivity().getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        // The message may be null. The comment path falls back to network_error_message, while the
        // suggestion path passes null on to callFail unchanged.
        String message = error.getMessage();
        if (submitter != null) {
            submitter.fragment.getMActivity().stopProgress();
            SendBookSuggestionFragment.callFail(submitter.fragment, message);
            return;
        }
        fragment.finishProgress();
        if (fragment.isAdded()) {
            fragment.requestFail(message == null ? fragment.getString(ir.zennetro.mybook.R.string.network_error_message) : message);
        }
    }
}
