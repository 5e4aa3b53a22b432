/*
 * Defines a one-argument Kotlin lambda, shared through INSTANCE, that prints the stack trace of
 * the Exception it receives and returns Sentinel.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrintStackTraceLambda extends Lambda implements ValueFunction {
   public static final PrintStackTraceLambda INSTANCE = new PrintStackTraceLambda(1);

   public PrintStackTraceLambda(int arity) {
      super(arity);
   }

   public final Object invoke(Object error) {
      // An argument that is not an Exception fails this cast before the null check runs.
      Throwable e = (Exception)error;
      Intrinsics.checkNotNull(e, "e");
      e.printStackTrace();
      return Sentinel.INSTANCE;
   }
}
