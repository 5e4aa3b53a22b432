/*
 * Routes the results and errors of book-download, book-options and payment web view requests back
 * to the object that asked for them, choosing behaviour by a type code fixed at construction.
 * onError, onResult and onSubscriptionInfo each switch on the type and cast target and extra to
 * the classes that type expects. onResult then hands payment results to handlePaymentInfo or
 * handlePaymentDetails, which switch on the type again. For type 4, a result or error that arrives
 * while the fragment in extra is hidden or paused is stored in its pending fields instead of being
 * handled.
 */
package unnamed;

import android.os.Bundle;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.repository.model.db.DbRepository;
import ir.privazo.repository.model.shareprefs.CommonServiceProxy;

import java.util.ArrayList;

/**
 * Shared callback for several payment and dialog flows; {@link #type} selects which owner
 * ({@link #target}) and extra argument ({@link #extra}) each callback works on.
 */
public final class ResultHandler extends Presenter {
    public final Object extra;
    public final Object target;
    /**
     * Each callback casts target and extra by this value, so objects of the wrong classes fail
     * with ClassCastException when the first callback arrives. Type 0 expects a
     * BookDownloadHandler and an OrderRequest, type 3 a BookOptionsDialog and a Runnable, and type
     * 4 a PaymentWebViewClient and its fragment. Types 1 and 2 expect a MainActivity target, and
     * type 2 also an OrderRequest2 extra.
     */
    public final int type;

    /**
     * Stores the three values as given; unlike the PaymentWebViewClient constructor, it registers
     * this handler nowhere.
     */
    public ResultHandler(int type, Object obj, Object obj2) {
        this.type = type;
        target = obj;
        extra = obj2;
    }

