/*
 * Fits the shared remove flow to an e-mail: the EMAIL_REMOVE kind, the e-mail failure text, and
 * the fragment's email put into the request.
 */
package unnamed;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.fragments.RemoveEmailFragment;
import ir.zennetro.mybook.profile.ProfileEditor;

/** The confirm button of RemoveEmailFragment's "remove e-mail?" dialog (RemoveContactConfirmListener). */
public final class RemoveEmailConfirmListener extends RemoveContactConfirmListener {
    private final RemoveEmailFragment fragment;

    public RemoveEmailConfirmListener(RemoveEmailFragment fragment) {
        super(fragment, ProfileEditor.Kind.EMAIL_REMOVE, R.string.email_delete_failed_msg);
        // The fragment is kept here too, because the base class holds it privately as a
        // BaseFragment.
        this.fragment = fragment;
    }

    @Override
    void fill(ProfileEditRequest request) {
        request.email = fragment.email;
    }

    @Override
    void showError(String message) {
        fragment.showError(message);
    }
}
