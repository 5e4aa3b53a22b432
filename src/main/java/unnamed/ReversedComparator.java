/*
 * Guava Ordering that reverses another by calling its compare with the arguments swapped; if the
 * original ranks 1 before 2, this one ranks 2 before 1.
 */
package unnamed;

import java.io.Serializable;
import com.google.common.collect.Ordering;

public final class ReversedComparator extends Ordering implements Serializable {
   public final Ordering original;

   public ReversedComparator(Ordering original) {
      this.original = original;
   }

   // Reversing a reversed ordering gives back the original one.
   @Override
   public final Ordering reverse() {
      return this.original;
   }

   @Override
   public final int compare(Object first, Object second) {
      return this.original.compare(second, first);
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof ReversedComparator)) {
         return false;
      } else {
         ReversedComparator that = (ReversedComparator)other;
         // Two reversed orderings are equal when they wrap equal originals.
         return this.original.equals(that.original);
      }
   }

   @Override
   public final int hashCode() {
      // Negating the original's hash keeps equal wrappers hashing equally, which equals requires.
      return -this.original.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.original);
      builder.append(".reverse()");
      return builder.toString();
   }
}
