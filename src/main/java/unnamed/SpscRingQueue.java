/*
 * Bounded single-producer, single-consumer queue stored in the atomic array itself, where a null
 * slot means empty. offer and poll each advance their own AtomicLong index and map it to a slot
 * with mask, and the producer checks occupancy only every lookAheadStep positions by caching
 * producerLimit. At most one thread may offer and one poll at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscRingQueue extends AtomicReferenceArray implements ElementQueue
{
    /**
     * Read once from the system property jctools.spsc.max.lookahead.step, default 4096, and caps
     * lookAheadStep.
     */
    public static final Integer MAX_LOOKAHEAD_STEP;
    public final int mask = length() - 1;
    public final int lookAheadStep;
    public final AtomicLong producerIndex = new AtomicLong();
    public long producerLimit;
    public final AtomicLong consumerIndex = new AtomicLong();

    static
    {
        MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    }

    public SpscRingQueue(int minimumCapacity)
    {
        // Capacity rounds up to a power of two so mask can replace modulo: minimumCapacity 10
        // gives 32 minus 28 leading zeros of 9, so 1 << 4 = 16 slots and mask 15.
        super(1 << 32 - Integer.numberOfLeadingZeros(minimumCapacity - 1));
        // A quarter of the requested capacity, for example 10 / 4 = 2, capped by
        // MAX_LOOKAHEAD_STEP.
        lookAheadStep = Math.min(minimumCapacity / 4, MAX_LOOKAHEAD_STEP);
    }

    @Override
    public final boolean offer(Object obj)
    {
        if (obj == null)
        {
            throw new NullPointerException("Null is not a valid element");
        }
        AtomicLong atomicLong = producerIndex;
        long j = atomicLong.get();
        int mask = this.mask;
        int i = (int) j & mask;
        // At producerLimit the slot lookAheadStep ahead is probed; if empty, all slots up to it
        // are free and the limit moves there, otherwise only the current slot is checked and a
        // filled one means full.
        if (j >= producerLimit)
        {
            long j2 = lookAheadStep + j;
            if (get((int) j2 & mask) == null)
            {
                producerLimit = j2;
            }
            else if (get(i) != null)
            {
                return false;
            }
        }
        // The element is written before the index advances, so producerIndex never counts an
        // unwritten slot.
        lazySet(i, obj);
        atomicLong.lazySet(j + 1);
        return true;
    }

    @Override
    public final Object poll()
    {
        AtomicLong atomicLong = consumerIndex;
        long j = atomicLong.get();
        int i = (int) j & mask;
        Object obj = get(i);
        if (obj == null)
        {
            return null;
        }

        // poll detects data by the slot, not producerIndex; nulling it returns the slot to the
        // producer.
        atomicLong.lazySet(j + 1);
        lazySet(i, null);

        return obj;
    }

    @Override
    public final boolean isEmpty()
    {
        return producerIndex.get() == consumerIndex.get();
    }

    @Override
    public final void clear()
    {
        while (poll() != null || !isEmpty());
    }
}
