package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The result of buying a book as a gift (MainActivity.giftBook): the progress ends; a failure
 * shows its message, a success the server's message (the gift's details, if it sent them).
 */
public final class GiftPurchaseCallback extends CancelablePresenter {
    public final int kind;
    public final MainActivity activity;
    public final ir.privazo.dataprovider.data.BookWrapper book;

    public GiftPurchaseCallback(int kind, MainActivity activity, ir.privazo.dataprovider.data.BookWrapper book) {
        this.kind = kind;
        this.activity = activity;
        this.book = book;
    }

    @Override
    public void onResult(Object result) {
        activity.stopProgress();
        if (isCanceled()) {
            return;
        }
        if (result instanceof String && !((String) result).isEmpty()) {
            activity.showToast((String) result, null, SuccessToast.INSTANCE);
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
