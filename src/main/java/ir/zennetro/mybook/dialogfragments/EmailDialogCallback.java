/*
 * Handles the responses to the add-email requests for AddEmailDialogFragment. Mode 0 takes the yes
 * button out of its loading state; any other mode ends progress through runFinishProgress. On
 * success it shows a non-empty server message, posts UserAccountUpdatedEvent on the fragment's
 * event bus and dismisses the dialog. On failure it reports the message, and in the non-zero mode
 * it also stops the shared OTP countdown.
 */
package ir.zennetro.mybook.dialogfragments;

import unnamed.AppHelper;
import unnamed.OtpCountdown;
import unnamed.Displayable;
import unnamed.ToastHelper;
import unnamed.UserAccountUpdatedEvent;

public final class EmailDialogCallback implements Displayable {
   public final int mode;
   public final AddEmailDialogFragment fragment;

   public EmailDialogCallback(AddEmailDialogFragment addEmailDialogFragment, int i) {
       this.mode = i;
       this.fragment = addEmailDialogFragment;
   }

   @Override
   public final void onSuccess(String response) {
      switch (mode) {
         case 0:
            AddEmailDialogFragment addEmailDialogFragment = this.fragment;
            // A response can arrive after the dialog has gone; this guard skips all view work and
            // dismissal then, so a late result does nothing.
            if (addEmailDialogFragment.getActivity() != null && addEmailDialogFragment.isAdded()) {
               if (!AppHelper.isNullOrEmpty(response)) {
                  ToastHelper.INSTANCE.show(addEmailDialogFragment.getActivity(), response);
               }
               addEmailDialogFragment.layoutBinding.yesButton.showContent();
               // Other listeners learn of the account change through this event;
               // dismissAllowingStateLoss then closes the dialog without throwing even if the
               // host's state was already saved.
               addEmailDialogFragment.eventFlowBus.postEvent(new UserAccountUpdatedEvent());
               addEmailDialogFragment.dismissAllowingStateLoss();
            }
            break;
         default:
            AddEmailDialogFragment addEmailDialogFragment2 = this.fragment;
            if (addEmailDialogFragment2.getActivity() != null && addEmailDialogFragment2.isAdded()) {
               if (!AppHelper.isNullOrEmpty(response)) {
                  ToastHelper.INSTANCE.show(addEmailDialogFragment2.getActivity(), response);
               }
               AddEmailDialogFragment.runFinishProgress(addEmailDialogFragment2);
               addEmailDialogFragment2.eventFlowBus.postEvent(new UserAccountUpdatedEvent());
               addEmailDialogFragment2.dismissAllowingStateLoss();
            }
            break;
      }
   }

   @Override
   public final void onError(String response) {
      switch (mode) {
         case 0:
            AddEmailDialogFragment addEmailDialogFragment = this.fragment;
            if (addEmailDialogFragment.getActivity() != null && addEmailDialogFragment.isAdded()) {
               if (!AppHelper.isNullOrEmpty(response)) {
                  // In mode 0 an empty or null error shows no message; only the button is
                  // restored.
                  AddEmailDialogFragment.showFail(addEmailDialogFragment, response);
               }
               addEmailDialogFragment.layoutBinding.yesButton.showContent();
            }
            break;
         default:
            AddEmailDialogFragment addEmailDialogFragment2 = this.fragment;
            if (addEmailDialogFragment2.getActivity() != null && addEmailDialogFragment2.isAdded()) {
               AddEmailDialogFragment.runFinishProgress(addEmailDialogFragment2);
               // Here showFail runs even for a null or empty message, unlike in mode 0.
               AddEmailDialogFragment.showFail(addEmailDialogFragment2, response);
               OtpCountdown otpInstance = OtpCountdown.getInstance();
               if (otpInstance.timer != null) {
                  otpInstance.timer.cancel();
                  // After cancel stops the ticks, the explicit onFinish runs the timer's finish
                  // handling at once, so the countdown ends as if it had expired.
                  otpInstance.timer.onFinish();
               }
            }
            break;
      }
   }
}
