/*
 * Unbounded single-producer, single-consumer queue built from fixed-size AtomicReferenceArray
 * chunks that are linked together. The producer writes slots and publishes its index with lazySet.
 * When it finds no free slot ahead, it allocates a new chunk, links it from the old chunk's extra
 * last slot, and writes JUMP where the element would have gone, so the consumer follows the link.
 * A null slot means empty. Neither offer nor poll coordinates with another caller on its own side,
 * and producerLimit and the buffer fields are plain fields, so each side must stay on one thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue implements PollableQueue {
    /**
     * The cap comes from a system property; Integer.getInteger yields 4096 when the property is
     * unset or not a number.
     */
    public static final int MAX_LOOKAHEAD_STEP;
    /**
     * Placed in a slot to tell the consumer that the element is in the next chunk.
     */
    public static final Object JUMP;
    public final AtomicLong consumerIndex = new AtomicLong();
    public final int consumerMask;
    public final AtomicLong producerIndex = new AtomicLong();
    public final int producerMask;
    public final int lookAheadStep;
    /**
     * The producer and consumer keep separate chunk references because the consumer can still be
     * reading a chunk the producer has already left.
     */
    public AtomicReferenceArray producerBuffer;
    /**
     * Below this index, the producer writes without checking whether the slot is free.
     */
    public long producerLimit;
    public AtomicReferenceArray consumerBuffer;

    public SpscArrayQueue(int capacityHint) {
        int capacity = Math.max(8, capacityHint);
        // round up to the next power of two
        int actualCapacity = 1 << (32 - Integer.numberOfLeadingZeros(capacity - 1));
        // The extra slot at index capacity holds the link to the next chunk, never an element.
        this.producerBuffer = new AtomicReferenceArray(actualCapacity + 1);
        this.producerMask = actualCapacity - 1;
        // For example, a capacity of 16 gives a lookahead of 4.
        this.lookAheadStep = Math.min(actualCapacity / 4, MAX_LOOKAHEAD_STEP);
        this.consumerBuffer = this.producerBuffer;
        this.consumerMask = this.producerMask;
        this.producerLimit = (long) (actualCapacity - 2);
        this.producerIndex.lazySet(0L);
    }

    @Override
    public final void clear() {
        // The loop continues until a poll returns null and both indices agree, so it also drains
        // elements offered while it runs.
        while (this.poll() != null || !this.isEmpty()) {
        }
    }

    @Override
    public final Object poll() {
        AtomicReferenceArray elements = this.consumerBuffer;
        AtomicLong index = this.consumerIndex;
        long currentIndex = index.get();
        // The index keeps counting across chunks, and the producer places an element at the same
        // masked offset in a new chunk, so this offset stays valid after a jump.
        int offset = (int) currentIndex & this.consumerMask;
        Object result = elements.get(offset);
        boolean isNextBufferJumpRequired = result == JUMP;
        if (result != null && !isNextBufferJumpRequired) {
            // The slot is cleared before the index advances, so the producer's null checks see it
            // as free.
            elements.lazySet(offset, null);
            index.lazySet(currentIndex + 1L);
            return result;
        } else if (isNextBufferJumpRequired) {
            // Matches the producer's link slot at length − 1, which equals mask + 1.
            int nextOffset = this.consumerMask + 1;
            AtomicReferenceArray nextElements = (AtomicReferenceArray) elements.get(nextOffset);
            elements.lazySet(nextOffset, null);
            this.consumerBuffer = nextElements;
            result = nextElements.get(offset);
            if (result != null) {
                nextElements.lazySet(offset, null);
                index.lazySet(currentIndex + 1L);
            }
            return result;
        } else {
            // A null slot is either an empty queue or an element whose store is not yet visible.
            return null;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(Object element) {
        if (element == null) {
            throw new NullPointerException("Null is not a valid element");
        } else {
            AtomicReferenceArray elements = this.producerBuffer;
            AtomicLong index = this.producerIndex;
            long currentIndex = index.get();
            int offset = (int) currentIndex & this.producerMask;
            if (currentIndex < this.producerLimit) {
                elements.lazySet(offset, element);
                index.lazySet(currentIndex + 1L);
                return true;
            } else {
                // The consumer frees slots in order, so a free slot lookAheadStep ahead implies
                // every slot before it is free. For example, at index 14 with a step of 4 and a
                // mask of 15, offset 2 is checked and the limit becomes 17.
                long lookAheadElementIndex = currentIndex + (long) this.lookAheadStep;
                if (elements.get((int) lookAheadElementIndex & this.producerMask) == null) {
                    this.producerLimit = lookAheadElementIndex - 1L;
                    elements.lazySet(offset, element);
                    index.lazySet(currentIndex + 1L);
                    return true;
                } else {
                    long nextIndex = currentIndex + 1L;
                    // A null next slot means the consumer has taken the element from this slot's
                    // previous lap, so writing here is safe and one free slot remains between the
                    // two sides.
                    if (elements.get((int) nextIndex & this.producerMask) == null) {
                        elements.lazySet(offset, element);
                        index.lazySet(nextIndex);
                        return true;
                    } else {
                        int capacity = elements.length();
                        AtomicReferenceArray newElements = new AtomicReferenceArray(capacity);
                        this.producerBuffer = newElements;
                        // For example, with a mask of 15, a jump at index 30 allows fast writes in
                        // the new chunk until index 44.
                        this.producerLimit = currentIndex + (long) this.producerMask - 1L;
                        // The element and the link are stored before JUMP becomes visible, so a
                        // consumer that reads JUMP finds both.
                        newElements.lazySet(offset, element);
                        elements.lazySet(elements.length() - 1, newElements);
                        elements.lazySet(offset, JUMP);
                        index.lazySet(nextIndex);
                        return true;
                    }
                }
            }
        }
    }

    static {
        MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
        JUMP = new Object();
    }
}
