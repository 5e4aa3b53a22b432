/*
 * Locks SignUpConfirmationFragment's resend button and resend-code text while ConnectionMonitor
 * reports the network gone, and unlocks them when it returns; both callbacks share one helper.
 */
package unnamed;

import ir.zennetro.mybook.fragments.SignUpConfirmationFragment;

/** SignUpConfirmationFragment's resend action: locked while offline, unlocked when back online. */
public final class ConfirmationConnectionListener implements ConnectionListener {
    private final SignUpConfirmationFragment fragment;

    public ConfirmationConnectionListener(SignUpConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDisconnected() {
        setRetryEnabled(false);
    }

    @Override
    public void onConnected() {
        setRetryEnabled(true);
    }

    /**
     * Each view is null-checked on its own, so a missing one is skipped while the other still
     * changes.
     */
    private void setRetryEnabled(boolean enabled) {
        if (fragment.btnRetryConfirm != null) {
            fragment.btnRetryConfirm.setEnabled(enabled);
        }
        if (fragment.txtRetryConfirmationCode != null) {
            fragment.txtRetryConfirmationCode.setEnabled(enabled);
        }
    }
}
