package unnamed;

import ir.zennetro.mybook.fragments.AddEmailConfirmationFragment;

/**
 * Answer of AddEmailConfirmationFragment's request for a new code: on success a new code is on its
 * way, so the retry clock starts again; on failure the server's message shows.
 */
public final class ResendEmailCallback implements ResultCallback {
    private final AddEmailConfirmationFragment fragment;

    public ResendEmailCallback(AddEmailConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        RequestManager.getInstance().resetClock();
        fragment.finishProgress();
    }

    @Override
    public void onError(String error) {
        fragment.finishProgress();
        if (fragment.isAdded()) {
            AddEmailConfirmationFragment.showFailMessageFor(fragment, error);
        }
    }
}
