package unnamed;

import ir.zennetro.mybook.fragments.AddPhoneConfirmationFragment;

/**
 * Answer of AddPhoneConfirmationFragment's request for a new code: on success a new code is on its
 * way, so the retry clock starts again; on failure the server's message shows.
 */
public final class ResendPhoneCallback implements ResultCallback {
    private final AddPhoneConfirmationFragment fragment;

    public ResendPhoneCallback(AddPhoneConfirmationFragment fragment) {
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
            AddPhoneConfirmationFragment.showFailMessageFor(fragment, error);
        }
    }
}
