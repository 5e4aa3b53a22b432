package unnamed;

import ir.zennetro.mybook.fragments.ChangePassFragment;
import ir.zennetro.mybook.fragments.ForgotPassConfirmationFragment;

/**
 * Answer of a request for a password-change code. From ChangePassFragment a sent code opens the
 * code step for the chosen contact (which closes this screen too when done); from
 * ForgotPassConfirmationFragment's retry the screen just leaves its busy state (the retry clock was
 * already restarted). On failure the server's message shows.
 */
public final class ChangePassCallback implements ResultCallback {
    private final ForgotPassConfirmationFragment confirmation;
    private final ChangePassFragment changePass;

    public ChangePassCallback(ForgotPassConfirmationFragment fragment) {
        this.confirmation = fragment;
        this.changePass = null;
    }

    public ChangePassCallback(ChangePassFragment fragment) {
        this.confirmation = null;
        this.changePass = fragment;
    }

    @Override
    public void onSuccess(String result) {
        if (confirmation != null) {
            if (confirmation.isAdded()) {
                confirmation.finishProgress();
            }
            return;
        }
        changePass.finishProgress();
        if (changePass.isAdded() && changePass.activity != null) {
            ForgotPassConfirmationFragment next = new ForgotPassConfirmationFragment();
            next.setBundleArguments(changePass.email, changePass.phone, true);
            changePass.activity.showFragment(next);
        }
    }

    @Override
    public void onError(String error) {
        if (confirmation != null) {
            if (confirmation.isAdded()) {
                confirmation.finishProgress();
                confirmation.showFailMessage(error);
            }
            return;
        }
        changePass.finishProgress();
        if (changePass.isAdded()) {
            changePass.showMessage(error);
        }
    }
}
