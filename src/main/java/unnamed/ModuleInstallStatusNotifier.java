/*
 * Delivers one captured module install status update to a listener managed by ListenerHolder. The
 * object passed to notifyListener must be an InstallStatusListener.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusNotifier implements ListenerHolder.Notifier {
    public final ModuleInstallStatusUpdate statusUpdate;

    public ModuleInstallStatusNotifier(ModuleInstallStatusUpdate moduleInstallStatusUpdate) {
        this.statusUpdate = moduleInstallStatusUpdate;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((InstallStatusListener) listener).onInstallStatusUpdated(this.statusUpdate);
    }

    /**
     * Left empty, so a failed delivery is neither retried nor reported.
     */
    @Override
    public final void onNotifyListenerFailed() {
    }
}
