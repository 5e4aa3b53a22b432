package unnamed;

import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import ir.zennetro.mybook.fragments.SignUpConfirmationFragment;
import ir.zennetro.mybook.taghchecore.events.LoggedInEvent;

/**
 * Answer of SignUpConfirmationFragment's code check: on success the new account is signed in
 * (Communicator.verifyOtp saved it), which is announced as a LoggedInEvent; on failure the server's
 * message is shown and the inputs unlock.
 */
public final class ConfirmCallback implements ResultCallback {
    private final SignUpConfirmationFragment fragment;

    public ConfirmCallback(SignUpConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        if (fragment.isAdded()) {
            fragment.hideProgress();
        }
        EventBus.getDefault().post(new LoggedInEvent());
    }

    @Override
    public void onError(String error) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.hideProgress();
        if (!SecurityUtils.isEmpty(error)) {
            Toast.makeText(fragment.getActivity(), error, Toast.LENGTH_LONG).show();
        }
    }
}
