/*
 * Drives a per-frame loop on the Choreographer: each frame stamps the target with the current
 * uptime, passes that time to the target's a method, and schedules another frame while the
 * target's b list still has entries.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

public final class AnimationFrameCallback implements Choreographer.FrameCallback {
  public final FrameScheduler holder;

  public AnimationFrameCallback(FrameScheduler holder) {
    this.holder = holder;
  }

  @Override
  public final void doFrame(long l) {
    // The frame time argument is ignored; SystemClock.uptimeMillis is used instead.
    CompositeHelper helper = (CompositeHelper) holder.dispatcher;
    ((androidx.dynamicanimation.animation.a) helper.target).e = SystemClock.uptimeMillis();
    androidx.dynamicanimation.animation.a target = (androidx.dynamicanimation.animation.a) helper.target;
    target.a(target.e);
    if (((androidx.dynamicanimation.animation.a) helper.target).b.size() > 0) {
      androidx.dynamicanimation.animation.a target2 = (androidx.dynamicanimation.animation.a) helper.target;
      // The scheduler is created on first need and then reused.
      if (target2.d == null) {
        target2.d = new FrameScheduler(target2.c);
      }
      target2.d.scheduleFrame();
    }
  }
}
