/*
 * Flattens a NestedMap, whose map values are ValueCollections, into EntryPair(key, value) items.
 * next drains the current inner iterator; once that is empty, it moves to the next outer entry and
 * remembers its key for the pairs that follow.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class NestedMapIterator extends ReadOnlyIterator {
   public final ReadOnlyIterator outerIterator;
   public Object currentKey;
   public ReadOnlyIterator innerIterator;

   public NestedMapIterator(NestedMap multimap) {
      this.outerIterator = multimap.map.entrySet().readOnlyIterator();
      this.currentKey = null;
      // Starting with the empty list makes the first next fetch the first outer entry.
      this.innerIterator = ImmutableObjectList.EMPTY;
   }

   @Override
   public boolean hasNext() {
      return this.innerIterator.hasNext() || this.outerIterator.hasNext();
   }

   @Override
   public Object next() {
      if (!this.innerIterator.hasNext()) {
         Map.Entry outerEntry = (Map.Entry) this.outerIterator.next();
         this.currentKey = outerEntry.getKey();
         this.innerIterator = ((ValueCollection) outerEntry.getValue()).readOnlyIterator();
      }

      Object key = this.currentKey;
      Objects.requireNonNull(key);
      return new EntryPair(key, this.innerIterator.next());
   }
}
