package unnamed;

import ir.zennetro.mybook.fragments.SetPasswordFragment;

/**
 * Answer of SetPasswordFragment's change-password request: on success the screen closes; on
 * failure the server's message shows under the fields.
 */
public final class SetPassCallback implements ResultCallback {
    private final SetPasswordFragment fragment;

    public SetPassCallback(SetPasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        fragment.finishProgress();
        if (fragment.isAdded() && fragment.activity != null) {
            fragment.activity.onBackPressed();
        }
    }

    @Override
    public void onError(String error) {
        fragment.finishProgress();
        if (fragment.isAdded()) {
            fragment.showMessage(error);
        }
    }
}
