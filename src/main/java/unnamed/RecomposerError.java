package unnamed;

import androidx.compose.runtime.RecomposerErrorInfo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable: both fields are final and set only in the constructor.
 */
public final class RecomposerError implements RecomposerErrorInfo {
   public final Exception cause;

   public final boolean recoverable;

   @Override
   public final Exception getCause() {
      return this.cause;
   }

   @Override
   public final boolean getRecoverable() {
      return this.recoverable;
   }

   public RecomposerError(Exception cause, boolean recoverable) {
      Intrinsics.checkNotNullParameter(cause, "cause");
      this.recoverable = recoverable;
      this.cause = cause;
   }
}
