/*
 * Watches the add-phone dialog's two input fields: mode 0 serves the phone field and any other
 * mode the code field. On a focus change it marks the field's layout activated and updates its
 * start icon. On each text change it clears the field's error and enables the matching button only
 * while the field holds text.
 */
package ir.zennetro.mybook.dialogfragments;

import ir.zennetro.mybook.R;

import unnamed.AppHelper;
import unnamed.InputFieldListener;

public final class PhoneSwitchListener extends InputFieldListener {
    public final int mode;
    public final AddPhoneDialogFragment fragment;

    @Override
    public final void onFocusChanged(boolean z) {
        switch (this.mode) {
            case 0:
                AddPhoneDialogFragment addPhoneDialogFragment = this.fragment;
                addPhoneDialogFragment.layoutBinding.phoneLayout.setActivated(z);
                // The focus flag goes to AppHelper with the tablet icon, so the start icon follows
                // the same state as the activated layout.
                AppHelper.setStartIcon(addPhoneDialogFragment.getActivity(), addPhoneDialogFragment.layoutBinding.phoneLayout, z, R.drawable.ic_tablet);
                break;
            default:
                AddPhoneDialogFragment addPhoneDialogFragment2 = this.fragment;
                addPhoneDialogFragment2.layoutBinding.codeLayout.setActivated(z);
                // The code field uses the call icon instead.
                AppHelper.setStartIcon(addPhoneDialogFragment2.getActivity(), addPhoneDialogFragment2.layoutBinding.codeLayout, z, R.drawable.ic_call);
                break;
        }
    }

    @Override
    public final void onTextChanged() {
        switch (this.mode) {
            case 0:
                AddPhoneDialogFragment addPhoneDialogFragment = this.fragment;
                // Editing removes any error shown earlier on the phone field.
                AddPhoneDialogFragment.clearError(addPhoneDialogFragment, addPhoneDialogFragment.layoutBinding.phoneLayout);
                // The send button, disabled when the sheet opens, is usable while the field holds text
                addPhoneDialogFragment.layoutBinding.addPhoneButton.setEnabled(addPhoneDialogFragment.layoutBinding.phoneEditText.length() > 0);
                break;
            default:
                AddPhoneDialogFragment addPhoneDialogFragment2 = this.fragment;
                AddPhoneDialogFragment.clearError(addPhoneDialogFragment2, addPhoneDialogFragment2.layoutBinding.codeLayout);
                // Only the length is checked, so one character is enough to enable confirm, and
                // clearing the field disables it again.
                addPhoneDialogFragment2.layoutBinding.confirmButton.setEnabled(addPhoneDialogFragment2.layoutBinding.codeEditText.length() > 0);
                break;
        }
    }

    /**
     * Any i other than 0 binds this listener to the code field.
     */
    public PhoneSwitchListener(AddPhoneDialogFragment addPhoneDialogFragment, int i) {
        this.mode = i;
        this.fragment = addPhoneDialogFragment;
    }
}
