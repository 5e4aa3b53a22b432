package unnamed;

import ir.zennetro.mybook.core.MainActivity;

/**
 * The result of buying a book as a gift (MainActivity.giftBook): the progress ends; a failure
 * shows its message; a gift paid from the credit opens the share screen (SendGiftFragment) with
 * its link (a payment page, when one is needed, was opened by the purchase itself).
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
        if (result instanceof PurchaseResponse && !android.text.TextUtils.isEmpty(((PurchaseResponse) result).giftUrl)) {
            // Paid from the credit: the gift's link goes to the share screen with the book.
            android.os.Bundle gift = book.serialize(new android.os.Bundle());
            gift.putString(ir.zennetro.mybook.fragments.SendGiftFragment.GIFT_URL, ((PurchaseResponse) result).giftUrl);
            gift.putString(ir.zennetro.mybook.fragments.SendGiftFragment.GIFT_IMAGE, book.getCoverUri());
            gift.putString(ir.zennetro.mybook.fragments.SendGiftFragment.GIFT_TITLE, book.getTitle());
            ir.zennetro.mybook.fragments.SendGiftFragment.newInstance(gift).show(activity.getSupportFragmentManager(), null);
        } else if (result instanceof String && !((String) result).isEmpty()) {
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
