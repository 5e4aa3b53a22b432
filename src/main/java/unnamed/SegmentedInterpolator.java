/*
 * Maps animation time onto equal output steps, one per segment, advancing by 1/total per unit of
 * elapsed time within the current segment.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class SegmentedInterpolator implements TimeInterpolator {
   public int count;
   public int total;
   public int[] durations;

   @Override
   public final float getInterpolation(float input) {
      int remaining = (int)((float)this.total * input + 0.5F);
      int count = this.count;
      int[] durations = this.durations;
      int segment;

      // find the segment the elapsed time falls into
      for(segment = 0; segment < count; ++segment) {
         int duration = durations[segment];
         if (remaining < duration) {
            break;
         }

         remaining -= duration;
      }

      // For example, with durations 100 and 300 (total 400) and input 0.5, elapsed 200 lands 100
      // into segment 1, giving 0.5 plus 0.25 = 0.75. At input 1 all segments pass, giving exactly
      // 1.
      float progress = (float)segment / (float)count;
      float offset = segment < count ? (float)remaining / (float)this.total : 0.0F;
      return progress + offset;
   }
}
