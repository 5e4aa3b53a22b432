package unnamed;

import ir.zennetro.mybook.fragments.checkin.CheckInFragment;

import retrofit.RetrofitError;

/**
 * CheckInFragment's answers from the server: kind 0 the check-in state (getCheckInState), kind 1
 * the areas near the user (getCheckInAreas). A failure reaches the screen as a RetrofitError
 * carrying the message to show.
 */
public final class ResponseCallback implements retrofit.Callback {
    public final CheckInFragment fragment;
    public final int kind;

    public ResponseCallback(CheckInFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void success(Object result, retrofit.client.Response response) {
        CheckInFragment.onResponse(fragment, kind, result);
    }

    @Override
    public void failure(retrofit.RetrofitError error) {
        String message = error.getMessage();
        CheckInFragment.onResponseError(fragment, kind, RetrofitError.unexpectedError(null, new Exception(message)));
    }
}
