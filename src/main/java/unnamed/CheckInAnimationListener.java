/*
 * Drives one property of a check-in map view from a float ValueAnimator, and classId chooses which
 * one: the timer's alpha, the box holder's alpha, or the location marker's horizontal or vertical
 * scale. Each update reads the animated value and writes it straight to the view through the
 * owner's binding.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class CheckInAnimationListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
  public final int classId;
  public final CheckInMapFragment owner;

  public CheckInAnimationListener(CheckInMapFragment checkInMapFragment, int classId) {
    this.classId = classId;
    owner = checkInMapFragment;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // Ids 0 to 3 and 4 to 7 map to the same four targets in the same order. Any id other than 0 to
    // 6, including a negative one, falls through to the vertical scale.
    switch (classId) {
      case 0: {
        // The animator must produce Float values, or the cast throws ClassCastException; the
        // owner's binding must also exist for the whole animation.
        owner.binding.checkInTimer.setAlpha(((Float)animation.getAnimatedValue()).floatValue());
        return;
      }
      
      case 1: {
        owner.binding.checkInBoxHolder.setAlpha(((Float)animation.getAnimatedValue()).floatValue());
        return;
      }
      
      case 2: {
        owner.binding.myLocation.setScaleX(((Float)animation.getAnimatedValue()).floatValue());
        return;
      }
      
      case 3: {
        owner.binding.myLocation.setScaleY(((Float)animation.getAnimatedValue()).floatValue());
        return;
      }
      
      case 4: {
        owner.binding.checkInTimer.setAlpha(((Float)animation.getAnimatedValue()).floatValue());
        return;
      }
      
      case 5: {
        owner.binding.checkInBoxHolder.setAlpha(((Float)animation.getAnimatedValue()).floatValue());
        return;
      }
      
      case 6: {
        owner.binding.myLocation.setScaleX(((Float)animation.getAnimatedValue()).floatValue());
        return;
      }
      
      default: {
        owner.binding.myLocation.setScaleY(((Float)animation.getAnimatedValue()).floatValue());
        return;
      }
    }
  }
}