    @Override
    public final void onError(String str) {
        // Types without their own case fall to default, which does nothing (see the cut below).
        switch (this.type) {
            case 0:
                // Type 0 hides the loading view first, so it goes away even when the message is
                // blank and no dialog is shown.
                BookDownloadHandler bookDownloadHandler = (BookDownloadHandler) target;
                bookDownloadHandler.view.hideLoading();
                if (!AppUtils.isNullOrEmpty(str)) {
                    DialogManager.INSTANCE.showMessage(bookDownloadHandler.activity, str);
                    DialogManager.dismiss();
                    return;
                }
                return;
            case 3:
                // Type 3 works the same way but stops the activity's progress indicator instead.
                BookOptionsDialog bookOptionsDialog = (BookOptionsDialog) target;
                bookOptionsDialog.activity.stopProgress();
                if (!AppUtils.isNullOrEmpty(str)) {
                    DialogManager.INSTANCE.showMessage(bookOptionsDialog.activity, str);
                    DialogManager.dismiss();
                    return;
                }
                return;
            // Cut: cases 1, 2 and 5 and the default (the chooser dialog of the payment-details
            // flow, AppChooserCallbackImpl, and BuyFullVersionViewController) - nothing builds those
            // types and their classes are in no version of the tree.
            case 4:
                PendingCallbackFragment pendingCallbackFragment = (PendingCallbackFragment) extra;
                // getClass() throws NullPointerException here when extra is null, before any
                // pending field is written.
                pendingCallbackFragment.getClass();
                // A hidden or paused fragment keeps the message in pendingName with hasPendingName
                // set, and nothing is shown now.
                if (!pendingCallbackFragment.isVisible() || pendingCallbackFragment.paused) {
                    pendingCallbackFragment.hasPendingName = true;
                    pendingCallbackFragment.pendingName = str;
                    return;
                }
                showMessage(str);
                // Only a payment web view fragment also navigates back. If onBackPressed throws
                // IllegalStateException, the message has already been shown but is also kept as
                // pending.
                if (pendingCallbackFragment instanceof PaymentWebviewFragment) {
                    try {
                        ((PendingCallbackFragment) extra).activity.onBackPressed();
                        return;
                    } catch (IllegalStateException unused) {
                        pendingCallbackFragment.hasPendingName = true;
                        pendingCallbackFragment.pendingName = str;
                        return;
                    }
                } else {
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        // Types 0 and 5 and any unlisted type cast obj to BookDto and go to handlePaymentInfo,
        // which acts only for type 0; types 1 and 2 go to handlePaymentDetails. For example, type
        // 5 with a BookDto returns after the cast, and with any other object it throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                handlePaymentInfo((BookDto) obj);
                return;
            case 1:
                handlePaymentDetails((PaymentDetails) obj);
                return;
            case 2:
                handlePaymentDetails((PaymentDetails) obj);
                return;
            case 3:
                ReadingFinish readingFinish = (ReadingFinish) obj;
                BookOptionsDialog bookOptionsDialog = (BookOptionsDialog) target;
                // Progress stops and the book is marked read, with the Runnable from extra passed
                // on to the repository; only then is a BookActionEvent posted for the same book.
                bookOptionsDialog.activity.stopProgress();
                ((DbRepository) bookOptionsDialog.managers.dbRepository).markBookRead(bookOptionsDialog.book.getId(), true, readingFinish, (Runnable) extra);
                bookOptionsDialog.callback.postEvent(new BookActionEvent(bookOptionsDialog.book));
                return;
            case 4:
                PendingCallbackFragment pendingCallbackFragment = (PendingCallbackFragment) extra;
                pendingCallbackFragment.getClass();
                // As in onError, a hidden or paused fragment stores the result in pendingResult
                // and sets hasPendingResult.
                if (!pendingCallbackFragment.isVisible() || pendingCallbackFragment.paused) {
                    pendingCallbackFragment.hasPendingResult = true;
                    pendingCallbackFragment.pendingResult = obj;
                    return;
                }
                onSubscriptionPurchased(obj);
                try {
                    ((PendingCallbackFragment) extra).activity.onBackPressed();
                    return;
                } catch (IllegalStateException unused) {
                    pendingCallbackFragment.hasPendingResult = true;
                    pendingCallbackFragment.pendingResult = obj;
                    return;
                }
            case 5:
                handlePaymentInfo((BookDto) obj);
                return;
            default:
                handlePaymentInfo((BookDto) obj);
                return;
        }
    }

    @Override
    public final void onSubscriptionInfo(SubscriptionInfo failure) {
        // Only types 0 and 4 act on subscription info, and every other type ignores it.
        int i = this.type;
        switch (i) {
            case 0:
                BookDownloadHandler bookDownloadHandler = (BookDownloadHandler) this.target;
                // Type 0 saves the subscription first. Then, for a non-empty desk such as book ids
                // 12 and 40, the first one, 12, becomes the active book. checkPresentFiles runs in
                // every case, and a null list is passed on as is.
                bookDownloadHandler.userPrefs.updateSubscription(failure);
                if (failure.itemsOnDesk != null && failure.itemsOnDesk.size() > 0) {
                    int i3 = failure.itemsOnDesk.get(0).bookId;
                    bookDownloadHandler.loanCounter.setActiveBookId(i3);
                }
                ((DbRepository) bookDownloadHandler.sessionHolder.dbRepository).checkPresentFiles(failure.itemsOnDesk);
                return;
            case 4:
                PaymentWebViewClient paymentWebViewClient = (PaymentWebViewClient) this.target;
                ((PaymentWebviewFragment) paymentWebViewClient.owner).userPrefs.updateSubscription(failure);
                PaymentWebviewFragment paymentWebviewFragment = (PaymentWebviewFragment) paymentWebViewClient.owner;
                if (failure.itemsOnDesk != null && failure.itemsOnDesk.size() > 0) {
                    int i4 = failure.itemsOnDesk.get(0).bookId;
                    paymentWebviewFragment.loanCounter.setLastDeskBookId(i4);
                }
                ((DbRepository) paymentWebviewFragment.repository.database).checkPresentFiles(failure.itemsOnDesk);
                return;
            // Cut: cases 5 and 6 (BuyFullVersionViewController, in no version of the tree; nothing builds them).
            default:
                return;
        }
    }

    /**
     * Shows str, or a fixed string resource when AppUtils.isNullOrEmpty reports it blank, in the
     * activity of target's owner fragment. The target must be a PaymentWebViewClient owned by a
     * PaymentWebviewFragment, as for type 4, or the casts throw ClassCastException.
     */
    public final void showMessage(String str) {
        if (!AppUtils.isNullOrEmpty(str)) {
            int i = PaymentWebviewFragment.TYPE_NONE;
            DialogManager.INSTANCE.showMessage(((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).activity, str);
            DialogManager.dismiss();
        } else {
            int i = PaymentWebviewFragment.TYPE_NONE;
            DialogManager.INSTANCE.showMessage(((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).activity, ((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).activity.getResources().getString(2131953010));
            DialogManager.dismiss();
        }
        PaymentWebViewClient paymentWebViewClient = (PaymentWebViewClient) this.target;
        AnalyticsTracker2.getInstance(((PaymentWebviewFragment) paymentWebViewClient.owner).activity);
        ((PaymentWebviewFragment) paymentWebViewClient.owner).getResources().getString(2131952650);
        ((PaymentWebviewFragment) paymentWebViewClient.owner).getResources().getString(2131952649);
        String.valueOf(((PaymentWebviewFragment) paymentWebViewClient.owner).orderRequest.bookId);
    }

    public final void handlePaymentInfo(BookDto readerEvent) {
        int i4 = this.type;
        switch (i4) {
            case 0:
                OrderRequest orderRequest = (OrderRequest) this.extra;
                BookDownloadHandler bookDownloadHandler = (BookDownloadHandler) this.target;
                // A book with no payment URL goes straight to startDownload with the loading view
                // still up. With a URL, the loading view is hidden and an OrderPaymentTask is
                // built from the book and the OrderRequest in extra.
                if (AppUtils.isNullOrEmpty(readerEvent.paymentUrl)) {
                    bookDownloadHandler.startDownload(readerEvent);
                    return;
                }
                bookDownloadHandler.view.hideLoading();
                OrderPaymentTask orderPaymentTask = new OrderPaymentTask(bookDownloadHandler, readerEvent, orderRequest, 0);
                MainActivity mainActivity = (MainActivity) bookDownloadHandler.activity;
                // The task runs only while the activity is alive, and otherwise it is dropped.
                if (!mainActivity.isFinishing()) {
                    orderPaymentTask.execute();
                    return;
                }
                return;
            default:
                // Cut: case 5 and the default (BuyFullVersionViewController's payment info and sample
                // tracks): that class is in no version of the tree and nothing builds these types.
                return;
        }
    }

    /**
     * A payment web view opens only for a non-empty
     * paymentUrl, and without one nothing more happens.
     */
    public final void handlePaymentDetails(PaymentDetails paymentDetails) {
        // i is the web view's bundle type, and its starting 4 is the value orderType 1 keeps.
        // Traced: orderType 0 gives 2, 1 gives 4, 2 gives 7 and 3 gives 3, while any other value
        // returns before a fragment is shown.
        int i = 4;
        switch (this.type) {
            case 1:
                // Cut: dismissing the chooser in extra (AppChooserCallbackImpl, in no version of the tree).
                if (!AppUtils.isNullOrEmpty(paymentDetails.paymentUrl)) {
                    ArrayList<OrderParameter> arrayList = paymentDetails.parameters;
                    if (arrayList != null) {
                        for (OrderParameter parameter : arrayList) {
                            String key = parameter.key;
                        }
                    }
                    // The fragment gets its bundle type and the payment URL as arguments before
                    // the MainActivity in target shows it.
                    PaymentWebviewFragment paymentWebviewFragment = new PaymentWebviewFragment();
                    String str = paymentDetails.paymentUrl;
                    Bundle bundle = new Bundle();
                    // Type 1 always opens the web view with bundle type 4 and
                    // no gift callback (CompositeCallback is left out), whatever the order.
                    bundle.putInt("BUNDLE_KEY_TYPE", 4);
                    bundle.putString("URL", str);
                    paymentWebviewFragment.setArguments(bundle);
                    ((MainActivity) this.target).showFragment(paymentWebviewFragment);
                    return;
                }
                return;
            default:
                // Through onResult only type 2 reaches this branch, since type 1 has its own case;
                // extra must then be an OrderRequest2.
                MainActivity mainActivity = (MainActivity) this.target;
                // Cut: dismissing the activity's chooser (viewListener, AppChooserCallbackImpl: in no version).
                if (!AppUtils.isNullOrEmpty(paymentDetails.paymentUrl)) {
                    ArrayList<OrderParameter> arrayList2 = paymentDetails.parameters;
                    if (arrayList2 != null) {
                        for (OrderParameter parameter : arrayList2) {
                            String key = parameter.key;
                        }
                    }
                    PaymentWebviewFragment paymentWebviewFragment2 = new PaymentWebviewFragment();
                    int orderType = ((OrderRequest2) this.extra).type;
                    // Maps the order type to the web view's bundle type; unknown types open nothing.
                    if (orderType != 0) {
                        if (orderType != 1) {
                            if (orderType != 2) {
                                i = 3;
                                if (orderType != 3) {
                                    return;
                                }
                            } else {
                                i = 7;
                            }
                        }
                    } else {
                        i = 2;
                    }
                    String str2 = paymentDetails.paymentUrl;
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("BUNDLE_KEY_TYPE", i);
                    bundle2.putString("URL", str2);
                    paymentWebviewFragment2.setArguments(bundle2);
                    mainActivity.showFragment(paymentWebviewFragment2);
                    return;
                }
                return;
        }
    }

    /**
     * obj must be a BookDto. showExitPrompt is cleared before any other step.
     */
    public final void onSubscriptionPurchased(Object obj) {
        BookDto readerEvent = (BookDto) obj;
        PaymentWebviewFragment paymentWebviewFragment = (PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner;
        paymentWebviewFragment.showExitPrompt = false;
        // Only a subscription purchase made while the account shows zero remaining time goes on to
        // mark the subscription and payment as done. Other purchases skip straight to the gift
        // callback.
        if (readerEvent.isSubscription && paymentWebviewFragment.userPrefs.getAccount().subscriptionRemainingTime == 0L) {
            CommonServiceProxy preferences = ((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).userPrefs;
            // Stores a remaining time of 1 only when none has been stored yet.
            synchronized (preferences) {
                // The cached value is read again under the lock on the preferences object, so of
                // two callers synchronizing here, only the first writes.
                if (((Long) preferences.cache.get("PREFS_SUBSCRIPTION_REMAINING_TIME")).longValue() == 0L) {
                    preferences.sharedPreferences.edit().putLong("PREFS_SUBSCRIPTION_REMAINING_TIME", 1L).apply();
                    // Both the shared preferences and the in-memory cache are updated. apply
                    // writes the preferences in the background, so cache reads see 1 at once.
                    preferences.cache.put("PREFS_SUBSCRIPTION_REMAINING_TIME", 1L);
                }
            }
            ((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).userPrefs.setPaymentCompleted(true);
        }
        GiftCallback giftCallback = ((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).giftCallback;
        // The gift callback is optional; with none set, the purchase is not passed on.
        if (giftCallback != null) {
            giftCallback.onGiftResult(readerEvent);
        }
        AnalyticsTracker2.getInstance(((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).activity);
        ((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).getResources().getString(2131952650);
        ((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).getResources().getString(2131952652);
        String.valueOf(((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).orderRequest.bookId);
    }

    /**
     * Builds a type 4 handler whose target is the web view client and whose extra is that client's
     * owner fragment, then sets itself as that fragment's listener. The owner must be a
     * PaymentWebviewFragment, or the cast throws ClassCastException.
     */
    public ResultHandler(PaymentWebViewClient paymentWebViewClient) {
        this.type = 4;
        this.target = paymentWebViewClient;
        this.extra = (PaymentWebviewFragment) paymentWebViewClient.owner;
        ((PendingCallbackFragment) this.extra).listener = this;
    }
}
