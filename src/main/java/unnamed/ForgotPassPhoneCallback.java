package unnamed;

import ir.zennetro.mybook.fragments.ForgotPassConfirmationFragment;
import ir.zennetro.mybook.fragments.ForgotPassFragment;

/**
 * Answer of ForgotPassFragment's recovery request by phone number: on success the code was sent, so the
 * code step opens for that phone number (and closes this screen too once the password is set); on
 * failure the server's message shows under the field.
 */
public final class ForgotPassPhoneCallback implements ResultCallback {
    private final ForgotPassFragment fragment;

    public ForgotPassPhoneCallback(ForgotPassFragment fragment) {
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
        next.setBundleArguments("", account, true);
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
