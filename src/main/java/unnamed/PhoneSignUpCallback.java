package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import ir.zennetro.mybook.fragments.SignUpConfirmationFragment;
import ir.zennetro.mybook.fragments.SignUpFragment;

/**
 * Answer of SignUpFragment's sign-up request with a phone number: on success the code was sent by
 * SMS, so the confirmation step opens with the number, password, nickname and recommender it
 * re-sends on retry; on failure the server's message is shown.
 */
public final class PhoneSignUpCallback implements ResultCallback {
    private final SignUpFragment fragment;

    public PhoneSignUpCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        fragment.hideProgress();
        if (!fragment.isAdded() || fragment.hostActivity == null) {
            return;
        }
        Bundle data = new Bundle();
        data.putString("PHONE", fragment.userEditText.getText().toString());
        data.putString("USER_PASS", fragment.passEditText.editText.getText().toString());
        data.putString("NICKNAME", fragment.nickNameEditText.getText().toString());
        data.putString("RECOMMENDER", fragment.recommenderEditText.getText().toString());
        SignUpConfirmationFragment next = new SignUpConfirmationFragment();
        next.setArguments(data);
        fragment.hostActivity.showFragment(next);
    }

    @Override
    public void onError(String error) {
        fragment.hideProgress();
        if (fragment.isAdded() && !SecurityUtils.isEmpty(error)) {
            Toast.makeText(fragment.getActivity(), error, Toast.LENGTH_LONG).show();
        }
    }
}
