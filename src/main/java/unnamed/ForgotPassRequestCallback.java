package unnamed;

import ir.zennetro.mybook.fragments.ForgotPassConfirmationFragment;
import ir.zennetro.mybook.fragments.ForgotPassFragment;

/**
 * Answer of ForgotPassFragment's recovery request by e-mail (ForgotPassEmailCallback) or phone
 * number (ForgotPassPhoneCallback): on success the code was sent, so the code step opens for that
 * account (and closes this screen too once the password is set); on failure the server's message
 * shows under the field.
 */
public abstract class ForgotPassRequestCallback implements ResultCallback {
    private final ForgotPassFragment fragment;
    private final boolean byPhone;

    protected ForgotPassRequestCallback(ForgotPassFragment fragment, boolean byPhone) {
        this.fragment = fragment;
        this.byPhone = byPhone;
    }

    @Override
    public void onSuccess(String result) {
        fragment.finishProgress();
        if (!fragment.isAdded() || fragment.activity == null) {
            return;
        }
        String account = PersianDigits.convertPersianNumbersToEnglishNumbers(fragment.forgotPassEditText.getText().toString());
        ForgotPassConfirmationFragment next = new ForgotPassConfirmationFragment();
        next.setBundleArguments(byPhone ? "" : account, byPhone ? account : "", true);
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
