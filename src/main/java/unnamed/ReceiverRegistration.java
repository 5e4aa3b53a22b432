/*
 * Keeps at most one broadcast receiver registered through the host's b for a mode-change
 * registration. register drops any earlier registration, builds the filter for the subclass's kind
 * and registers a ChangeReceiver created on first use. unregister reverses this and clears the
 * field.
 */
package unnamed;

import android.content.IntentFilter;

public abstract class ReceiverRegistration {
    public final androidx.appcompat.app.i host;
    public ChangeReceiver receiver;

    public ReceiverRegistration(androidx.appcompat.app.i host) {
        this.host = host;
    }

    public abstract int getFilterType();

    public final void unregister() {
        ChangeReceiver receiver = this.receiver;
        if (receiver != null) {
            try {
                this.host.b.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignored) {
                // The receiver was not registered
            }
            this.receiver = null;
        }
    }

    public final void register() {
        // Unregistering first means repeated register calls never leave two registrations of the
        // same receiver.
        unregister();
        IntentFilter intentFilter;
        // Works only for ModeChangeRegistration subclasses; any other subclass makes this cast
        // throw. kind 0 listens for power-save changes, and any other kind listens for time set,
        // time zone changes and minute ticks.
        switch (((ModeChangeRegistration) this).kind) {
            case 0:
                intentFilter = new IntentFilter();
                intentFilter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                break;
            default:
                intentFilter = new IntentFilter();
                intentFilter.addAction("android.intent.action.TIME_SET");
                intentFilter.addAction("android.intent.action.TIMEZONE_CHANGED");
                intentFilter.addAction("android.intent.action.TIME_TICK");
                break;
        }
        if (intentFilter.countActions() == 0) {
            return;
        }
        if (this.receiver == null) {
            this.receiver = new ChangeReceiver(this, 0);
        }
        this.host.b.registerReceiver(this.receiver, intentFilter);
    }
}
