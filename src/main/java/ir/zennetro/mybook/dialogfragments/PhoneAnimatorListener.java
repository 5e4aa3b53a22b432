/*
 * Applies the add-phone dialog's step transitions, with the mode picking the views. Mode 0 removes
 * the phone step once it has animated out; mode 1 reveals the OTP step and, when finished, starts
 * the OTP flow and focuses the code field; mode 2 removes the remove container at the end; mode 3
 * activates the yes and confirm buttons and shows the content text. Any event a mode has no case
 * for goes to the adapter's empty default.
 */
package ir.zennetro.mybook.dialogfragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PhoneAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final AddPhoneDialogFragment fragment;

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                // VISIBLE is set at the start so the step is seen while it animates in.
                this.fragment.layoutBinding.otpContainer.setVisibility(View.VISIBLE);
                return;
            case 3:
                AddPhoneDialogFragment addPhoneDialogFragment = this.fragment;
                // The buttons become active as soon as the animation begins, not after it ends.
                addPhoneDialogFragment.layoutBinding.yesButton.setActive(true);
                addPhoneDialogFragment.layoutBinding.confirmButton.setActive(true);
                addPhoneDialogFragment.layoutBinding.contentText.setVisibility(View.VISIBLE);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                // GONE is set only at the end so the layout stays visible while it animates out.
                this.fragment.layoutBinding.phoneContainer.setVisibility(View.GONE);
                return;
            case 1:
                // The OTP flow is started only after the step has finished animating, and focus is
                // requested after that.
                AddPhoneDialogFragment.dispatchInitOtp(this.fragment);
                AddPhoneDialogFragment addPhoneDialogFragment = this.fragment;
                addPhoneDialogFragment.layoutBinding.codeEditText.requestFocus();
                return;
            case 2:
                // Hidden only when the animation completes, in the same way as mode 0.
                this.fragment.layoutBinding.removeContainer.setVisibility(View.GONE);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    /**
     * i selects the case in both callbacks; values outside 0 to 3 leave this listener without any
     * effect.
     */
    public PhoneAnimatorListener(AddPhoneDialogFragment addPhoneDialogFragment, int i) {
        this.mode = i;
        this.fragment = addPhoneDialogFragment;
    }
}
