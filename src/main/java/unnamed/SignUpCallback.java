package unnamed;

import android.widget.Toast;

import ir.zennetro.mybook.fragments.SignUpFragment;

/**
 * Answer of SignUpFragment's sign-up request with an e-mail: the server's message is shown either
 * way; on success the account is made, so the screen closes back to sign-in.
 */
public final class SignUpCallback implements ResultCallback {
    private final SignUpFragment fragment;

    public SignUpCallback(SignUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        fragment.hideProgress();
        if (!fragment.isAdded()) {
            return;
        }
        if (!SecurityUtils.isEmpty(result)) {
            Toast.makeText(fragment.getActivity(), result, Toast.LENGTH_LONG).show();
        }
        fragment.getParentFragmentManager().popBackStack();
    }

    @Override
    public void onError(String error) {
        fragment.hideProgress();
        if (fragment.isAdded() && !SecurityUtils.isEmpty(error)) {
            Toast.makeText(fragment.getActivity(), error, Toast.LENGTH_LONG).show();
        }
    }
}
