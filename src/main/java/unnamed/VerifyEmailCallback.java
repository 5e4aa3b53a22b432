package unnamed;

import androidx.fragment.app.FragmentManager;

import ir.zennetro.mybook.fragments.AddEmailConfirmationFragment;

/**
 * Answer of AddEmailConfirmationFragment's code check: on success the address is on the account,
 * so this step and the add step before it close and the clock stops; on failure the server's
 * message shows.
 */
public final class VerifyEmailCallback implements ResultCallback {
    private final AddEmailConfirmationFragment fragment;

    public VerifyEmailCallback(AddEmailConfirmationFragment fragment) {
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
            AddEmailConfirmationFragment.showFailMessageFor(fragment, error);
        }
    }
}
