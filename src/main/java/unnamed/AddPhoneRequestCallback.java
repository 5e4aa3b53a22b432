package unnamed;

import ir.zennetro.mybook.fragments.AddPhoneConfirmationFragment;
import ir.zennetro.mybook.fragments.AddPhoneFragment;

/**
 * Answer of AddPhoneFragment's add-phone request: on success the code was sent, so the
 * confirmation step opens for the number as typed; on failure the server's message shows.
 */
public final class AddPhoneRequestCallback implements ResultCallback {
    private final AddPhoneFragment fragment;
    private final String phone;

    public AddPhoneRequestCallback(AddPhoneFragment fragment, String phone) {
        this.fragment = fragment;
        this.phone = phone;
    }

    @Override
    public void onSuccess(String result) {
        fragment.finishProgress();
        if (!fragment.isAdded()) {
            return;
        }
        AddPhoneConfirmationFragment next = new AddPhoneConfirmationFragment();
        next.setBundleArguments(phone, null);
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
