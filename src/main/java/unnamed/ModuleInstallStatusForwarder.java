/*
 * Receives module install status updates and forwards each one, wrapped in a
 * ModuleInstallStatusNotifier, to the listener kept by the ListenerHolder.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

public final class ModuleInstallStatusForwarder extends zag {
    public final ListenerHolder listenerHolder;

    public ModuleInstallStatusForwarder(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void zab(ModuleInstallStatusUpdate update) {
        ModuleInstallStatusNotifier notifier = new ModuleInstallStatusNotifier(update);
        // ListenerHolder delivers the notifier on its own executor and skips it once the listener
        // has been cleared.
        this.listenerHolder.notifyListener(notifier);
    }
}
