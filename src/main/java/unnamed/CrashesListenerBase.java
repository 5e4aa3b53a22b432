/*
 * Base for the crash-reporting service. It decides whether the service is enabled from a stored
 * preference and registers or clears the "groupErrors" log group on the channel it is started
 * with. It also routes work onto an executor, with a fallback that runs on the calling thread. The
 * executor field must be set before executeOnWorker can run anything.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.microsoft.appcenter.crashes.Crashes;

public abstract class CrashesListenerBase implements ActivityLifecycleObserver {
    public LogChannel channel;
    public DelegatingAdapter executor;

    /**
     * Reads "enabled_Crashes" from the shared preferences and defaults to true when the key has
     * never been stored.
     */
    public final synchronized boolean isCrashesEnabled() {
        return ViewUtils.preferences.getBoolean("enabled_Crashes", true);
    }

    public abstract void setEnabledState(boolean z);

    /**
     * The group is removed first, so a repeated start never registers it twice. When the service
     * is disabled, its stored entries are cleared as well. The cast to Crashes means this path
     * only works when the instance is a Crashes subclass.
     */
    public synchronized void onStarted(Context context, LogChannel logChannel, String str, String str2, boolean z) {
        boolean isCrashesEnabled = isCrashesEnabled();
        logChannel.removeGroup("groupErrors");
        if (isCrashesEnabled) {
            Crashes crashes = (Crashes) this;
            logChannel.addGroup("groupErrors", 1, 3, null, new CrashesCallback(crashes, 2));
        } else {
            logChannel.clear("groupErrors");
        }
        this.channel = logChannel;
        setEnabledState(isCrashesEnabled);
    }

    public final synchronized void executeAsync(Runnable runnable) {
        executeOnWorker(runnable, null, null);
    }

    /**
     * Returns false and runs nothing when no executor is set. The runnable is wrapped together
     * with fallbackTask, and task is passed to postSafely alongside it.
     */
    public final synchronized boolean executeOnWorker(Runnable runnable, ServiceTask task, ServiceTask fallbackTask) {
        DelegatingAdapter delegatingAdapter = this.executor;
        if (delegatingAdapter == null) {
            return false;
        }
        delegatingAdapter.postSafely(new ServiceTask(this, runnable, 0, fallbackTask), task);
        return true;
    }

    public final synchronized void executeWithFallback(DeferredTask deferredTask, ColorSpec yq, Boolean bool) {
        ServiceTask l1 = new ServiceTask(this, yq, 1, bool);
        // Without an executor, the deferred work is skipped and l1 runs at once on the calling
        // thread. The same l1 object is passed both as the task and as the fallback.
        if (!executeOnWorker(new DeferredTask(this, deferredTask, 25), l1, l1)) {
            l1.run();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
