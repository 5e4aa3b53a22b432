package unnamed;

import android.widget.Toast;

import ir.zennetro.mybook.fragments.SignUpConfirmationFragment;

/**
 * Answer of SignUpConfirmationFragment's resend (the sign-up request sent again): either way the
 * inputs unlock and the server's message is shown.
 */
public final class RetryConfirmCallback implements ResultCallback {
    private final SignUpConfirmationFragment fragment;

    public RetryConfirmCallback(SignUpConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        showAnswer(result);
    }

    @Override
    public void onError(String error) {
        showAnswer(error);
    }

    private void showAnswer(String message) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.hideProgress();
        if (!SecurityUtils.isEmpty(message)) {
            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }
}
