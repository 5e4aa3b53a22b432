package unnamed;

import android.os.Bundle;

import ir.zennetro.mybook.core.MainActivity;
import ir.privazo.dataprovider.data.BookFile;
import ir.privazo.dataprovider.data.BookWrapper;
import ir.privazo.player.ui.activity.AudioPlayerActivity;

import java.util.ArrayList;

/**
 * Shared callback for several payment and dialog flows; {@link #type} selects which owner
 * ({@link #target}) and extra argument ({@link #extra}) each callback works on.
 */
public final class ResultHandler extends ResultCallback {
    public final Object extra;
    public final Object target;
    public final int type;

    /**
     * The type picks the branch in every callback, so target and extra must be the classes that
     * branch casts them to. A mismatch only fails, with ClassCastException, when the callback
     * fires.
     */
    public ResultHandler(int type, Object obj, Object obj2) {
        this.type = type;
        target = obj;
        extra = obj2;
    }

    @Override
    public final void handleMessage(String str) {
        // Types without their own case, including negative ones and 6 and above, fall to default
        // and treat target as a BuyFullVersionViewController.
        switch (this.type) {
            case 0:
                BookDownloadHandler bookDownloadHandler = (BookDownloadHandler) target;
                bookDownloadHandler.view.hideLoading();
                // Loading is hidden before the check, so it goes away even when the message is
                // null or empty and no dialog is shown.
                if (!AppUtils2.isNullOrEmpty(str)) {
                    DialogManager.INSTANCE.showMessage(bookDownloadHandler.activity, str);
                    DialogManager.dismiss();
                    return;
                }
                return;
            case 3:
                BookOptionsDialog bookOptionsDialog = (BookOptionsDialog) target;
                bookOptionsDialog.activity.dismissLoadingDialog();
                if (!AppUtils2.isNullOrEmpty(str)) {
                    DialogManager.INSTANCE.showMessage(bookOptionsDialog.activity, str);
                    DialogManager.dismiss();
                    return;
                }
                return;
            case 5:
                ((BuyFullVersionViewController) target).showErrorDialog(str);
                return;
            case 1:
                AppChooserCallback appChooserCallback = (AppChooserCallback) extra;
                // The message text is not used here. The only effect is dismissing the chooser in
                // extra, and a null extra does nothing.
                if (appChooserCallback != null) {
                    ((AppChooserCallbackImpl) appChooserCallback).onDismiss();
                    return;
                }
                return;
            case 2:
                Object obj = target;
                AppChooserCallback appChooserCallback2 = ((MainActivity) obj).viewListener;
                if (appChooserCallback2 != null) {
                    ((AppChooserCallbackImpl) appChooserCallback2).onDismiss();
                    return;
                }
                return;
            case 4:
                PendingCallbackFragment pendingCallbackFragment = (PendingCallbackFragment) extra;
                pendingCallbackFragment.checkState();
                // While the fragment is hidden or paused, the text is kept in pendingName and
                // flagged instead of being shown on an inactive screen.
                if (!pendingCallbackFragment.isVisible() || pendingCallbackFragment.paused) {
                    pendingCallbackFragment.hasPendingName = true;
                    pendingCallbackFragment.pendingName = str;
                    return;
                }
                showMessage(str);
                // Only the payment web view leaves its screen after showing the message. Other
                // pending fragments stay where they are.
                if (pendingCallbackFragment instanceof PaymentWebviewFragment) {
                    // If onBackPressed throws IllegalStateException, the message has already been
                    // shown but is also kept pending.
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
                BuyFullVersionViewController buyFullVersionViewController = (BuyFullVersionViewController) target;
                // A running sample player is stopped, and otherwise the controller is reset. This
                // happens before the null check, so a null message still stops or resets.
                if (buyFullVersionViewController.getCurrentPlayer() instanceof SharedInstance) {
                    buyFullVersionViewController.getPlayer().stop();
                } else {
                    buyFullVersionViewController.resetState();
                }
                if (str != null) {
                    String trim = StringUtil.trim(str).toString();
                    MainActivity mainActivity = buyFullVersionViewController.activity;
                    String string = mainActivity.getResources().getString(2131952498);
                    // Both sides are trimmed before comparing, so this resource text matches
                    // despite surrounding whitespace. It is shown with a second resource string,
                    // while any other text is shown as is with none.
                    if (trim.equals(StringUtil.trim(string).toString())) {
                        ((MainActivity) buyFullVersionViewController.getHostActivity()).showMessageDialog(BundleFactory.getStringRes(mainActivity, 2131952498, "getString(...)"), mainActivity.getResources().getString(2131951862), DialogStyle.DEFAULT);
                        return;
                    } else {
                        ((MainActivity) buyFullVersionViewController.getHostActivity()).showMessageDialog(str, null, DialogStyle2.DEFAULT);
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void handleResult(Object obj) {
        // Types 0, 5 and all others go to handlePaymentInfo, and types 1 and 2 go to
        // handlePaymentDetails. obj must match the class each case casts to.
        switch (this.type) {
            case 0:
                handlePaymentInfo((ReaderEvent) obj);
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
                // For type 3, extra must be a Runnable or null, since it is handed to
                // setBookReadWithCallback. The BookActionEvent is posted after that call.
                bookOptionsDialog.activity.dismissLoadingDialog();
                ((RealmBookRepository) bookOptionsDialog.managers.repository).setBookReadWithCallback(bookOptionsDialog.book.getId(), true, readingFinish, (Runnable) extra);
                bookOptionsDialog.callback.post(new BookActionEvent(bookOptionsDialog.book));
                return;
            case 4:
                PendingCallbackFragment pendingCallbackFragment = (PendingCallbackFragment) extra;
                pendingCallbackFragment.checkState();
                // This follows the same rule as handleMessage: an inactive fragment keeps the
                // result in pendingResult instead of processing it.
                if (!pendingCallbackFragment.isVisible() || pendingCallbackFragment.paused) {
                    pendingCallbackFragment.hasPendingResult = true;
                    pendingCallbackFragment.pendingResult = obj;
                    return;
                }
                // The purchase is applied before leaving the screen. If leaving fails, the result
                // is also kept pending.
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
                handlePaymentInfo((ReaderEvent) obj);
                return;
            default:
                handlePaymentInfo((ReaderEvent) obj);
                return;
        }
    }

    @Override
    public final void handleSubscriptionInfo(Failure failure) {
        // Only types 0, 4, 5 and 6 act on subscription info, and every other type ignores it.
        int i = this.type;
        switch (i) {
            case 0:
                BookDownloadHandler bookDownloadHandler = (BookDownloadHandler) this.target;
                bookDownloadHandler.userPrefs.updateSubscription(failure);
                // Only the first desk item's book id reaches the loan counter. A null or empty
                // itemsOnDesk skips that step but is still passed to removeFilteredBooks.
                if (failure.itemsOnDesk != null && failure.itemsOnDesk.size() > 0) {
                    int i3 = failure.itemsOnDesk.get(0).bookId;
                    bookDownloadHandler.loanCounter.addBook(i3);
                }
                ((RealmBookRepository) bookDownloadHandler.sessionHolder.repository).removeFilteredBooks(failure.itemsOnDesk);
                return;
            case 4:
                PaymentWebViewClient paymentWebViewClient = (PaymentWebViewClient) this.target;
                ((PaymentWebviewFragment) paymentWebViewClient.owner).userPrefs.updateSubscription(failure);
                PaymentWebviewFragment paymentWebviewFragment = (PaymentWebviewFragment) paymentWebViewClient.owner;
                if (failure.itemsOnDesk != null && failure.itemsOnDesk.size() > 0) {
                    int i4 = failure.itemsOnDesk.get(0).bookId;
                    paymentWebviewFragment.loanCounter.addBook(i4);
                }
                ((RealmBookRepository) paymentWebviewFragment.host.repository).removeFilteredBooks(failure.itemsOnDesk);
                return;
            case 5:
                BuyFullVersionViewController buyFullVersionViewController = (BuyFullVersionViewController) this.target;
                int dialogMode = buyFullVersionViewController.dialogMode;
                buyFullVersionViewController.preferences.updateSubscription(failure);
                if (failure.itemsOnDesk != null && failure.itemsOnDesk.size() > 0) {
                    int i5 = failure.itemsOnDesk.get(0).bookId;
                    buyFullVersionViewController.getLoanCounter().addBook(i5);
                }
                ((RealmBookRepository) buyFullVersionViewController.getBookHolder().repository).removeFilteredBooks(failure.itemsOnDesk);
                return;
            case 6:
                BuyFullVersionViewController buyFullVersionViewController2 = (BuyFullVersionViewController) this.target;
                int dialogMode2 = buyFullVersionViewController2.dialogMode;
                buyFullVersionViewController2.preferences.updateSubscription(failure);
                if (failure.itemsOnDesk != null && failure.itemsOnDesk.size() > 0) {
                    int i7 = failure.itemsOnDesk.get(0).bookId;
                    buyFullVersionViewController2.getLoanCounter().addBook(i7);
                }
                ((RealmBookRepository) buyFullVersionViewController2.getBookHolder().repository).removeFilteredBooks(failure.itemsOnDesk);
                return;
            default:
                return;
        }
    }

    /**
     * Shows str, or a fallback resource string when str is null or empty. target must be a
     * PaymentWebViewClient whose owner is a PaymentWebviewFragment.
     */
    public final void showMessage(String str) {
        if (!AppUtils2.isNullOrEmpty(str)) {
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

    public final void handlePaymentInfo(ReaderEvent readerEvent) {
        int i4 = this.type;
        switch (i4) {
            case 0:
                OrderRequest orderRequest = (OrderRequest) this.extra;
                BookDownloadHandler bookDownloadHandler = (BookDownloadHandler) this.target;
                // Without a payment URL, null or empty, the download starts at once. Otherwise
                // loading is hidden and a payment task is built.
                if (AppUtils2.isNullOrEmpty(readerEvent.paymentUrl)) {
                    bookDownloadHandler.startDownload(readerEvent);
                    return;
                }
                bookDownloadHandler.view.hideLoading();
                OrderPaymentTask orderPaymentTask = new OrderPaymentTask(bookDownloadHandler, readerEvent, orderRequest, 0);
                MainActivity mainActivity = (MainActivity) bookDownloadHandler.activity;
                // The task runs only while the activity has a pendingPayment, and otherwise it is
                // dropped.
                if (mainActivity.pendingPayment != null) {
                    orderPaymentTask.execute();
                    return;
                }
                return;
            case 5:
                OrderRequest orderRequest3 = (OrderRequest) this.extra;
                ((BuyFullVersionViewController) this.target).processPaymentInfo(readerEvent, orderRequest3);
                return;
            default:
                // Only this branch accepts a null event and shows an error for it. Cases 0 and 5
                // need a non-null event.
                if (readerEvent == null) {
                    BuyFullVersionViewController buyFullVersionViewController = (BuyFullVersionViewController) this.target;
                    ((MainActivity) buyFullVersionViewController.getHostActivity()).showMessageDialog(BundleFactory.getStringRes(buyFullVersionViewController.activity, 2131953010, "getString(...)"), null, DialogStyle2.DEFAULT);
                    return;
                }
                BuyFullVersionViewController buyFullVersionViewController2 = (BuyFullVersionViewController) this.target;
                // With a sample player active, the event's tracks replace the book's sample audio
                // and playback starts. Null or empty tracks show the error instead.
                if (buyFullVersionViewController2.getCurrentPlayer() instanceof SharedInstance) {
                    ArrayList<BookFile> arrayList = readerEvent.tracks;
                    if (arrayList == null || arrayList.size() == 0) {
                        ((MainActivity) buyFullVersionViewController2.host).showMessageDialog(BundleFactory.getStringRes(buyFullVersionViewController2.activity, 2131953010, "getString(...)"), null, DialogStyle2.DEFAULT);
                        return;
                    }
                    buyFullVersionViewController2.getBook().swapSampleAudioFiles(readerEvent.tracks);
                    BookWrapper bookWrapper = buyFullVersionViewController2.getBook();
                    ((AudioPlayerActivity) buyFullVersionViewController2.host).playBook(bookWrapper);
                    return;
                }
                OrderRequest orderRequest2 = (OrderRequest) this.extra;
                // Unlike case 0, only null counts as absent here, so an empty URL still runs the
                // payment task.
                if (readerEvent.paymentUrl != null) {
                    ((MainActivity) buyFullVersionViewController2.host).runTask(new OrderPaymentTask(buyFullVersionViewController2, readerEvent, orderRequest2, 5));
                    return;
                } else {
                    buyFullVersionViewController2.showPaymentInfo(readerEvent);
                    return;
                }
        }
    }

    /**
     * Any open chooser is dismissed first. A payment web view opens only for a non-empty
     * paymentUrl, and without one nothing more happens.
     */
    public final void handlePaymentDetails(PaymentDetails paymentDetails) {
        int i = 4;
        switch (this.type) {
            case 1:
                AppChooserCallback appChooserCallback = (AppChooserCallback) this.extra;
                if (appChooserCallback != null) {
                    ((AppChooserCallbackImpl) appChooserCallback).onDismiss();
                }
                if (!AppUtils2.isNullOrEmpty(paymentDetails.paymentUrl)) {
                    ArrayList<PaymentParameter> arrayList = paymentDetails.parameters;
                    if (arrayList != null) {
                        for (PaymentParameter parameter : arrayList) {
                            String key = parameter.key;
                        }
                    }
                    PaymentWebviewFragment paymentWebviewFragment = new PaymentWebviewFragment();
                    String str = paymentDetails.paymentUrl;
                    Bundle bundle = new Bundle();
                    // Type 1 always opens the web view with bundle type 4 and
                    // CompositeCallback(7), whatever the order.
                    bundle.putInt("BUNDLE_KEY_TYPE", 4);
                    bundle.putString("URL", str);
                    paymentWebviewFragment.setArguments(bundle);
                    paymentWebviewFragment.giftCallback = new CompositeCallback(7);
                    ((MainActivity) this.target).showFragment(paymentWebviewFragment);
                    return;
                }
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                AppChooserCallback appChooserCallback2 = mainActivity.viewListener;
                if (appChooserCallback2 != null) {
                    ((AppChooserCallbackImpl) appChooserCallback2).onDismiss();
                }
                if (!AppUtils2.isNullOrEmpty(paymentDetails.paymentUrl)) {
                    ArrayList<PaymentParameter> arrayList2 = paymentDetails.parameters;
                    if (arrayList2 != null) {
                        for (PaymentParameter parameter : arrayList2) {
                            String key = parameter.key;
                        }
                    }
                    PaymentWebviewFragment paymentWebviewFragment2 = new PaymentWebviewFragment();
                    // Order type 0 gives bundle type 2, type 1 keeps the initial 4, type 2 gives 7
                    // and type 3 gives 3. For example, an order of type 1 opens with
                    // BUNDLE_KEY_TYPE 4. For other types the chooser is already dismissed when the
                    // method returns.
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
                    paymentWebviewFragment2.giftCallback = new CompositeCallback(8);
                    mainActivity.showFragment(paymentWebviewFragment2);
                    return;
                }
                return;
        }
    }

    /**
     * obj must be a ReaderEvent. showExitPrompt is cleared before any other step.
     */
    public final void onSubscriptionPurchased(Object obj) {
        ReaderEvent readerEvent = (ReaderEvent) obj;
        PaymentWebviewFragment paymentWebviewFragment = (PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner;
        paymentWebviewFragment.showExitPrompt = false;
        // The account is checked outside the lock and the cache is checked again inside it, so a
        // time written in between is kept. The cache must already hold this key, because its Long
        // is unboxed.
        if (readerEvent.isSubscription && paymentWebviewFragment.host.preferences.getAccount().subscriptionRemainingTime == 0L) {
            PreferenceStore preferences = ((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).host.preferences;
            // Stores a remaining time of 1 only when none has been stored yet.
            synchronized (preferences) {
                if (((Long) preferences.cache.get("PREFS_SUBSCRIPTION_REMAINING_TIME")).longValue() == 0L) {
                    // apply writes in the background, so the cache is updated as well to make 1
                    // visible to readers at once.
                    preferences.sharedPreferences.edit().putLong("PREFS_SUBSCRIPTION_REMAINING_TIME", 1L).apply();
                    preferences.cache.put("PREFS_SUBSCRIPTION_REMAINING_TIME", 1L);
                }
            }
            ((Migrator) ((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).migrator).setSubscribed(true);
        }
        // The gift callback receives every purchase event, whether it is a subscription or not.
        GiftCallback giftCallback = ((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).giftCallback;
        if (giftCallback != null) {
            giftCallback.onGiftResult(readerEvent);
        }
        AnalyticsTracker2.getInstance(((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).activity);
        ((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).getResources().getString(2131952650);
        ((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).getResources().getString(2131952652);
        String.valueOf(((PaymentWebviewFragment) ((PaymentWebViewClient) this.target).owner).orderRequest.bookId);
    }

    /**
     * Builds a type-4 handler whose extra is the client's owner fragment, which must be a
     * PaymentWebviewFragment. All fields are set before the handler registers itself as the
     * fragment's listener.
     */
    public ResultHandler(PaymentWebViewClient paymentWebViewClient) {
        this.type = 4;
        this.target = paymentWebViewClient;
        this.extra = (PaymentWebviewFragment) paymentWebViewClient.owner;
        ((PendingCallbackFragment) this.extra).listener = this;
    }
}
