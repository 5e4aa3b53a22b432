package unnamed;

import ir.privazo.dataprovider.data.BookWrapper;

/**
 * MainActivity's purchase flows: gifting and sharing a book, changing the subscription's book,
 * the payment web pages and the market purchase of an audio book's process.
 */
public interface PurchaseHost {
    void giftBook(BookWrapper book);

    void shareBook(BookWrapper book);

    void changeSubscriptionBook(int requestedBookId, Runnable onConfirm, Runnable onCancel);

    void startWebViewFragment(String packageName, String amount, OrderRequest request, PostProcessor postProcessor);

    void startWebViewFragmentForPayment(String packageName, String amount, OrderRequest request, PostProcessor postProcessor);

    void startProcessAFromText(ProcessAudioRequest request);

    void startProcessAFromAudio(ProcessAudioRequest request);
}
