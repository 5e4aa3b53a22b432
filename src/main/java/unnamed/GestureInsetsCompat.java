/*
 * Wraps platform WindowInsets and serves gesture and tappable-element insets as androidx Insets,
 * converting each one on first request and caching it in its field. The copy constructor hands the
 * other instance to the superclass, but these three caches start null, so a copy converts again on
 * first use.
 */
package unnamed;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class GestureInsetsCompat extends InsetsCompatImpl {
   public Insets systemGestureInsets = null;
   public Insets mandatorySystemGestureInsets = null;
   public Insets tappableElementInsets = null;

   public GestureInsetsCompat(@NonNull WindowInsetsCompat compat, @NonNull WindowInsets insets) {
      super(compat, insets);
   }

   public GestureInsetsCompat(@NonNull WindowInsetsCompat compat, @NonNull GestureInsetsCompat other) {
      super(compat, other);
   }

   @Override
   @NonNull
   public Insets getMandatorySystemGestureInsets() {
      // A null field means not yet converted, and after the first call the same Insets object is
      // returned each time.
      if (this.mandatorySystemGestureInsets == null) {
         this.mandatorySystemGestureInsets = Insets.toCompatInsets(this.platformInsets.getMandatorySystemGestureInsets());
      }

      return this.mandatorySystemGestureInsets;
   }

   @Override
   @NonNull
   public Insets getSystemGestureInsets() {
      if (this.systemGestureInsets == null) {
         this.systemGestureInsets = Insets.toCompatInsets(this.platformInsets.getSystemGestureInsets());
      }

      return this.systemGestureInsets;
   }

   @Override
   @NonNull
   public Insets getTappableElementInsets() {
      if (this.tappableElementInsets == null) {
         this.tappableElementInsets = Insets.toCompatInsets(this.platformInsets.getTappableElementInsets());
      }

      return this.tappableElementInsets;
   }

   @Override
   @NonNull
   public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
      // Builds a new compat object from the platform result rather than adjusting any cached
      // value.
      return WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets.inset(left, top, right, bottom));
   }

   @Override
   public void setStableInsets(@Nullable Insets insets) {
   }
}
