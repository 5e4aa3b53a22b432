package ir.zennetro.mybook.dialogfragments;

import unnamed.CountdownCallback;
import unnamed.CountdownTimerHolder;
import unnamed.TypefaceCache;
import unnamed.VerificationDialog;

/**
 * Countdown callbacks shared by the email and phone dialogs. Mode 0 casts the dialog to
 * AddEmailDialogFragment and any other value to AddPhoneDialogFragment, so a mode that does not
 * match the dialog throws ClassCastException.
 */
public final class CountdownListener implements CountdownCallback {
    @Override
    public final void finished() {
        switch (mode) {
            case 0: 
                AddEmailDialogFragment addEmailDialogFragment = (AddEmailDialogFragment) this.fragment;
                // When time runs out, resending is enabled and the code field is disabled until a
                // new code is requested.
                addEmailDialogFragment.layoutBinding.resendTextView.setText(AddEmailDialogFragment.getSpannableString(addEmailDialogFragment));
                addEmailDialogFragment.layoutBinding.resendTextView.setEnabled(true);
                addEmailDialogFragment.layoutBinding.codeInputLayout.setEnabled(false);
                return;
            default: 
                AddPhoneDialogFragment addPhoneDialogFragment = (AddPhoneDialogFragment) this.fragment;
                addPhoneDialogFragment.layoutBinding.resendTextView.setText(AddPhoneDialogFragment.getSpannableString(addPhoneDialogFragment));
                addPhoneDialogFragment.layoutBinding.resendTextView.setEnabled(true);
                addPhoneDialogFragment.layoutBinding.codeInputLayout.setEnabled(false);
                return;
        }
    }
    @Override 
    public final void tick(long j) {
        switch (mode) {
            case 0: 
                AddEmailDialogFragment addEmailDialogFragment = (AddEmailDialogFragment) this.fragment;
                // Each tick rewrites the whole label as the retry text followed by the formatted
                // remaining time in parentheses. The typeface is loaded again on every tick.
                addEmailDialogFragment.layoutBinding.resendTextView.setText(AddEmailDialogFragment.getRetryConfirmText(addEmailDialogFragment) + " (" + CountdownTimerHolder.formatTime(j) + ")");
                addEmailDialogFragment.layoutBinding.resendTextView.setTypeface(TypefaceCache.loadTypeface(addEmailDialogFragment.getActivity(), "Nazanintar"));
                return;
            default: 
                AddPhoneDialogFragment addPhoneDialogFragment = (AddPhoneDialogFragment) this.fragment;
                addPhoneDialogFragment.layoutBinding.resendTextView.setText(AddPhoneDialogFragment.getRetryConfirmText(addPhoneDialogFragment) + " (" + CountdownTimerHolder.formatTime(j) + ")");
                addPhoneDialogFragment.layoutBinding.resendTextView.setTypeface(TypefaceCache.loadTypeface(addPhoneDialogFragment.getActivity(), "Nazanintar"));
                return;
        }
    }
    public final int mode;
    public final VerificationDialog fragment;

    public CountdownListener(VerificationDialog dialog, int i) {
        this.mode = i;
        this.fragment = dialog;
    }

}
