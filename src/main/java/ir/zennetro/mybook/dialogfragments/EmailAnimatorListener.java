/*
 * Reacts to the add-email dialog's step transitions, with the mode choosing which views change.
 * Mode 0 hides the first step when its animation ends; mode 1 shows the second step at start, then
 * sets up the OTP flow and focuses the code input at end; mode 2 hides the overlay at end; mode 3
 * activates the submit and confirm buttons and shows the buttons layout at start. Any event a mode
 * has no case for falls through to the adapter's empty default.
 */
package ir.zennetro.mybook.dialogfragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class EmailAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AddEmailDialogFragment fragment;

    public EmailAnimatorListener(AddEmailDialogFragment addEmailDialogFragment, int i) {
        this.mode = i;
        this.fragment = addEmailDialogFragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            case 1:
                // 0 is View.VISIBLE, applied as the animation starts so the second step can be
                // seen while it comes in.
                fragment.layoutBinding.secondStepLayout.setVisibility(0);
                return;
            case 3:
                AddEmailDialogFragment addEmailDialogFragment = fragment;
                addEmailDialogFragment.layoutBinding.submitButton.setActive(true);
                addEmailDialogFragment.layoutBinding.confirmButton.setActive(true);
                addEmailDialogFragment.layoutBinding.buttonsLayout.setVisibility(0);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                // 8 is View.GONE, applied only once the animation is over so the first step stays
                // drawn while it leaves.
                fragment.layoutBinding.firstStepLayout.setVisibility(8);
                return;
            case 1:
                AddEmailDialogFragment addEmailDialogFragment = fragment;
                // The OTP setup waits until the second step is fully in place, and focus moves to
                // its input afterwards.
                AddEmailDialogFragment.initOtpFor(addEmailDialogFragment);
                addEmailDialogFragment.layoutBinding.otpInput.requestFocus();
                return;
            case 2:
                fragment.layoutBinding.overlayLayout.setVisibility(8);
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }

}
