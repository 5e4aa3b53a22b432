package unnamed;

import ir.zennetro.mybook.fragments.ForgotPassConfirmationFragment;

/**
 * Answer of ForgotPassConfirmationFragment's request for a new code: the screen leaves its busy
 * state either way (the retry clock was already restarted); on failure the server's message shows.
 */
public final class ChangePassCallback implements ResultCallback {
    private final ForgotPassConfirmationFragment fragment;

    public ChangePassCallback(ForgotPassConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        if (fragment.isAdded()) {
            fragment.finishProgress();
        }
    }

    @Override
    public void onError(String error) {
        if (fragment.isAdded()) {
            fragment.finishProgress();
            fragment.showFailMessage(error);
        }
    }
}
