/*
 * Watches the add-email dialog's two input fields: mode 0 serves the email field and any other
 * mode the confirmation-code field. On a focus change it marks the field's layout activated and
 * updates its start icon. On each text change it clears the field's error and enables the matching
 * button only while the field holds text.
 */
package ir.zennetro.mybook.dialogfragments;

import ir.zennetro.mybook.R;

import unnamed.AppHelper;
import unnamed.InputFieldListener;

public final class EmailSwitchListener extends InputFieldListener {
    public final int mode;
    public final AddEmailDialogFragment fragment;

    @Override
    public final void onFocusChanged(boolean z) {
        switch (this.mode) {
            case 0:
                AddEmailDialogFragment addEmailDialogFragment = this.fragment;
                addEmailDialogFragment.layoutBinding.emailInputLayout.setActivated(z);
                // The focus flag goes to AppHelper together with the icon resource, so the start
                // icon follows the same state as the activated layout.
                AppHelper.setStartIcon(addEmailDialogFragment.getActivity(), addEmailDialogFragment.layoutBinding.emailInputLayout, z, R.drawable.ic_email);
                break;
            default:
                AddEmailDialogFragment addEmailDialogFragment2 = this.fragment;
                addEmailDialogFragment2.layoutBinding.confirmCodeInputLayout.setActivated(z);
                // The code field uses the call icon.
                AppHelper.setStartIcon(addEmailDialogFragment2.getActivity(), addEmailDialogFragment2.layoutBinding.confirmCodeInputLayout, z, R.drawable.ic_call);
                break;
        }
    }

    @Override
    public final void onTextChanged() {
        switch (this.mode) {
            case 0:
                AddEmailDialogFragment addEmailDialogFragment = this.fragment;
                // Editing removes any error shown earlier on the field.
                AddEmailDialogFragment.clearError(addEmailDialogFragment, addEmailDialogFragment.layoutBinding.emailInputLayout);
                // The add button, disabled when the sheet opens, is usable while the field holds text
                addEmailDialogFragment.layoutBinding.addEmailButton.setEnabled(addEmailDialogFragment.layoutBinding.emailEditText.length() > 0);
                break;
            default:
                AddEmailDialogFragment addEmailDialogFragment2 = this.fragment;
                AddEmailDialogFragment.clearError(addEmailDialogFragment2, addEmailDialogFragment2.layoutBinding.confirmCodeInputLayout);
                // Only the length is checked, so any single character, even a space, enables
                // confirm, and emptying the field disables it again.
                addEmailDialogFragment2.layoutBinding.confirmButton.setEnabled(addEmailDialogFragment2.layoutBinding.confirmCodeEditText.length() > 0);
                break;
        }
    }

    /**
     * Any i other than 0 binds this listener to the confirmation-code field.
     */
    public EmailSwitchListener(AddEmailDialogFragment addEmailDialogFragment, int i) {
        this.mode = i;
        this.fragment = addEmailDialogFragment;
    }
}
