package unnamed;

import androidx.fragment.app.FragmentManager;

import ir.zennetro.mybook.fragments.AddPhoneConfirmationFragment;

/**
 * Answer of AddPhoneConfirmationFragment's code check: on success the number is on the account,
 * so this step and the add step before it close and the clock stops; on failure the server's
 * message shows.
 */
public final class VerifyPhoneCallback implements ResultCallback {
    private final AddPhoneConfirmationFragment fragment;

    public VerifyPhoneCallback(AddPhoneConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        fragment.finishProgress();
        RequestManager.getInstance().end();
        if (fragment.isAdded()) {
            FragmentManager manager = fragment.getParentFragmentManager();
            manager.popBackStack();
            manager.popBackStack();
        }
    }

    @Override
    public void onError(String error) {
        fragment.finishProgress();
        if (fragment.isAdded()) {
            AddPhoneConfirmationFragment.showFailMessageFor(fragment, error);
        }
    }
}
