/*
 * Runs each request as an HttpCallTask on AsyncTask's shared thread pool and returns a
 * TaskWrapper2 around it, so callers get a handle whether or not the task could start. close
 * cancels, with interruption, every task held in activeTasks and empties the set; reopen does
 * nothing.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;

public final class AsyncHttpClient implements RequestClient
{
    public final HashSet activeTasks = new HashSet();
    public final boolean cancelable;

    public AsyncHttpClient()
    {
        cancelable = true;
    }

    @Override
    public final void reopen() {
    }

    @Override
    public final ServiceCallHandle callAsync(String urlString, String serializedJson, Map headers, final RequestTemplate requestLimiter, ResponseCallback callback) {
        final HttpCallTask task;
        task = new HttpCallTask(urlString, serializedJson, headers, requestLimiter, callback, this, cancelable);
        try {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        catch (RejectedExecutionException exception)
        {
            // If the pool refuses the task, the failure is reported by posting a MultiTaskRunnable
            // carrying the callback, the constant 20 and the exception to the main thread, instead
            // of throwing to the caller.
            MainThread.runOnMainThread(new MultiTaskRunnable(this, callback, 20, exception));
        }
        // The handle is built even after a rejection, so a task that never ran is still returned.
        return new TaskWrapper2(this, task, 25);
    }

    @Override
    public final synchronized void close()
    {
        if (activeTasks.size() > 0) {
            activeTasks.size();
            Iterator iterator = activeTasks.iterator();
            while (iterator.hasNext()) {
                HttpCallTask task = (HttpCallTask)iterator.next();
                // cancel(true) also interrupts a task whose background work is already running.
                task.cancel(true);
            }
            activeTasks.clear();
        }
    }
}
