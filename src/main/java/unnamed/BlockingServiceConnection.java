/*
 * Turns the callback-based service binding into a blocking call: onServiceConnected puts the
 * binder in a one-slot queue and takeBinder waits for it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;

public final class BlockingServiceConnection implements ServiceConnection {
    /**
     * Capacity 1: a second connect callback blocks in put until the first binder is taken.
     */
    public final LinkedBlockingQueue binderQueue = new LinkedBlockingQueue(1);
    public boolean consumed = false;

    // Blocks until the service is connected; may only be called once.
    public final IBinder takeBinder() throws InterruptedException {
        // consumed is set before waiting, so a take that is interrupted still uses up the single
        // allowed call.
        if (this.consumed) {
            throw new IllegalStateException();
        }
        this.consumed = true;
        Object item = this.binderQueue.take();
        return (IBinder) item;
    }

    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            // An interrupt while waiting to put is swallowed and that binder is dropped.
            this.binderQueue.put(iBinder);
        } catch (InterruptedException unused) {
        }
    }

    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
