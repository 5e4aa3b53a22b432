/*
 * Starts a fixed service component for each piece of work and keeps the device awake with two
 * partial wake locks. The launch lock is held for up to one minute from enqueue until the service
 * reports that it has started. The run lock is held for up to ten minutes while it processes. Two
 * booleans, guarded by this object's monitor, track a pending launch and ongoing processing, and
 * the lifecycle callbacks switch between the locks.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

public final class ServiceWorkEnqueuer
extends BaseWorkEnqueuer {

    public final Context context;

    public final PowerManager.WakeLock launchWakeLock;

    public final PowerManager.WakeLock runWakeLock;

    public boolean serviceProcessing;

    public boolean launchingService;

    public ServiceWorkEnqueuer(Context context, ComponentName componentName) {
        super(componentName);
        this.context = context.getApplicationContext();
        PowerManager powerManager = (PowerManager)context.getSystemService("power");
        this.launchWakeLock = powerManager.newWakeLock(1, componentName.getClassName() + ":launch");
        // Not reference counted, so a single release drops the lock however many times acquire was
        // called.
        this.launchWakeLock.setReferenceCounted(false);
        this.runWakeLock = powerManager.newWakeLock(1, componentName.getClassName() + ":run");
        this.runWakeLock.setReferenceCounted(false);
    }

    @Override
    public final void enqueueWork(Intent intent) {
        Intent serviceIntent = new Intent(intent);
        serviceIntent.setComponent(this.componentName);
        // startService returns null when the component cannot be found; in that case no flag or
        // lock changes.
        if (this.context.startService(serviceIntent) != null) {
            synchronized (this) {
                if (!this.launchingService) {
                    this.launchingService = true;
                    if (!this.serviceProcessing) {
                        this.launchWakeLock.acquire(60000L);
                    }
                }
            }
        }
    }

    @Override
    public final void onServiceCreated() {
        synchronized (this) {
            if (this.serviceProcessing) {
                if (this.launchingService) {
                    this.launchWakeLock.acquire(60000L);
                }
                this.serviceProcessing = false;
                this.runWakeLock.release();
            }
        }
    }

    @Override
    public final void onServiceStarted() {
        synchronized (this) {
            if (!this.serviceProcessing) {
                this.serviceProcessing = true;
                this.runWakeLock.acquire(600000L);
                // The run lock is taken before the launch lock is dropped, so there is no gap with
                // neither held.
                this.launchWakeLock.release();
            }
        }
    }

    @Override
    public final void onServiceStopped() {
        synchronized (this) {
            this.launchingService = false;
        }
    }
}
