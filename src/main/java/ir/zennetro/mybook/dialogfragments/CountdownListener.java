/*
 * Drives the retry control of the add-email dialog (mode 0) or the add-phone dialog (any other
 * mode) from OTP countdown callbacks. Each tick rewrites the retry label with the remaining time;
 * finished puts back the plain retry text, enables the retry control and disables the code input.
 * The fragment is cast to the dialog class that matches the mode, so the mode given to the
 * constructor must agree with the fragment's actual type.
 */
package ir.zennetro.mybook.dialogfragments;

import androidx.fragment.app.Fragment;

import unnamed.AppUtils3;
import unnamed.OtpFragmentCallbacks;
import unnamed.TypefaceCache;

public final class CountdownListener implements OtpFragmentCallbacks {
    @Override
    public final void finished() {
        switch (mode) {
            case 0: 
                AddEmailDialogFragment addEmailDialogFragment = (AddEmailDialogFragment) this.fragment;
                // Once the countdown ends the code field is disabled, so the user has to ask for a
                // new code through the now-enabled retry control.
                addEmailDialogFragment.layoutBinding.retryTextView.setText(AddEmailDialogFragment.getSpannableString(addEmailDialogFragment));
                addEmailDialogFragment.layoutBinding.retryTextView.setEnabled(true);
                addEmailDialogFragment.layoutBinding.confirmCodeInputLayout.setEnabled(false);
                return;
            default: 
                AddPhoneDialogFragment addPhoneDialogFragment = (AddPhoneDialogFragment) this.fragment;
                addPhoneDialogFragment.layoutBinding.retryButton.textView.setText(AddPhoneDialogFragment.getSpannableString(addPhoneDialogFragment));
                addPhoneDialogFragment.layoutBinding.retryButton.setEnabled(true);
                addPhoneDialogFragment.layoutBinding.codeLayout.setEnabled(false);
                return;
        }
    }
    @Override 
    public final void tick(long j) {
        switch (mode) {
            case 0: 
                AddEmailDialogFragment addEmailDialogFragment = (AddEmailDialogFragment) this.fragment;
                // The label is the retry text followed by the formatted remaining time in
                // parentheses, built as retry text + " (" + formatTime(j) + ")".
                addEmailDialogFragment.layoutBinding.retryTextView.setText(AddEmailDialogFragment.getRetryConfirmText(addEmailDialogFragment) + " (" + AppUtils3.formatTime(j) + ")");
                // The typeface is applied again on every tick, together with the new text.
                addEmailDialogFragment.layoutBinding.retryTextView.setTypeface(TypefaceCache.loadTypeface(addEmailDialogFragment.getActivity(), "Nazanintar"));
                return;
            default: 
                AddPhoneDialogFragment addPhoneDialogFragment = (AddPhoneDialogFragment) this.fragment;
                addPhoneDialogFragment.layoutBinding.retryButton.textView.setText(AddPhoneDialogFragment.getRetryConfirmText(addPhoneDialogFragment) + " (" + AppUtils3.formatTime(j) + ")");
                addPhoneDialogFragment.layoutBinding.retryButton.textView.setTypeface(TypefaceCache.loadTypeface(addPhoneDialogFragment.getActivity(), "Nazanintar"));
                return;
        }
    }
    public final int mode;
    public final Fragment fragment;

    /**
     * dialog must be an AddEmailDialogFragment when i is 0 and an AddPhoneDialogFragment
     * otherwise, or the casts in both callbacks throw ClassCastException.
     */
    public CountdownListener(Fragment dialog, int i) {
        this.mode = i;
        this.fragment = dialog;
    }

}
