/*
 * Routes the success or error of one asynchronous request to one of three handlers, chosen by the
 * mode fixed at construction. Mode 0 treats the owner as the main activity: it opens a payment web
 * page or queues an error dialog. Mode 1 treats the owner as a reading-desk view model and emits a
 * comment result event. Any other mode hands an item to an external-url fragment or sets a search
 * query on an adapter. The owner and extra objects are cast differently in each mode, so a caller
 * must pass types that match the mode it picks.
 */
package unnamed;

import android.app.Application;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.readingtime.viewmodel.ReadingDeskViewModel;
import ir.privazo.dataprovider.data.BookWrapper;

import kotlin.jvm.internal.Intrinsics;

public final class ActionCallback4 extends ResultCallback2 {
    /**
     * Both callbacks read this value: 0 and 1 have their own cases, and every other value falls to
     * the default branch.
     */
    public final int mode;
    public final Object context;
    public final Object extra;

    @Override
    public final void onSuccess(Object result) {
        int mode = this.mode;
        Object extra = this.extra;
        Object owner = this.context;
        switch (mode) {
            case 0:
                PaymentDetails paymentDetails = (PaymentDetails) result;
                MainActivity mainActivity = (MainActivity) owner;
                // Progress is hidden on both success and failure in mode 0, so a spinner shown for
                // this request ends either way.
                mainActivity.hideProgress();
                PaymentWebviewFragment paymentWebviewFragment = new PaymentWebviewFragment();
                paymentWebviewFragment.setArguments(PaymentWebviewFragment.createArguments(paymentDetails.paymentUrl));
                paymentWebviewFragment.giftCallback = new DelegatingAdapter(this, 14);
                mainActivity.showFragment(paymentWebviewFragment);
                return;
            case 1:
                Payload payload = (Payload) result;
                Intrinsics.checkNotNull(payload, "response");
                Comment comment = payload.comment;
                // A response without a comment still yields an event, carrying a new comment that
                // holds only the book id, type and cover set below.
                if (comment == null) {
                    comment = new Comment();
                }
                BookWrapper bookWrapper = (BookWrapper) extra;
                comment.bookId = bookWrapper.getId();
                comment.bookType = bookWrapper.getType();
                comment.bookCoverUri = bookWrapper.getCoverUri();
                ((ReadingDeskViewModel) owner).eventFlowBus.emit(new CommentResultEvent(true, null, comment));
                return;
            default:
                BookClickListener3 item = (BookClickListener3) result;
                // A null item does not end the call: it falls through to setting a resource string
                // as the search query.
                if (item != null) {
                    DelegatingAdapter delegatingAdapter = (DelegatingAdapter) extra;
                    // If the fragment is not attached, the item is stored in pendingAction;
                    // handleItemAction runs only on an attached fragment.
                    if (!((ExternalUrlFragment) delegatingAdapter.target).isAdded()) {
                        ((ExternalUrlFragment) delegatingAdapter.target).pendingAction = item;
                        return;
                    } else {
                        ExternalUrlFragment fragment = (ExternalUrlFragment) delegatingAdapter.target;
                        int stability = ExternalUrlFragment.STABILITY;
                        fragment.handleItemAction(item);
                        return;
                    }
                }
                String string = ((android.content.Context) owner).getResources().getString(2131953010);
                ((DelegatingAdapter) extra).setSearchQuery(string);
                return;
        }
    }

    @Override
    public final void onError(String message) {
        int mode = this.mode;
        Object owner = this.context;
        switch (mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) owner;
                mainActivity.hideProgress();
                // A null or empty message only hides progress, with no dialog queued.
                if (!AppUtils.isNullOrEmpty(message)) {
                    DialogManager.queue.enqueue(mainActivity, message);
                    DialogManager.showNext();
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNull(message, "message");
                ((ReadingDeskViewModel) owner).eventFlowBus.emit(new CommentResultEvent(false, message, null));
                return;
            default:
                ((DelegatingAdapter) this.extra).setSearchQuery(message);
                return;
        }
    }

    public ActionCallback4(int mode, Object context, Object extra) {
        this.mode = mode;
        this.context = context;
        this.extra = extra;
    }
}
