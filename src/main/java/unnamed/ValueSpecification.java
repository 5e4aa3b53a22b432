/*
 * Holds a non-null value with a tag, verification mode and logger, and checks conditions against
 * it. compute returns the value, and require either keeps this object or hands back a
 * RejectedSpecification that carries the failure message.
 */
package unnamed;

import androidx.window.core.Logger;
import androidx.window.core.SpecificationComputer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSpecification<T> extends SpecificationComputer<T> {
   public final T value;
   public final String tag;
   public final VerificationMode verificationMode;
   public final Logger logger;

   public ValueSpecification(T value, String tag, VerificationMode verificationMode, Logger logger) {
      super();
      // All four arguments are checked for null before any field is set.
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(tag, "tag");
      Intrinsics.checkNotNullParameter(verificationMode, "verificationMode");
      Intrinsics.checkNotNullParameter(logger, "logger");
      this.value = value;
      this.tag = tag;
      this.verificationMode = verificationMode;
      this.logger = logger;
   }

   public T compute() {
      return this.value;
   }

   public SpecificationComputer<T> require(String message, Function1 condition) {
      Intrinsics.checkNotNullParameter(message, "message");
      Intrinsics.checkNotNullParameter(condition, "condition");
      // The condition must return a Boolean or the cast fails. If it holds, this same object is
      // returned so calls can chain; otherwise a RejectedSpecification gets the value, tag,
      // failing message, logger and verification mode.
      return ((Boolean)condition.invoke(this.value)).booleanValue() ? (SpecificationComputer)this : (new RejectedSpecification(this.value, this.tag, message, this.logger, this.verificationMode));
   }
}
