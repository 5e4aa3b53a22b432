package unnamed;

import android.content.Context;
import android.os.Bundle;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.generics.base.MservicesActivity;

import java.util.Iterator;

/**
 * The kind decides what the target must be and what runs. 0 expects a BookDownloadHandler, 1 to 4
 * a BuyFullVersionFragment, and any other value a BuyFullVersionViewController. A target of the
 * wrong type throws ClassCastException.
 */
public final class OrderPaymentTask implements ExecutableTask {
    public final int kind;

    public final Object target;

    public final ReaderEvent request;

    public final OrderRequest order;

    public OrderPaymentTask(Object obj, ReaderEvent readerEvent, OrderRequest orderRequest, int i) {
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
        ReaderEvent readerEvent = this.request;
        Object obj = this.target;
        switch (i) {
            case 0:
                BookDownloadHandler bookDownloadHandler = (BookDownloadHandler) obj;
                int i2 = bookDownloadHandler.bookType;
                Context context = bookDownloadHandler.activity;
                // Analytics are logged only for bookType 1; other types go straight to payment.
                if (i2 == 1) {
                    // Inactive or purchased logs a priced click; otherwise subscribed logs a
                    // bundle event. If none of the three is set, nothing is logged.
                    if (bookDownloadHandler.inactive || bookDownloadHandler.purchased) {
                        AppPreferences appPreferences = bookDownloadHandler.userPrefs;
                        AppUtils3.logPurchaseClick("Text", bookDownloadHandler.book.getId(), appPreferences.getAccountId(), bookDownloadHandler.book.getCurrentPrice(context.isRestricted()), bookDownloadHandler.book.getCurrentBeforeOffPrice(context.isRestricted()), appPreferences.getAccount().subscriptionRemainingTime > 0);
                    } else if (bookDownloadHandler.subscribed) {
                        int id = bookDownloadHandler.book.getId();
                        int accountId = bookDownloadHandler.sessionHolder.accountInfo.getAccountId();
                        AnalyticsTracker analytics = AppUtils3.purchaseAnalytics;
                        // With no analytics tracker set, the event is dropped and payment still
                        // opens.
                        if (analytics != null) {
                            analytics.trackEvent(AnalyticsSink.purchaseBundle(id, accountId, "Text"), "bd_purchase_inf_click");
                        }
                    }
                }
                // Null parameters give empty POST data.
                String str2 = "";
                if (readerEvent.parameters != null) {
                    Iterator it = readerEvent.parameters.iterator();
                    String str3 = str2;
                    while (it.hasNext()) {
                        RequestParam requestParam = (RequestParam) it.next();
                        str3 = MessageFormatter.appendSeparated(MessageFormatter.builderOf(str3).append(requestParam.key).append("="), requestParam.value, "&");
                    }
                    str = str3;
                } else {
                    str = str2;
                }
                // The context must be a MainActivity, or the cast below throws.
                ActivityHost activityHost = (ActivityHost) context;
                String paymentUrl = readerEvent.paymentUrl;
                CallbackAdapter2 callbackAdapter2 = new CallbackAdapter2(bookDownloadHandler, 15);
                MservicesActivity hostActivity = (MainActivity) activityHost;
                PaymentWebviewFragment paymentFragment = new PaymentWebviewFragment();
                // This bundle uses the same keys and values as the default branch below; keep the
                // two in step.
                Bundle paymentBundle = BundleFactory.create("BUNDLE_KEY_TYPE", 1, "URL", paymentUrl);
                paymentBundle.putSerializable("ir.zennetro.mybook.ORDER_REQUESTV2", orderRequest);
                paymentBundle.putString("POST_DATA", str);
                paymentFragment.setArguments(paymentBundle);
                // The callback is held in a field and is not part of the saved arguments.
                paymentFragment.paymentCallback = callbackAdapter2;
                hostActivity.showFragment(paymentFragment);
                return;
            case 1:
                // Kind 1 logs a bundle event and then purchases, kind 2 purchases with no logging,
                // and kinds 3 and 4 both log a priced click first.
                BuyFullVersionFragment buyFullVersionFragment = (BuyFullVersionFragment) obj;
                int id2 = buyFullVersionFragment.getBook().getId();
                int accountId2 = buyFullVersionFragment.getAccountState().accountInfo.getAccountId();
                AnalyticsTracker analyticsTracker = AppUtils3.purchaseAnalytics;
                if (analyticsTracker != null) {
                    analyticsTracker.trackEvent(AnalyticsSink.purchaseBundle(id2, accountId2, "Audio"), "bd_purchase_inf_click");
                }
                buyFullVersionFragment.startPurchase(readerEvent, orderRequest);
                return;
            case 2:
                ((BuyFullVersionFragment) obj).startPurchase(readerEvent, orderRequest);
                return;
            case 3:
                BuyFullVersionFragment buyFullVersionFragment2 = (BuyFullVersionFragment) obj;
                AppPreferences appPreferences2 = buyFullVersionFragment2.preferences;
                // The last argument is true only while subscription time remains.
                AppUtils3.logPurchaseClick("Audio", buyFullVersionFragment2.getBook().getId(), appPreferences2.getAccountId(), buyFullVersionFragment2.getBook().getCurrentPrice(buyFullVersionFragment2.restrictionState.isRestricted()), buyFullVersionFragment2.getBook().getCurrentBeforeOffPrice(buyFullVersionFragment2.restrictionState.isRestricted()), appPreferences2.getAccount().subscriptionRemainingTime > 0);
                buyFullVersionFragment2.startPurchase(readerEvent, orderRequest);
                return;
            case 4:
                BuyFullVersionFragment buyFullVersionFragment3 = (BuyFullVersionFragment) obj;
                AppPreferences appPreferences3 = buyFullVersionFragment3.preferences;
                AppUtils3.logPurchaseClick("Audio", buyFullVersionFragment3.getBook().getId(), appPreferences3.getAccountId(), buyFullVersionFragment3.getBook().getCurrentPrice(buyFullVersionFragment3.restrictionState.isRestricted()), buyFullVersionFragment3.getBook().getCurrentBeforeOffPrice(buyFullVersionFragment3.restrictionState.isRestricted()), appPreferences3.getAccount().subscriptionRemainingTime > 0);
                buyFullVersionFragment3.startPurchase(readerEvent, orderRequest);
                return;
            default:
                BuyFullVersionViewController buyFullVersionViewController = (BuyFullVersionViewController) obj;
                buyFullVersionViewController.getClass();
                StringBuilder sb = new StringBuilder();
                // Every pair gets a trailing "&", so [a=1, b=2] gives "a=1&b=2&". Null parameters
                // give "".
                if (readerEvent.parameters != null) {
                    for (RequestParam requestParam2 : readerEvent.parameters) {
                        sb.append(requestParam2.key);
                        sb.append("=");
                        sb.append(requestParam2.value);
                        sb.append("&");
                    }
                }
                ScreenHost host = buyFullVersionViewController.host;
                String str4 = readerEvent.paymentUrl;
                // In this branch paymentUrl must not be null.
                Preconditions2.requireValue(str4, "paymentUrl");
                String sb2 = sb.toString();
                Preconditions2.requireValue(sb2, "toString(...)");
                CallbackAdapter callbackAdapter = new CallbackAdapter(buyFullVersionViewController, 8);
                MservicesActivity activity = (MainActivity) host;
                activity.getClass();
                PaymentWebviewFragment paymentWebviewFragment = new PaymentWebviewFragment();
                Bundle bundle = BundleFactory.create("BUNDLE_KEY_TYPE", 1, "URL", str4);
                bundle.putSerializable("ir.zennetro.mybook.ORDER_REQUESTV2", orderRequest);
                bundle.putString("POST_DATA", sb2);
                paymentWebviewFragment.setArguments(bundle);
                paymentWebviewFragment.paymentCallback = callbackAdapter;
                activity.showFragment(paymentWebviewFragment);
                return;
        }
    }
}
