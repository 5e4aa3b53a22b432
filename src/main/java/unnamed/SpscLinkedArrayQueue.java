/*
 * Unbounded queue of non-null objects kept in a chain of equal-sized arrays. The producer fills
 * slots until it would reach unconsumed ones, then starts a fresh array and leaves a jump marker
 * and a link in the old one. The consumer reads the same slots, clears each one it takes, and
 * switches arrays when it meets the marker. Neither side uses compare-and-set, so each side
 * expects a single calling thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscLinkedArrayQueue implements ItemQueue {

    /**
     * Upper bound on the lookahead distance, read from the system property and defaulting to 4096
     * when the property is absent or not a number.
     */
    public static final int lookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);

    public final int lookAheadStep;
    public final AtomicLong producerIndex;
    public final AtomicLong consumerIndex;
    public final int consumerMask;
    public final int producerMask;
    public AtomicReferenceArray consumerBuffer;
    public AtomicReferenceArray producerBuffer;
    public long producerLookAhead;

    public SpscLinkedArrayQueue(int requestedCapacity) {

        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();

        // Rounds up to a power of two of at least 8: a request of 10 gives m - 1 = 9, 28 leading
        // zeros, S = 4, capacity 16 and mask 15.
        int m = Math.max(8, requestedCapacity);
        int S = 32 - Integer.numberOfLeadingZeros(m - 1);
        int capacity = 1 << S;
        // One slot beyond capacity holds the link to the next array.
        AtomicReferenceArray buffer = new AtomicReferenceArray(capacity + 1);
        this.producerBuffer = buffer;
        this.producerMask = capacity - 1;
        this.lookAheadStep = Math.min(capacity / 4, lookaheadStep);
        this.consumerBuffer = buffer;
        this.consumerMask = capacity - 1;
        // The array starts empty, so the first capacity - 2 writes, 14 for capacity 16, need no
        // lookahead probe.
        this.producerLookAhead = capacity - 2;
        this.producerIndex.lazySet(0L);
    }

    @Override
    public void clear() {
        while (poll() != null || !isEmpty()) ;
    }


    @Override
    public boolean isEmpty() {
        return producerIndex.get() == consumerIndex.get();
    }

    private Object pollElement() {
        AtomicReferenceArray buffer = consumerBuffer;
        AtomicLong consumerIndexV = consumerIndex;
        long consumerIndex = consumerIndexV.get();
        int offset = (int) consumerIndex & consumerMask;
        Object value = buffer.get(offset);

        boolean isJump = value == jumpMarker;
        // A null slot means nothing is ready to read; the slot is cleared before the index
        // advances, which frees it for the producer's null probes.
        if (value != null && !isJump) {
            buffer.lazySet(offset, null);
            consumerIndexV.lazySet(consumerIndex + 1);
            return value;
        } else if (isJump) {
            return pollNextBuffer(buffer, consumerIndexV, consumerIndex, offset);
        }
        return null;
    }

    private Object pollNextBuffer(AtomicReferenceArray buffer, AtomicLong consumerIndex, long index, int offset) {
        int nextBufferIndex = consumerMask + 1; // last slot links to the next buffer
        AtomicReferenceArray nextBuffer = (AtomicReferenceArray) buffer.get(nextBufferIndex);
        // Clears the link so the old array no longer refers to the next one; the element is read
        // at the same offset because the producer wrote it there.
        buffer.lazySet(nextBufferIndex, null);
        consumerBuffer = nextBuffer;
        Object value = nextBuffer.get(offset);
        if (value != null) {
            nextBuffer.lazySet(offset, null);
            consumerIndex.lazySet(index + 1);
        }
        return value;
    }

    @Override
    public Object poll() {
        return pollElement();
    }

    @Override
    public boolean offer(Object e) {
        if (e == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        int mask;
        AtomicReferenceArray buffer = producerBuffer;
        AtomicLong producerIndexV = producerIndex;
        long pIndex = producerIndexV.get();
        int offset = (int) pIndex & (mask = producerMask);
        // Fast path while the index is still below the mark known to be free.
        if (pIndex < producerLookAhead) {
            buffer.lazySet(offset, e);
            producerIndexV.lazySet(pIndex +1);
            return true;
        } else {
            int step = lookAheadStep;
            // Probes one step ahead; the consumer frees slots in order, so a free slot there means
            // every slot before it is free too, and the mark moves to pIndex + step - 1.
            if (buffer.get((int) (pIndex + step) & mask) == null) {
                producerLookAhead = (pIndex + step) - 1;
                buffer.lazySet(offset, e);
                producerIndexV.lazySet(pIndex + 1);
                return true;
            } else {
                int nextIndex = (int) (pIndex + 1) & mask;
                Object v = buffer.get(nextIndex);
                // Otherwise writes only if the following slot is free, which keeps at least one
                // empty slot between the producer and the consumer.
                if (v == null) {
                    buffer.lazySet(offset, e);
                    producerIndexV.lazySet(pIndex + 1);
                    return true;
                } else {
                    // Both slots are taken, so the element goes into a fresh array at the same
                    // offset; the link is stored before the jump marker, so a consumer that reads
                    // the marker finds the link.
                    AtomicReferenceArray nextBuffer = new AtomicReferenceArray(buffer.length());
                    producerBuffer = nextBuffer;
                    producerLookAhead = (pIndex + mask) - 1L;
                    nextBuffer.lazySet(offset, e);
                    buffer.lazySet(buffer.length() - 1, nextBuffer);
                    buffer.lazySet(offset, jumpMarker);
                    producerIndexV.lazySet(pIndex + 1L);
                    return true;
                }
            }
        }
    }

    // marks a slot whose element was moved to the next buffer
    public static final Object jumpMarker = new Object();
}
