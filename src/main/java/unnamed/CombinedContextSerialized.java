/*
 * Serialized form of a combined set of s51 values, rebuilt into a single s51 when read back.
 */
package unnamed;

import java.io.Serializable;

public final class CombinedContextSerialized implements Serializable {
   public final s51[] contexts;

   public CombinedContextSerialized(s51[] contexts) {
      this.contexts = contexts;
   }

   /**
    * Java serialization returns this method's result instead of this holder: it starts from ov1.a
    * and calls plus with each element in array order, so an empty array gives ov1.a itself.
    */
   private final Object readResolve() {
      s51 result = ov1.a;
      s51[] elements = this.contexts;
      int index = 0;

      for(int count = elements.length; index < count; ++index) {
         result = result.plus(elements[index]);
      }

      return result;
   }
}
