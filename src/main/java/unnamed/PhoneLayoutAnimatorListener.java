/*
 * Runs the view changes of a phone-number dialog at the start or end of its animations, with mode
 * choosing which step applies. Mode 0 hides the add-phone layout at the end; mode 1 shows the OTP
 * layout at the start and, at the end, switches to the OTP step and focuses its input; mode 2
 * hides the remove layout at the end; mode 3 enables the yes and no buttons and shows the dialog
 * layout at the start.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class PhoneLayoutAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final PhoneNumberDialogFragment owner;

    public PhoneLayoutAnimatorListener(PhoneNumberDialogFragment owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PhoneNumberDialogFragment owner = this.owner;
        switch (this.mode) {
            case 0: {
                // GONE also removes the layout from measurement, so the layouts around it take its
                // space.
                owner.binding.addPhoneLayout.setVisibility(View.GONE);
                break;
            }
            case 1: {
                PhoneNumberDialogFragment.showOtpStep(owner);
                // Focus is requested only after showOtpStep, so the input exists in its shown
                // state when it gets focus.
                owner.binding.edtOtpInputLayout.requestFocus();
                break;
            }
            case 2: {
                owner.binding.removeLayout.setVisibility(View.GONE);
                break;
            }
            // Mode 3 and any unlisted mode have no end action.
            default: {
                super.onAnimationEnd(animator);
                break;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        PhoneNumberDialogFragment owner = this.owner;
        switch (this.mode) {
            case 0:
            case 2:
            // Modes 0 and 2 and unlisted values have no start action; switch labels may appear in
            // any order, so modes 1 and 3 still take their own cases.
            default: {
                super.onAnimationStart(animator);
                break;
            }
            case 1: {
                // The OTP layout is made visible as the animation starts so it is on screen while
                // it animates.
                owner.binding.otpLayout.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                owner.binding.yes.setActive(true);
                owner.binding.no.setActive(true);
                owner.binding.dialogLayout.setVisibility(View.VISIBLE);
                break;
            }
        }
    }
}
