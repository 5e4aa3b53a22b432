/*
 * Dispatcher base that counts its users and runs queued tasks one at a time. useCount keeps plain
 * uses in the low 32 bits and unconfined uses above them. decrementUseCount calls shutdown once
 * the count falls to zero or below while closed is set. enqueueTask creates the queue on first
 * use, and processNextTask runs at most one task per call.
 */
package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

public abstract class UnconfinedEventLoop extends CoroutineDispatcherBase{
  public static final int DEFAULT_FLAGS;
  public TaskQueue taskQueue;
  public boolean closed;
  // unconfined uses are counted in the upper 32 bits
  public long useCount;

  static{
    DEFAULT_FLAGS = 0;
  }

  public final void decrementUseCount(boolean unconfined){
    long v = (unconfined ? 1L << 32 : 1L);
    useCount -= v;
    if(this.useCount > 0L){
    } else{
      if(this.closed){
        shutdown();
      }
    }
  }

  public abstract void shutdown();

  public final void enqueueTask(Task2 task){
    TaskQueue queue = this.taskQueue;
    if(queue == null){
      queue = new TaskQueue();
      this.taskQueue = queue;
    }
    queue.addLast(task);
  }

  public final void incrementUseCount(boolean unconfined){
    long v = (unconfined ? 1L << 32 : 1L);
    useCount += v;
    if(!unconfined){
      // Any plain use marks the loop closed, so a later drop of the count to zero shuts it down.
      closed = true;
    }
  }

  public final boolean isUnconfined(){
    // True once any unconfined use is counted: one unconfined use plus three plain ones gives 2^32
    // + 3.
    return useCount >= (1L << 32);
  }

  public final boolean processNextTask(){
    final TaskQueue queue = this.taskQueue;
    if(queue == null) return false;
    final Task2 task = queue.isEmpty() ? null : (Task2) queue.removeFirst();
    if(task == null){
      return false;
    }
    task.run();
    return true;
  }

  public abstract Thread getThread();

  public abstract long getNextTime();

  public void scheduleResumeAfterDelay(long delayMillis,final ScheduledTask task){
    // Delayed resumes are scheduled on FallbackExecutor instead of on this loop.
    FallbackExecutor.INSTANCE.schedule(delayMillis, task);
  }

  /**
   * Validates the parallelism value but returns this same dispatcher, so the limit has no effect.
   */
  @Override  public final CoroutineDispatcherBase limitedParallelism(int parallelism){
    LimitedDispatcherKt.checkParallelism(parallelism);
    return this;
  }
}
