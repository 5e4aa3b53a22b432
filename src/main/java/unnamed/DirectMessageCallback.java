package unnamed;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.fragments.SendDirectMessageFragment;
import ir.zennetro.mybook.fragments.SendDirectMessageSubmitter;
import ir.zennetro.mybook.taghchecore.data.response.PostServiceResponse;

/**
 * The server's answer to SendDirectMessageSubmitter's send (mode 0 a book report, 1 a direct
 * message): the progress stops; on success the message counts as sent (onPause then clears the
 * draft), a toast says so and the screen closes; an error is shown.
 */
public final class DirectMessageCallback implements retrofit.Callback<PostServiceResponse> {
    private final SendDirectMessageSubmitter submitter;
    private final int mode;

    public DirectMessageCallback(SendDirectMessageSubmitter submitter, int mode) {
        this.submitter = submitter;
        this.mode = mode;
    }

    @Override
    public void success(PostServiceResponse result, retrofit.client.Response response) {
        SendDirectMessageFragment f = submitter.fragment;
        if (f.mActivity == null) {
            return;
        }
        f.mActivity.stopProgress();
        if (!f.isAdded()) {
            return;
        }
        SendDirectMessageFragment.setSent(f);
        ToastHelper.INSTANCE.showSuccess(f.mActivity, f.getString(R.string.dm_sent));
        f.mActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        String message = error.getMessage();
        SendDirectMessageFragment f = submitter.fragment;
        if (f.mActivity != null) {
            f.mActivity.stopProgress();
        }
        SendDirectMessageFragment.callFail(f, message);
    }
}
