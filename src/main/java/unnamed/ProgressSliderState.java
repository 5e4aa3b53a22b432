/*
 * Mutable settings for a progress slider: bounds, sizes, paddings, label and typefaces.
 * setProgress clamps the value and publishes it.
 */
package unnamed;

import android.graphics.Typeface;

public final class ProgressSliderState {
   public ProgressSliderState parent;
   public int progress;
   public int minValue;
   public int maxValue;
   public int step;
   public int width;
   public int height;
   public int iconSize;
   public int textSize;
   public int leftPadding;
   public int rightPadding;
   public int horizontalPadding;
   public int verticalPadding;
   public int iconPadding;
   public int gap;
   public String label;
   public boolean selected;
   public Typeface typeface;
   public Typeface boldTypeface;

   /**
    * Adds only the left and right paddings.
    */
   public final int getTotalSize() {
      return this.leftPadding + this.rightPadding;
   }

   /**
    * Negative input is ignored. Otherwise the value is clamped to the bounds, so with min 10 and
    * max 50, 5 becomes 10 and 70 becomes 50. The result is then copied into the shared
    * UiScheduler.currentProgress.
    */
   public final void setProgress(int progress) {
      if (progress < 0) {
         return;
      }

      this.progress = progress;
      int bound = this.minValue;
      if (progress < bound) {
         this.progress = bound;
      }

      bound = this.maxValue;
      if (progress > bound) {
         this.progress = bound;
      }

      UiScheduler.currentProgress = this.progress;
   }
}
