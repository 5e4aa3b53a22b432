/*
 * Base for read-only collections. Every mutator throws UnsupportedOperationException, and reads go
 * through iteratorOf. toArray copies from a backing array when a subclass exposes one through
 * internalArray with getFromIndex and getToIndex; otherwise it fills the array through copyInto.
 * Serialization replaces the collection with an array holder.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
   public static final Object[] EMPTY_ARRAY = new Object[0];

   @Override
   public final boolean add(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   /**
    * Writes elements in iteration order starting at offset and returns the next free index: three
    * elements from offset 2 fill slots 2 to 4 and return 5. target must have room for them.
    */
   public int copyInto(Object[] target, int offset) {
      Iterator iterator = this.iteratorOf();

      while(iterator.hasNext()) {
         target[offset] = iterator.next();
         ++offset;
      }

      return offset;
   }

   @Override
   public final void clear() {
      throw new UnsupportedOperationException();
   }

   @Override
   public abstract boolean contains(Object element);

   /**
    * Null means there is no backing array. Subclasses that return one must also override the index
    * getters, which otherwise throw.
    */
   public Object[] internalArray() {
      return null;
   }

   @Override
   public Iterator iterator() {
      return this.iteratorOf();
   }

   public int getToIndex() {
      throw new UnsupportedOperationException();
   }

   public int getFromIndex() {
      throw new UnsupportedOperationException();
   }

   public abstract ImmutableListBase asList();

   @Override
   public final boolean remove(Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean removeAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean retainAll(Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object[] toArray() {
      return this.toArray(EMPTY_ARRAY);
   }

   public abstract ReadOnlyIterator iteratorOf();

   public Object writeReplace() {
      return new SerializedArrayHolder(this.toArray(EMPTY_ARRAY));
   }

   @Override
   public final Object[] toArray(Object[] target) {
      // Throws NullPointerException on a null target before doing any work.
      target.getClass();
      int size = this.size();
      if (target.length < size) {
         Object[] internal = this.internalArray();
         if (internal != null) {
            return Arrays.copyOfRange(internal, this.getFromIndex(), this.getToIndex(), target.getClass());
         }

         target = (Object[])Array.newInstance(target.getClass().getComponentType(), size);
      } else if (target.length > size) {
         // A larger array gets null right after the last element, as Collection.toArray requires:
         // size 2 in a length-5 array sets slot 2 and leaves the rest untouched.
         target[size] = null;
      }

      this.copyInto(target, 0);
      return target;
   }

   public abstract boolean isPartial();
}
