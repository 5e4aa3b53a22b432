package unnamed;

import ir.zennetro.mybook.fragments.ForgotPassConfirmationFragment;
import ir.zennetro.mybook.fragments.ForgotPassFragment;

/**
 * Answer of ForgotPassFragment's recovery request by e-mail: on success the code was sent, so the
 * code step opens for that e-mail (and closes this screen too once the password is set); on
 * failure the server's message shows under the field.
 */
public final class ForgotPassEmailCallback implements ResultCallback {
    private final ForgotPassFragment fragment;

    public ForgotPassEmailCallback(ForgotPassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        fragment.finishProgress();
        if (!fragment.isAdded() || fragment.activity == null) {
            return;
        }
        String account = PersianDigits.convertPersianNumbersToEnglishNumbers(fragment.forgotPassEditText.getText().toString());
        ForgotPassConfirmationFragment next = new ForgotPassConfirmationFragment();
        next.setBundleArguments(account, "", true);
        fragment.activity.showFragment(next);
    }

    @Override
    public void onError(String error) {
        fragment.finishProgress();
        if (fragment.isAdded()) {
            fragment.showMessage(error);
        }
    }
}
