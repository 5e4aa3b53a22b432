/*
 * Drains a WorkRunner's queue on one thread. Each pass takes the next task under the queue's lock
 * and runs it through WorkRunner.runTask. When FINE logging is on, it logs the task's start and
 * how long the task ran. A null from awaitNext ends the loop. A task that throws schedules this
 * same runnable on the backend executor before the error leaves run.
 */
package unnamed;

import java.util.logging.Level;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.internal.concurrent.TaskLoggerKt;

public final class QueueWorker implements Runnable {
    public final WorkRunner taskQueue;

    public QueueWorker(WorkRunner taskQueue) {
        this.taskQueue = taskQueue;
    }

    @Override public final void run() {
        while (true) {
            Metric firstTask;
            synchronized (taskQueue) {
                firstTask = taskQueue.awaitNext();
            }
            if (firstTask == null) {
                break;
            }
            final WorkQueue decisionReq = firstTask.parent;

            // Every task taken here must have a parent queue; a null parent throws before the task
            // runs.
            Intrinsics.checkNotNull(decisionReq);

            final WorkRunner targetq = taskQueue;
            final boolean loggingEnabled = WorkRunner.logger.isLoggable(Level.FINE);
            // Stays -1 when logging is off; durations are only computed when it was set.
            long startTime = -1;
            if (loggingEnabled) {
                WorkRunner loggingq = decisionReq.runner;
                loggingq.backend.getClass();
                startTime = System.nanoTime();
                Preconditions2.log(firstTask, decisionReq, "starting");
            }
            try {
                WorkRunner.runTask(targetq, firstTask);
            } catch (Throwable e) {
                try {
                    // A failed task hands the loop over to a new run before the error propagates
                    RunnerBackend executor = targetq.backend;
                    // getClass throws NullPointerException if the backend is null, before execute
                    // is reached.
                    executor.getClass();
                    executor.executor.execute(this);
                    throw e;
                } finally {
                    // The failure is logged on the way out whether or not execute succeeds.
                    if (loggingEnabled) {
                        WorkRunner loggingq = decisionReq.runner;
                        loggingq.backend.getClass();
                        Preconditions2.log(firstTask, decisionReq, Intrinsics.stringPlus(
                                "failed a run in ", TaskLoggerKt.formatDuration(System.nanoTime() - startTime)));
                    }
                }
            }

            if (loggingEnabled) {
                WorkRunner loggingq = decisionReq.runner;
                loggingq.backend.getClass();
                Preconditions2.log(firstTask, decisionReq, Intrinsics.stringPlus(
                        "finished run in ", TaskLoggerKt.formatDuration(System.nanoTime() - startTime)));
            }

        }
    }
}
