/*
 * Adapts a plain java.util.concurrent Executor into the dispatcher and frame-scheduler types used
 * here. Immediate work goes to execute(), and delayed work is scheduled on the executor only when
 * it is a ScheduledExecutorService; otherwise, or when the executor rejects the task, the delayed
 * request is handed to ng1.h. A rejection also cancels the Disposable2 found in the caller's
 * context under NativeLibraryLoader.Key before the fallback runs. Equality and hashing follow the
 * identity of the wrapped executor.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends x22 implements FrameScheduler {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        // For a ScheduledThreadPoolExecutor, invokes the reflected method held in
        // ReflectionHelper.removeOnCancelPolicy with TRUE; a null method or any thrown error is
        // ignored, so construction does not fail here.
        Method method = ReflectionHelper.removeOnCancelPolicy;
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = executor instanceof ScheduledThreadPoolExecutor ? (ScheduledThreadPoolExecutor) executor : null;
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = ReflectionHelper.removeOnCancelPolicy;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void close() {
        Executor executor = this.executor;
        // Only an ExecutorService can be shut down; for any other executor, close does nothing.
        ExecutorService executorService = executor instanceof ExecutorService ? (ExecutorService) executor : null;
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override // unnamed.FrameScheduler
    public final void dispatchFrame(long j, CoroutineContinuation coroutineContinuation) {
        Executor executor = this.executor;
        ScheduledFuture schedule = null;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            SubscribeRunnable runnable = new SubscribeRunnable(17, this, false, coroutineContinuation);
            try {
                schedule = scheduledExecutorService.schedule(runnable, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                // On rejection, schedule stays null, so after the job is cancelled the code below
                // falls through to ng1.h instead of dropping the wait.
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Disposable2 disposable2 = (Disposable2) coroutineContinuation.context.get(NativeLibraryLoader.Key);
                if (disposable2 != null) {
                    disposable2.cancel(cancellationException);
                }
            }
        }
        // When scheduling succeeded, the future is handed to an rg0 handler registered for
        // cancellation of the continuation.
        if (schedule != null) {
            coroutineContinuation.invokeOnCancellation(new rg0(schedule, 0));
        } else {
            ng1.h.dispatchFrame(j, coroutineContinuation);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two dispatchers are equal only when they wrap the very same executor object, which
        // matches hashCode below.
        return (obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor;
    }

    @Override
    public final void dispatch(s51 context, Runnable block) {
        try {
            this.executor.execute(block);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            Disposable2 disposable2 = (Disposable2) context.get(NativeLibraryLoader.Key);
            if (disposable2 != null) {
                disposable2.cancel(cancellationException);
            }
            // The block still runs: after the job is cancelled, it is passed to
            // DispatcherSet.Default, so a rejected block is not dropped.
            DispatcherSet.Default.dispatch(context, block);
        }
    }

    @Override // unnamed.FrameScheduler
    public final mo1 createAnimation(long j, FrameCallback block, s51 context) {
        ScheduledFuture scheduledFuture = null;
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = executor instanceof ScheduledExecutorService ? (ScheduledExecutorService) executor : null;
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(block, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                Disposable2 disposable2 = (Disposable2) context.get(NativeLibraryLoader.Key);
                if (disposable2 != null) {
                    disposable2.cancel(cancellationException);
                }
            }
        }
        // A successful schedule is wrapped in a FutureDisposableHandle; with no scheduler, or
        // after a rejection, ng1.h creates the handle instead.
        return scheduledFuture != null ? new FutureDisposableHandle(scheduledFuture) : ng1.h.createAnimation(j, block, context);
    }

    @Override
    public final int hashCode() {
        // Uses the identity hash of the executor, so an executor that overrides hashCode stays
        // consistent with the reference equality in equals.
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
