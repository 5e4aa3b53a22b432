package unnamed;

/**
 * One reconnect of the billing helper: setup starts again (it binds the market's service anew);
 * the helper's reconnect listener, if any, hears about it first.
 */
public final class ReconnectTask implements Runnable {
    public final InAppBillingHelper helper;
    public final DispatchingCallback setupListener;
    public final int kind;
    public final String reason;

    public ReconnectTask(InAppBillingHelper helper, DispatchingCallback setupListener, int kind, String reason) {
        this.helper = helper;
        this.setupListener = setupListener;
        this.kind = kind;
        this.reason = reason;
    }

    @Override
    public void run() {
        if (!helper.isSessionValid()) {
            helper.logSetupEvent("reconnect dropped", "session invalid");
            return;
        }
        if (helper.reconnectListener != null) {
            helper.reconnectListener.onReconnect(reason);
        }
        helper.setupListener = setupListener;
        helper.startSetup("reconnect:" + reason);
    }
}
