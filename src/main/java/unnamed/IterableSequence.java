/*
 * Sequence base whose position starts at zero and whose iterator is a ByteArrayIterator2 over this
 * sequence.
 */
package unnamed;

import java.util.Iterator;

public abstract class IterableSequence extends SequenceBase {
   public IterableSequence() {
      this.position = 0;
   }

   @Override
   public final Iterator iterator() {
      return new ByteArrayIterator2(this);
   }
}
