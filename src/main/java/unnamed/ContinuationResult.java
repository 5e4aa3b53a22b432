/*
 * Holds a completed continuation's result together with its cancel handler, onCancellation
 * callback, idempotentResume token and cancel cause. It is an immutable value: copy and the mask
 * constructor produce new instances with some fields replaced or nulled. equals, hashCode and
 * toString all cover the same five fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationResult {
   public final Object result;
   public final CancelHandler2 cancelHandler;
   public final Function1 onCancellation;
   public final Object idempotentResume;
   public final Throwable cancelCause;

   public ContinuationResult(Object result, CancelHandler2 cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause) {
      this.result = result;
      this.cancelHandler = cancelHandler;
      this.onCancellation = onCancellation;
      this.idempotentResume = idempotentResume;
      this.cancelCause = cancelCause;
   }

   // bit 2 keeps the original cancel handler, bit 16 the original cancel cause
   public static ContinuationResult copy(ContinuationResult original, CancelHandler2 cancelHandler, CancellationException cancelCause, int mask) {
      // Only the handler and the cause can differ from the original; result, onCancellation and
      // idempotentResume are always carried over. Example: mask 0x12 returns a field-for-field
      // copy, and mask 0 takes both new values.
      Object result = original.result;
      CancelHandler2 handler = (mask & 2) != 0 ? original.cancelHandler : cancelHandler;
      Function1 onCancellation = original.onCancellation;
      Object idempotentResume = original.idempotentResume;
      Throwable cause = (mask & 0x10) != 0 ? original.cancelCause : cancelCause;
      return new ContinuationResult(result, handler, onCancellation, idempotentResume, cause);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ContinuationResult)) {
         return false;
      }
      ContinuationResult that = (ContinuationResult)other;
      // Intrinsics.areEqual treats two nulls as equal, so two instances are equal when all five
      // fields match by value.
      if (!Intrinsics.areEqual(this.result, that.result)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.cancelHandler, that.cancelHandler)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.onCancellation, that.onCancellation)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.idempotentResume, that.idempotentResume)) {
         return false;
      }
      return Intrinsics.areEqual(this.cancelCause, that.cancelCause);
   }

   @Override
   public final int hashCode() {
      Object result = this.result;
      // Uses a 31-based polynomial over the same five fields as equals, with 0 for null, so equal
      // instances get equal hashes.
      int hash = (result == null ? 0 : result.hashCode()) * 31;
      CancelHandler2 cancelHandler = this.cancelHandler;
      hash = (hash + (cancelHandler == null ? 0 : cancelHandler.hashCode())) * 31;
      Function1 onCancellation = this.onCancellation;
      hash = (hash + (onCancellation == null ? 0 : onCancellation.hashCode())) * 31;
      Object idempotentResume = this.idempotentResume;
      hash = (hash + (idempotentResume == null ? 0 : idempotentResume.hashCode())) * 31;
      Throwable cancelCause = this.cancelCause;
      return hash + (cancelCause != null ? cancelCause.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // The text is labelled CompletedContinuation rather than the class name.
      return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
   }

   /**
    * Here a set mask bit nulls the parameter instead of keeping an original: 2 clears the handler,
    * 4 clears onCancellation and 0x10 clears the cause, while idempotentResume is always null.
    * Example: mask 6 keeps only result and cause.
    */
   public ContinuationResult(Object result, CancelHandler2 cancelHandler, Function1 onCancellation, CancellationException cancelCause, int mask) {
      this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 0x10) != 0 ? null : cancelCause);
   }
}
