package unnamed;

import ir.zennetro.mybook.fragments.AddEmailConfirmationFragment;
import ir.zennetro.mybook.fragments.AddEmailFragment;

/**
 * Answer of AddEmailFragment's add-email request: on success the code was sent, so the
 * confirmation step opens for the address as typed; on failure the server's message shows under
 * the field.
 */
public final class AddEmailCallback implements ResultCallback {
    private final AddEmailFragment fragment;
    private final String email;

    public AddEmailCallback(AddEmailFragment fragment, String email) {
        this.fragment = fragment;
        this.email = email;
    }

    @Override
    public void onSuccess(String result) {
        fragment.finishProgress();
        if (!fragment.isAdded()) {
            return;
        }
        AddEmailConfirmationFragment next = new AddEmailConfirmationFragment();
        next.setBundleArguments(email);
        AddEmailFragment.getHostActivity(fragment).showFragment(next);
    }

    @Override
    public void onError(String error) {
        fragment.finishProgress();
        if (fragment.isAdded()) {
            AddEmailFragment.showFailMessageFor(fragment, error);
        }
    }
}
