/*
 * Handles the server's reply to a purchase confirmation started by PaymentWebViewClient, and
 * reaches the WebViewFragment through the stored client. onSubscriptionInfo stores the returned
 * subscription data and onError shows a toast. onResult finishes a successful purchase: it clears
 * the fragment's confirm-needed flag, raises a zero subscription time to a nonzero value, and
 * passes the book to the fragment's post-processor if one is set.
 */
package ir.zennetro.mybook.fragments;

import ir.zennetro.mybook.R;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;
import ir.privazo.worker.myworkers.DefaultWorkerManager;

import unnamed.AnalyticsTracker;
import unnamed.AppHelper;
import unnamed.BookDto;
import unnamed.Presenter;
import unnamed.SubscriptionInfo;
import unnamed.ToastHelper;

public final class PaymentCallback extends Presenter {
    public final PaymentWebViewClient client;

    public PaymentCallback(PaymentWebViewClient client) {
        this.client = client;
    }

    @Override
    public final void onSubscriptionInfo(SubscriptionInfo authItems) {
        WebViewFragment fragment = client.fragment;
        fragment.commonServiceProxy.saveSubscriptionInfo(authItems);
        // Only the first desk item's book id is saved as the last desk book. An empty or null list
        // leaves the previous id in place, but the list is still passed to checkPresentFiles
        // below.
        if (authItems.itemsOnDesk != null && authItems.itemsOnDesk.size() > 0)
            fragment.prefs.saveLastDeskBookId(authItems.itemsOnDesk.get(0).bookId);
        ((DbRepository) fragment.repository.database).checkPresentFiles(authItems.itemsOnDesk);
    }

    @Override
    public final void onError(String message) {
        WebViewFragment fragment = client.fragment;
        // A non-empty server message is shown as it is; otherwise the generic purchase_failed
        // string is used.
        if (!AppHelper.isNullOrEmpty(message))
            ToastHelper.INSTANCE.showToast(fragment.mActivity, message);
        else
            ToastHelper.INSTANCE.showToast(fragment.mActivity, fragment.mActivity.getResources().getString(R.string.purchase_failed));
        // Event values are resolved, but no event is sent.
        AnalyticsTracker.getInstance(fragment.mActivity);
        fragment.getResources().getString(R.string.waitPage);
        fragment.getResources().getString(R.string.PaymentWaiting_EventCategory);
        String.valueOf(WebViewFragment.getOrderBookRequest(fragment).bookId);
    }

    @Override
    public final void onResult(Object result) {
        BookDto book = (BookDto) result;
        WebViewFragment fragment = client.fragment;
        // Clears the flag that onPageStarted sets on every page load after the first, because the
        // purchase has now completed.
        WebViewFragment.setConfirmNeeded(fragment, false);
        // Only a subscription purchase on an account whose remaining time is exactly 0 takes this
        // branch.
        if (book.isSubscription && fragment.repository.commonServiceProxy.getAccountInfo().subscriptionRemainingTime == 0L) {
            CommonServiceProxy proxy = fragment.repository.commonServiceProxy;
            synchronized (proxy) {
                // The value is checked again under the proxy's lock so that concurrent callers
                // write it only once. The value 1 goes into both the preferences and the in-memory
                // cache so that the two stay in step.
                if (((Long) proxy.cache.get("PREFS_SUBSCRIPTION_REMAINING_TIME")).longValue() == 0L) {
                    proxy.preferences.edit().putLong("PREFS_SUBSCRIPTION_REMAINING_TIME", 1L).apply();
                    proxy.cache.put("PREFS_SUBSCRIPTION_REMAINING_TIME", 1L);
                }
            }
            ((DefaultWorkerManager) fragment.workerManager).scheduleKeepUpdate(true);
        }
        // The post-processor is optional; when it is set, it receives the purchased book.
        if (WebViewFragment.getPostProcessor(fragment) != null)
            WebViewFragment.getPostProcessor(fragment).onPurchased(book);
        // Event values are resolved, but no event is sent.
        AnalyticsTracker.getInstance(client.fragment.mActivity);
        fragment.getResources().getString(R.string.waitPage);
        fragment.getResources().getString(R.string.purchase_EventAction);
        String.valueOf(WebViewFragment.getOrderBookRequest(fragment).bookId);
    }
}
