/*
 * Restarts the subscription purchase on the activity once the registration step reports success.
 */
package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * After a login asked for by a subscription purchase: the purchase starts again.
 */
public final class SubscriptionLoginCallback extends RegisterBottomSheetRequest {
    public final int kind;
    public final MainActivity activity;
    public final boolean showError;
    public final ProgressListener progressListener;

    public SubscriptionLoginCallback(int kind, MainActivity activity, boolean showError, ProgressListener progressListener) {
        this.kind = kind;
        this.activity = activity;
        this.showError = showError;
        this.progressListener = progressListener;
    }

    @Override
    public void onSuccess() {
        // Runs only on success. showError and progressListener go to startSubscription unchanged,
        // and kind is not read here.
        activity.startSubscription(showError, progressListener);
    }
}
