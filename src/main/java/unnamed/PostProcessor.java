package unnamed;

import android.os.Bundle;

/**
 * What a payment or gift web page hands its result to: the screen that opened
 * WebViewFragment (MainActivity.startWebViewFragment*) passes it in.
 */
public interface PostProcessor {
    /** A gift link the page produced (GIFT_URL, GIFT_IMAGE, GIFT_TITLE). */
    void process(Bundle data);

    /** The book that the payment page bought. */
    void onPurchased(BookDto book);
}
