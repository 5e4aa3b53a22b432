/*
 * Fits the shared remove flow to a phone: the PHONE_REMOVE kind, the phone failure text, and the
 * fragment's phone put into the request.
 */
package unnamed;

import ir.zennetro.mybook.R;
import ir.zennetro.mybook.fragments.RemovePhoneFragment;
import ir.zennetro.mybook.profile.ProfileEditor;

/** The confirm button of RemovePhoneFragment's "remove phone?" dialog (RemoveContactConfirmListener). */
public final class RemovePhoneConfirmListener extends RemoveContactConfirmListener {
    private final RemovePhoneFragment fragment;

    public RemovePhoneConfirmListener(RemovePhoneFragment fragment) {
        super(fragment, ProfileEditor.Kind.PHONE_REMOVE, R.string.phone_delete_failed_msg);
        // The fragment is kept here too, because the base class holds it privately as a
        // BaseFragment.
        this.fragment = fragment;
    }

    @Override
    void fill(ProfileEditRequest request) {
        request.phone = fragment.phone;
    }

    @Override
    void showError(String message) {
        fragment.showError(message);
    }
}
