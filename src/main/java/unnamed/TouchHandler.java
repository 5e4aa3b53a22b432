/*
 * Touch listener for the add-email dialog; caseId picks the action that runs when a touch ends on
 * the view. The cases submit the email or the code, start adding the email, animate between
 * layouts, start removing the email, or dismiss the dialog. Every event is consumed.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public final class TouchHandler implements View.OnTouchListener {
   public final int caseId;
   public final AddEmailDialog host;

   public TouchHandler(AddEmailDialog host, int caseId) {
      this.caseId = caseId;
      this.host = host;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      // A finger slid off the button before lifting cancels: that release does nothing.
      if (event.getAction() == 1 && !ViewUtils.isOnView(view, event)) {
         return true;
      }
      switch(this.caseId) {
         case 0:
            // Action 1 is MotionEvent.ACTION_UP, so only the release acts; down and move events
            // are just consumed.
            if (event.getAction() == 1) {
               this.host.submitEmail();
            }

            return true;
         case 1:
            if (event.getAction() == 1) {
               this.host.submitOtp();
            }

            return true;
         case 2:
            AddEmailDialog dialog = this.host;
            if (event.getAction() == 1) {
               // State 2 is set and loading is shown before the request, so the UI reflects it
               // while addEmail runs.
               dialog.state = 2;
               dialog.showLoading();
               // The email's digits are normalized before sending, and the callback gets kind 3.
               dialog.presenter.service.addEmail(DigitUtils.normalizeDigits(dialog.email), new AddEmailCallback(dialog, 3));
            }

            return true;
         case 3:
            AddEmailDialog target = this.host;
            if (event.getAction() == 1) {
               AnimatorSet set = new AnimatorSet();
               ObjectAnimator yesScaleX = ObjectAnimator.ofFloat(target.binding.yes, "scaleX", 0.0F, 1.0F);
               ObjectAnimator yesScaleY = ObjectAnimator.ofFloat(target.binding.yes, "scaleY", 0.0F, 1.0F);
               ObjectAnimator noScaleX = ObjectAnimator.ofFloat(target.binding.no, "scaleX", 0.0F, 1.0F);
               ObjectAnimator noScaleY = ObjectAnimator.ofFloat(target.binding.no, "scaleY", 0.0F, 1.0F);
               yesScaleX.setDuration(300L);
               yesScaleX.setInterpolator(new DecelerateInterpolator());
               yesScaleY.setDuration(300L);
               yesScaleY.setInterpolator(new DecelerateInterpolator());
               noScaleX.setDuration(300L);
               noScaleX.setInterpolator(new DecelerateInterpolator());
               noScaleY.setDuration(300L);
               noScaleY.setInterpolator(new DecelerateInterpolator());
               // The old layout fades out over 200 ms, and only after that does the dialog layout
               // fade in over 200 ms.
               ObjectAnimator fadeOut = ObjectAnimator.ofFloat(target.binding.removeLayout, "alpha", 1.0F, 0.0F);
               fadeOut.setDuration(200L);
               fadeOut.addListener(new AddEmailAnimatorListener(target, 2));
               ObjectAnimator fadeIn = ObjectAnimator.ofFloat(target.binding.dialogLayout, "alpha", 0.0F, 1.0F);
               fadeIn.setDuration(200L);
               fadeIn.addListener(new AddEmailAnimatorListener(target, 3));
               set.play(fadeIn).after(fadeOut);
               // The four scale-ins have no ordering, so they start with the set, alongside the
               // fade-out, and grow from zero to full size over 300 ms.
               set.playTogether(yesScaleX, yesScaleY, noScaleX, noScaleY);
               set.start();
            }

            return true;
         case 4:
            AddEmailDialog confirmDialog = this.host;
            if (event.getAction() == 1) {
               // The yes button shows loading while removeEmail runs, and its callback gets kind
               // 0.
               confirmDialog.binding.yes.startLoading();
               confirmDialog.presenter.service.removeEmail(new AddEmailCallback(confirmDialog, 0));
            }

            return true;
         default:
            if (event.getAction() == 1) {
               // Allowing state loss lets the dismiss go ahead even after the host's state has
               // been saved.
               this.host.dismissAllowingStateLoss();
            }

            return true;
      }
   }
}
