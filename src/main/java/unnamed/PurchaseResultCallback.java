package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The result of a purchase that MainActivity started (kind 1 a subscription, kind 2 a store box's
 * item): the progress ends; a failure shows its message, a success the server's message (if it
 * sent one).
 */
public final class PurchaseResultCallback extends CancelablePresenter {
    public final int kind;
    public final MainActivity activity;
    public final Object request;

    public PurchaseResultCallback(int kind, MainActivity activity, Object request) {
        this.kind = kind;
        this.activity = activity;
        this.request = request;
    }

    @Override
    public void onResult(Object result) {
        activity.stopProgress();
        if (isCanceled()) {
            return;
        }
        // PurchaseRepository hands on the server's answer (a PurchaseResponse): its message is shown.
        String message = result instanceof PurchaseResponse ? ((PurchaseResponse) result).errorMessage : null;
        if (message != null && !message.isEmpty()) {
            activity.showToast(message, null, SuccessToast.INSTANCE);
        }
    }

    @Override
    public void onError(String message) {
        activity.stopProgress();
        if (isCanceled() || message == null || message.isEmpty()) {
            return;
        }
        activity.showToast(message, null, ErrorToast.INSTANCE);
    }
}
