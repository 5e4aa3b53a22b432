/*
 * Receives the outcome of a module install request. It stores any response in the shared
 * AtomicReference, settles the task through TaskUtil, and then decides whether the install-status
 * listener stays registered.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

public final class ModuleInstallCallback extends zaa {
    public final InstallStatusListener listener;
    public final AtomicReference responseRef;
    public final TaskCompletionSource taskSource;
    public final zay client;

    public ModuleInstallCallback(zay zay, AtomicReference atomicReference, TaskCompletionSource taskCompletionSource, InstallStatusListener installStatusListener) {
        this.client = zay;
        this.responseRef = atomicReference;
        this.taskSource = taskCompletionSource;
        this.listener = installStatusListener;
    }

    @Override
    public final void zad(Status status, ModuleInstallResponse moduleInstallResponse) {
        if (moduleInstallResponse != null) {
            // Stored before the task is settled, so code continuing from the task can read it. A
            // null response leaves the previous value in place.
            this.responseRef.set((Object)moduleInstallResponse);
        }
        TaskUtil.trySetResultOrApiException(status, null, this.taskSource);
        // Returns early only on success when the response is null or its zaa() is false. A failed
        // status, or success with zaa() true, unregisters the listener.
        if (status.isSuccess() && !(moduleInstallResponse != null && moduleInstallResponse.zaa())) {
            return;
        }
        ListenerHolder.ListenerKey listenerKey = ListenerHolders.createListenerKey(this.listener, "InstallStatusListener");
        this.client.doUnregisterEventListener(listenerKey, 27306);
    }
}
