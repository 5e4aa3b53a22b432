/*
 * Read-only iterator over a RingBuffer's live elements, starting at startIndex and wrapping modulo
 * capacity. hasNext prefetches one element into nextValue and records it in state; next hands that
 * element out and resets state so the following hasNext reads another. Elements are counted down
 * from a size taken at construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class RingBufferIterator implements Iterator, StateIterableMarker {
   public Object nextValue;
   public final RingBuffer buffer;
   public BufferState state;
   public int remaining;
   public int position;

   public RingBufferIterator(RingBuffer buffer) {
      this.buffer = buffer;
      this.state = BufferState.NotReady;
      // The size is captured once, so later changes to the buffer's size do not change how many
      // elements are returned.
      this.remaining = buffer.size();
      this.position = buffer.startIndex;
   }

   @Override
   public final boolean hasNext() {
      BufferState current = this.state;
      BufferState failed = BufferState.Failed;
      if (current == failed) {
         throw new IllegalArgumentException("Failed requirement.");
      } else {
         switch (current.ordinal()) {
            case 0:
               return true;
            case 2:
               return false;
            default:
               // marks the state as failed until the next element has been read
               this.state = failed;
               if (this.remaining == 0) {
                  this.state = BufferState.Done;
               } else {
                  int index = this.position;
                  this.nextValue = this.buffer.elements[index];
                  this.state = BufferState.Ready;
                  // Example: with capacity 4, startIndex 3 and size 2, the reads are elements[3]
                  // and then elements[0], since (3 + 1) % 4 is 0.
                  this.position = (index + 1) % this.buffer.capacity;
                  --this.remaining;
               }

               return this.state == BufferState.Ready;
         }
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         this.state = BufferState.NotReady;
         return this.nextValue;
      } else {
         throw new NoSuchElementException();
      }
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
