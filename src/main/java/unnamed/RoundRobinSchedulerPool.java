/*
 * Hands out a fixed set of workers in turn, each built from the same ThreadFactory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class RoundRobinSchedulerPool {

  public final int size;

  public final DisposableWorker[] workers;

  public long counter;

  public RoundRobinSchedulerPool(ThreadFactory factory, int maxThreads) {
    this.size = maxThreads;
    this.workers = new DisposableWorker[maxThreads];
    for (int index = 0; index < maxThreads; index++) {
      this.workers[index] = new DisposableWorker(factory);
    }
  }

  public final DisposableWorker next() {
    int localSize = this.size;
    // A pool of size 0 returns the shared EMPTY_POOL_WORKER and avoids the modulo by zero.
    if (localSize == 0) {
      return WorkerDefaults.EMPTY_POOL_WORKER;
    } else {
      // With size 3, successive calls return workers 0, 1, 2, 0 and so on.
      int index = (int) (this.counter++ % localSize);
      return this.workers[index];
    }
  }

  public final void disposeAll() {
    DisposableWorker[] workers = this.workers;
    for (DisposableWorker worker : workers) {
      worker.dispose();
    }
  }
}
