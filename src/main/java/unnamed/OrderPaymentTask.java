/*
 * Runs a book purchase step. For kind 0 it logs a purchase click for text books, flattens the
 * request's parameters into a POST string, and opens a payment web page fragment on the host
 * activity with the order attached. Every field is set once in the constructor and only read in
 * execute.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.generics.base.MservicesActivity;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.Iterator;

/**
 * The kind decides what the target must be and what runs. 0 expects a BookDownloadHandler; the
 * other kinds (BuyFullVersionFragment, BuyFullVersionViewController) are cut. A target of the
 * wrong type throws ClassCastException.
 */
public final class OrderPaymentTask implements ExecutableTask {
    public final int kind;

    public final Object target;

    public final BookDto request;

    public final OrderRequest order;

    public OrderPaymentTask(Object obj, BookDto readerEvent, OrderRequest orderRequest, int i) {
        this.kind = i;
        this.target = obj;
        this.request = readerEvent;
        this.order = orderRequest;
    }

    @Override
    public final void execute() {
        String str;
        int i = this.kind;
        OrderRequest orderRequest = this.order;
        BookDto readerEvent = this.request;
        Object obj = this.target;
        switch (i) {
            case 0:
                BookDownloadHandler bookDownloadHandler = (BookDownloadHandler) obj;
                int i2 = bookDownloadHandler.bookType;
                Context context = bookDownloadHandler.activity;
                // Analytics run only for bookType 1, labelled "Text". An inactive or purchased
                // handler logs a full purchase click with current and pre-discount prices;
                // otherwise a subscribed one logs a bundle click; any other state logs nothing.
                if (i2 == 1) {
                    if (bookDownloadHandler.inactive || bookDownloadHandler.purchased) {
                        CommonServiceProxy appPreferences = bookDownloadHandler.userPrefs;
                        // Prices take context.isRestricted() as their flag, and the last argument
                        // is true when the account has subscription time left.
                        AppUtils3.logPurchaseClick("Text", bookDownloadHandler.book.getId(), appPreferences.getAccountId(), bookDownloadHandler.book.getCurrentPrice(context.isRestricted()), bookDownloadHandler.book.getCurrentBeforeOffPrice(context.isRestricted()), appPreferences.getAccount().subscriptionRemainingTime > 0);
                    } else if (bookDownloadHandler.subscribed) {
                        int id = bookDownloadHandler.book.getId();
                        int accountId = bookDownloadHandler.userPrefs.getAccountId();
                        AnalyticsTracker analytics = AppUtils3.purchaseAnalytics;
                        // Tracking is skipped while the shared tracker is null.
                        if (analytics != null) {
                            analytics.trackEvent(AnalyticsSink.purchaseBundle(id, accountId, "Text"), "bd_purchase_inf_click");
                        }
                    }
                }
                String str2 = "";
                // A null parameter list yields an empty POST string; otherwise each parameter
                // appends its key, "=" and value, with "&" given to MessageFormatter as the
                // separator.
                if (readerEvent.parameters != null) {
                    Iterator it = readerEvent.parameters.iterator();
                    String str3 = str2;
                    while (it.hasNext()) {
                        OrderParameter requestParam = (OrderParameter) it.next();
                        str3 = MessageFormatter.appendSeparated(MessageFormatter.builderOf(str3).append(requestParam.key).append("="), requestParam.value, "&");
                    }
                    str = str3;
                } else {
                    str = str2;
                }
                // The handler's activity must be a MainActivity; any other context type throws
                // ClassCastException here or three lines down.
                ActivityHost activityHost = (ActivityHost) context;
                String paymentUrl = readerEvent.paymentUrl;
                // This callback wraps the handler and is handed to the payment fragment as
                // giftCallback.
                CallbackAdapter2 callbackAdapter2 = new CallbackAdapter2(bookDownloadHandler, 15);
                MservicesActivity hostActivity = (MainActivity) activityHost;
                PaymentWebviewFragment paymentFragment = new PaymentWebviewFragment();
                // The payment page reads its type, URL, order and POST data from this bundle.
                Bundle paymentBundle = BundleFactory.create("BUNDLE_KEY_TYPE", 1, "URL", paymentUrl);
                paymentBundle.putSerializable("ir.zennetro.mybook.ORDER_REQUESTV2", orderRequest);
                paymentBundle.putString("POST_DATA", str);
                paymentFragment.setArguments(paymentBundle);
                paymentFragment.giftCallback = callbackAdapter2;
                // The host shows the fragment; this task keeps no reference to it.
                hostActivity.showFragment(paymentFragment);
                return;
            default:
                // Cut: kinds 1 to 4 (BuyFullVersionFragment) and the default (BuyFullVersionViewController):
                // neither class is in any version of the tree, and only kind 0 is built.
                return;
        }
    }
}
