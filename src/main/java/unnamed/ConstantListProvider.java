/*
 * Wraps a list as a zero-arity Kotlin lambda whose invoke returns that same list on every call.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class ConstantListProvider extends Lambda implements ValueProvider {
   public final List value;

   public ConstantListProvider(List list, int flags) {
      super(0);
      this.value = list;
   }

   @Override
   public final Object invoke() {
      return this.value;
   }
}
