/*
 * A ring of 128 slots for queued tasks. Producer and consumer counters change through atomic field
 * updaters, and a running count tracks tasks whose context mode is 1. Tasks are appended at the
 * producer end, and leave either in order from the consumer end or one slot at a time through
 * pollTo.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskRingBuffer {
    public static final AtomicIntegerFieldUpdater blockingTasksUpdater;
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater;
    public static final AtomicReferenceFieldUpdater lastTaskUpdater;
    public static final AtomicIntegerFieldUpdater producerIndexUpdater;
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;

    static {
        lastTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskRingBuffer.class, Object.class, "lastScheduledTask");
        producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskRingBuffer.class, "producerIndex");
        consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskRingBuffer.class, "consumerIndex");
        blockingTasksUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskRingBuffer.class, "blockingTasksInBuffer");
    }

    /**
     * The producer index is read and incremented without compare-and-set, so only one thread may
     * add at a time. Capacity is 127: with producer 130 and consumer 3 the difference is 127, and
     * the task is returned to the caller.
     */
    public final QueuedTask addLast(QueuedTask task) {
        // a full buffer hands the task back to the caller
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) != 127) {
            if (task.context.mode == 1) {
                blockingTasksUpdater.incrementAndGet(this);
            }
            // Masking with 127 wraps the counter onto the 128 slots; for example, 130 maps to slot
            // 2.
            int index = producerIndexUpdater.get(this) & 127;
            // A consumer may have moved past this slot without clearing it yet; waiting keeps that
            // task from being overwritten.
            while (this.buffer.get(index) != null) {
                Thread.yield();
            }
            // The slot is filled before the index moves, so a consumer that sees the new index
            // finds the task already in place.
            this.buffer.lazySet(index, task);
            producerIndexUpdater.incrementAndGet(this);
            return null;
        }
        return task;
    }

    /**
     * Claims a slot by moving the consumer index with compare-and-set, then takes the task out. If
     * pollTo already emptied that slot, the loop goes on to the next index. Returns null when the
     * two indices are equal.
     */
    public final QueuedTask removeFirst() {
        QueuedTask task;
        while (true) {
            AtomicIntegerFieldUpdater consumer = consumerIndexUpdater;
            int i = consumer.get(this);
            if (i - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int i2 = i & 127;
            if (consumer.compareAndSet(this, i, i + 1) && (task = (QueuedTask) this.buffer.getAndSet(i2, null)) != null) {
                if (task.context.mode == 1) {
                    blockingTasksUpdater.decrementAndGet(this);
                }
                return task;
            }
        }
    }

    /**
     * Takes the task in slot i only when whether its mode is 1 matches z, and does not move the
     * consumer index; removeFirst later skips the emptied slot.
     */
    public final QueuedTask pollTo(int i, boolean z) {
        int i2 = i & 127;
        QueuedTask task = (QueuedTask) this.buffer.get(i2);
        if (task != null && (task.context.mode == 1) == z) {
            do {
                if (this.buffer.compareAndSet(i2, task, null)) {
                    if (z) {
                        blockingTasksUpdater.decrementAndGet(this);
                    }
                    return task;
                }
            } while (this.buffer.get(i2) == task);
        }
        return null;
    }
}
