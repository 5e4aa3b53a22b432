package unnamed;

import org.greenrobot.eventbus.EventBus;

import ir.zennetro.mybook.fragments.SetNewPassFragment;
import ir.zennetro.mybook.taghchecore.events.LoggedInEvent;

/**
 * Answer of SetNewPassFragment's code-and-new-password request: on success the account is signed
 * in with the new password, which is announced as a LoggedInEvent (the open reset screens close on
 * it); on failure the server's message shows.
 */
public final class VerifyCodeCallback implements ResultCallback {
    private final SetNewPassFragment fragment;

    public VerifyCodeCallback(SetNewPassFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        fragment.finishProgress();
        EventBus.getDefault().post(new LoggedInEvent());
    }

    @Override
    public void onError(String error) {
        fragment.finishProgress();
        if (fragment.isAdded() && fragment.failMsg != null && !StringUtils.isNullOrEmptyString(error)) {
            fragment.failMsg.setText(error);
        }
    }
}
