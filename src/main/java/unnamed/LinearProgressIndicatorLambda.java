/*
 * Compose restart lambda that calls LinearProgressIndicator again with the captured progress,
 * modifier, colours and flags whenever its recompose scope runs it with a Composer.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LinearProgressIndicatorLambda extends Lambda implements BinaryFunction {
   public final float progress;
   public final Modifier modifier;
   public final long color;
   public final long trackColor;
   public final int changedFlags;
   public final int defaultFlags;

   public LinearProgressIndicatorLambda(float progress, Modifier modifier, long color, long trackColor, int changedFlags, int defaultFlags) {
      super(2);
      this.progress = progress;
      this.modifier = modifier;
      this.color = color;
      this.trackColor = trackColor;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Number) changedArg).intValue();
      // Setting bit 0 before updateChangedFlags follows Compose's restart convention, so the
      // indicator recomposes rather than skips.
      int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      long color = this.color;
      long trackColor = this.trackColor;
      ProgressIndicatorKt.LinearProgressIndicator_eaDK9VM(this.progress, this.modifier, color, trackColor, composer, updatedFlags, this.defaultFlags);
      return Unit.INSTANCE;
   }
}
