/*
 * Rebuilds a call to a ComposableLambdaImpl that takes ten captured arguments, so Compose can run
 * it again later with a new Composer. The constructor captures the lambda, the ten arguments and
 * one changed-flags word. invoke casts its first parameter to Composer, runs the stored word
 * through updateChangedFlags and forwards everything to lambda.invoke, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComposableLambdaInvoker2 extends Lambda implements BinaryFunction {
   public final ComposableLambdaImpl lambda;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;
   public final Object arg4;
   public final Object arg5;
   public final Object arg6;
   public final Object arg7;
   public final Object arg8;
   public final Object arg9;
   public final Object arg10;
   public final int changedFlags;

   public ComposableLambdaInvoker2(ComposableLambdaImpl lambda, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7, Object arg8, Object arg9, Object arg10, int changedFlags) {
      super(2);
      this.lambda = lambda;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg3 = arg3;
      this.arg4 = arg4;
      this.arg5 = arg5;
      this.arg6 = arg6;
      this.arg7 = arg7;
      this.arg8 = arg8;
      this.arg9 = arg9;
      this.arg10 = arg10;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer nc = (Composer)p1;
      ((Number)p2).intValue();
      Intrinsics.checkNotNullParameter(nc, "nc");
      int changedFlags = this.changedFlags;
      // The first changed word gets bit 0 set so the rerun call recomposes instead of skipping.
      // The flags are updated for the rerun and also passed as the second word.
      int updatedFlags = updateChangedFlags(changedFlags);
      this.lambda.invoke(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.arg6, this.arg7, this.arg8, this.arg9, this.arg10, nc, updatedFlags | 1, updatedFlags);
      return Unit.INSTANCE;
   }

   /**
    * Works on bit pairs 1-2, 4-5, up to 28-29. A pair with only its upper bit set has that bit
    * moved to the lower bit, and any other pair is kept as it is. Bits outside the pairs (0, 3, 6,
    * ..., 30, 31) pass through unchanged. Example: 0x4 gives lowBits 0 and highBits 4, so the
    * result is 2; 0x6 stays 6; 0x1 stays 1.
    */
   private static int updateChangedFlags(int flags) {
      int lowBits = flags & 0x12492492;
      int highBits = flags & 0x24924924;
      return (flags & ~0x36DB6DB6) | lowBits | (highBits >>> 1) | ((lowBits << 1) & highBits);
   }
}
