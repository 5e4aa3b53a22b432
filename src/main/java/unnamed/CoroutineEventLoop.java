/*
 * Counts users of an event-loop dispatcher and keeps a lazily created queue of unconfined tasks
 * that callers drain one at a time.
 */
package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class CoroutineEventLoop extends CoroutineDispatcher {
    public static final int INITIAL_STATE;
    public boolean isNonUnconfined;
    public TaskQueue unconfinedQueue;
    /**
     * Packs two counts in one long: a z=true use adds 2^32 (4294967296) and a z=false use adds 1,
     * so one of each gives 4294967297.
     */
    public long useCount;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * Subtracts the step incrementUseCount added; shutdown runs only when the count is 0 or less
     * and some z=false use has occurred, so one z=true increment and decrement leaves 0 with no
     * shutdown.
     */
    public final void decrementUseCount(boolean z) {
        long j = this.useCount - (z ? 4294967296L : 1L);
        this.useCount = j;
        if (j > 0) {
            return;
        }
        if (this.isNonUnconfined) {
            shutdown();
        }
    }

    public final void enqueueUnconfined(ResumableDispatchTask resumableDispatchTask) {
        TaskQueue taskQueue = this.unconfinedQueue;
        if (taskQueue == null) {
            taskQueue = new TaskQueue();
            this.unconfinedQueue = taskQueue;
        }
        taskQueue.addLast(resumableDispatchTask);
    }

    public abstract Thread getThread();

    public final void incrementUseCount(boolean z) {
        this.useCount = (z ? 4294967296L : 1L) + this.useCount;
        if (!z) {
            this.isNonUnconfined = true;
        }
    }

    /**
     * True when useCount is at least 2^32, as after one z=true increment; three z=false uses give
     * 3 and false.
     */
    public final boolean isActive() {
        return this.useCount >= 4294967296L;
    }

    public abstract long getNextTime();

    /**
     * Runs at most one queued task on the calling thread; false means the queue is absent or
     * empty.
     */
    public final boolean processUnconfinedTask() {
        TaskQueue taskQueue = this.unconfinedQueue;
        if (taskQueue != null) {
            ResumableDispatchTask resumableDispatchTask = (ResumableDispatchTask) (taskQueue.isEmpty() ? null : taskQueue.removeFirst());
            if (resumableDispatchTask != null) {
                resumableDispatchTask.run();
                return true;
            }
        }
        return false;
    }

    public void scheduleResumeAfterDelay(long j, ResumeTask resumeTask) {
        DelayScheduler.INSTANCE.schedule(j, resumeTask);
    }

    public abstract void shutdown();

    @Override
    public final CoroutineDispatcher limitedParallelism(int i) {
        LimitedDispatcherKt.checkParallelism(i);
        return this;
    }
}
