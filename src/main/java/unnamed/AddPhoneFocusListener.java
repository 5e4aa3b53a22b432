/*
 * Focus listener that sends each focus change to one of two static handlers on
 * AddPhoneDialogFragment, picked once by the mode given to the constructor.
 */
package unnamed;

import android.view.View;

import ir.zennetro.mybook.dialogfragments.AddPhoneDialogFragment;

public final class AddPhoneFocusListener implements View.OnFocusChangeListener {
    public final AddPhoneDialogFragment fragment;

    public final int mode;

    public AddPhoneFocusListener(AddPhoneDialogFragment addPhoneDialogFragment, int i) {
        this.mode = i;
        this.fragment = addPhoneDialogFragment;

    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        // Mode 0 goes to the confirm handler; every other value, not only 1, goes to the add-phone
        // handler.
        switch (mode) {
            case 0:
                AddPhoneDialogFragment.dispatchConfirmFocusChange(fragment, view, z);
                break;

            default:
                AddPhoneDialogFragment.dispatchAddPhoneFocusChange(fragment, view, z);
                break;
        }
    }
}
