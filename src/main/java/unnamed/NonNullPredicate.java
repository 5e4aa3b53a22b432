/*
 * Predicate chosen by kind: 0 tests that a String is non-null, and any other kind tests that a
 * Map.Entry's key is non-null.
 */
package unnamed;

import java.util.Map;

public final class NonNullPredicate implements ItemPredicate {
   public final int kind;

   public NonNullPredicate(int kind) {
      this.kind = kind;
   }

   @Override
   public final boolean apply(Object value) {
      switch(this.kind) {
      case 0:
         return (String)value != null;
      default:
         return ((Map.Entry)value).getKey() != null;
      }
   }
}
