/*
 * Listener shared by the check-in map fragment's animations, where the kind fixed in the
 * constructor picks which callbacks act. Kind 0 shows the check-in box when the animation starts.
 * When it ends, kind 0 posts the location, settings and retry work, refreshes the user marker and
 * may check in once. Kinds 2 and 4 hide a view at the end, kind 1 shows the my-location view and
 * kind 3 hides it, and any other kind and callback pair falls back to the adapter's default.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.view.View;

public final class AnimatorVisibilityListener extends AnimatorListenerAdapter {
   public final int kind;
   public final CheckInMapFragment owner;

   public AnimatorVisibilityListener(CheckInMapFragment fragment, int kind) {
      super();
      this.kind = kind;
      this.owner = fragment;
   }

   @Override
   public final void onAnimationEnd(Animator animator) {
      int kind = this.kind;
      CheckInMapFragment fragment = this.owner;
      switch (kind) {
         case 0: {
            fragment.mainHandler.post(fragment.locationAction);
            Handler handler = fragment.mainHandler;
            handler.post(fragment.settingsAction);
            // The retry runs 700 ms after the other two actions are queued on the same main
            // handler.
            handler.postDelayed(fragment.retryAction, 700L);
            // Any exception from the marker or check-in steps is printed and swallowed, so the
            // animation end never throws.
            try {
               if (!fragment.isMockLocationDetected()) {
                  fragment.updateUserMarker();
                  // First check-in happens only when the map is ready, no nearby users are loaded
                  // yet and a location is known.
                  if (!fragment.locationInitialized
                        && fragment.mapReady
                        && fragment.nearbyUsers.size() == 0
                        && fragment.currentLocation != null) {
                     // Clearing mapReady and setting locationInitialized before the call means a
                     // later animation end can't check in a second time.
                     fragment.mapReady = false;
                     fragment.locationInitialized = true;
                     fragment.checkInAtCurrentLocation();
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
         case 2:
            fragment.binding.checkInBoxHolder.setVisibility(View.GONE);
            return;
         case 4:
            fragment.binding.checkInTimer.setVisibility(View.GONE);
            return;
         default:
            super.onAnimationEnd(animator);
            return;
      }
   }

   @Override
   public final void onAnimationStart(Animator animator) {
      if (this.kind != 0) {
         super.onAnimationStart(animator);
      } else {
         this.owner.binding.checkInBoxHolder.setVisibility(View.VISIBLE);
      }
   }

   /**
    * The two-argument overloads handle kinds 1 and 3; for other kinds the interface's default
    * forwards to the one-argument overload, so kind 0's start handling still runs.
    */
   @Override
   public final void onAnimationStart(Animator animator, boolean isReverse) {
      if (this.kind != 1) {
         super.onAnimationStart(animator, isReverse);
      } else {
         this.owner.binding.myLocation.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public final void onAnimationEnd(Animator animator, boolean isReverse) {
      if (this.kind != 3) {
         super.onAnimationEnd(animator, isReverse);
      } else {
         this.owner.binding.myLocation.setVisibility(View.INVISIBLE);
      }
   }
}
