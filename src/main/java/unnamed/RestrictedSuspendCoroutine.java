/*
 * Base for coroutines whose completion must carry the context ov1.a, which getContext also always
 * returns.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class RestrictedSuspendCoroutine extends CreateCoroutine {
   public RestrictedSuspendCoroutine(Continuation completion) {
      super(completion);
      // A null completion is accepted; any other completion with a different context fails with
      // IllegalArgumentException.
      if (completion != null && completion.getContext() != ov1.a) {
         String message = "Coroutines with restricted suspension must have EmptyCoroutineContext";
         throw new IllegalArgumentException(message);
      }
   }

   public final s51 getContext() {
      return ov1.a;
   }
}
