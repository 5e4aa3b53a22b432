package unnamed;

import android.os.Bundle;

/**
 * Receives what the payment web page (PaymentWebviewFragment) ends with: onGift gets a gift's
 * share data (GIFT_URL, GIFT_IMAGE, GIFT_TITLE) from the page's callback URL, onGiftResult the
 * confirmed order answer. A receiver handles the one its flow needs; the other is ignored.
 */
public interface GiftCallback {
    default void onGift(Bundle gift) {
    }

    default void onGiftResult(BookDto answer) {
    }
}
