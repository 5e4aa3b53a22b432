package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;

public final class CombinedContextSerialized implements Serializable {
   public final CoroutineContext[] contexts;

   public CombinedContextSerialized(CoroutineContext[] contexts) {
      this.contexts = contexts;
   }

   /**
    * On deserialization, folds the elements onto ov1.a in array order; an empty array gives ov1.a.
    */
   private final Object readResolve() {
      CoroutineContext result = ov1.a;
      CoroutineContext[] elements = this.contexts;
      int index = 0;

      for(int count = elements.length; index < count; ++index) {
         result = result.plus(elements[index]);
      }

      return result;
   }
}
