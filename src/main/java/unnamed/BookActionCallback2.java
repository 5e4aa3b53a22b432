/*
 * Completion callback for two wishlist requests made from the audio book details header, with kind
 * selecting the branch. On success, either kind dismisses the host activity's loading dialog and,
 * when the reply text is non-empty, shows it through the shared dialog manager. On error, kind 0
 * removes the host's book from the local wishlist. Any other kind adds the book by id and records
 * two wishlist analytics events.
 */
package unnamed;

import ir.zennetro.mybook.core.MainActivity;

import java.util.ArrayList;

public final class BookActionCallback2 implements ResultCallback {
    /**
     * Zero selects the remove-from-wishlist error path; every other value selects the add-and-log
     * path.
     */
    public final int kind;
    public final AudioBookDetailsTopViewHolder host;

    public BookActionCallback2(AudioBookDetailsTopViewHolder audioBookDetailsTopViewHolder, int i) {
        this.kind = i;
        this.host = audioBookDetailsTopViewHolder;
    }

    @Override
    public final void onSuccess(String str) {
        int i = this.kind;
        AudioBookDetailsTopViewHolder audioBookDetailsTopViewHolder = this.host;
        switch (i) {
            case 0:
                // The dialog is dismissed before the null-or-empty check, so an empty reply still
                // ends the loading state and shows nothing.
                audioBookDetailsTopViewHolder.activity.dismissLoadingDialog();
                if (!AppUtils.isNullOrEmpty(str)) {
                    DialogManager.current.prepare(audioBookDetailsTopViewHolder.activity, str);
                    DialogManager.show();
                    break;
                }
                break;
            default:
                audioBookDetailsTopViewHolder.activity.dismissLoadingDialog();
                if (!AppUtils.isNullOrEmpty(str)) {
                    DialogManager.current.prepare(audioBookDetailsTopViewHolder.activity, str);
                    DialogManager.show();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onError(String str) {
        int i = this.kind;
        AudioBookDetailsTopViewHolder audioBookDetailsTopViewHolder = this.host;
        switch (i) {
            case 0:
                // The loading dialog closes first. The book object itself then goes to the
                // repository, cast to RealmBookRepository, for removal, with DeferredCallback code
                // 13 as the follow-up.
                audioBookDetailsTopViewHolder.activity.dismissLoadingDialog();
                ((RealmBookRepository) audioBookDetailsTopViewHolder.bookManager.repository).removeFromWishlistThen(audioBookDetailsTopViewHolder.book, new DeferredCallback(this, 13));
                return;
            default:
                audioBookDetailsTopViewHolder.activity.dismissLoadingDialog();
                BookRepositoryHolder repository = audioBookDetailsTopViewHolder.bookManager.repository;
                int id = audioBookDetailsTopViewHolder.book.getId();
                // Code 14 tells DeferredCallback which follow-up to run once the add finishes. The
                // next call casts the repository to RealmBookRepository, so any other repository
                // type would throw there.
                DeferredCallback deferredCallback = new DeferredCallback(this, 14);
                ((RealmBookRepository) repository).addToWishlistThen(id, deferredCallback);
                int id2 = audioBookDetailsTopViewHolder.book.getId();
                MainActivity mainActivity = audioBookDetailsTopViewHolder.activity;
                int iId = mainActivity.userProvider.getCurrentUser().id;
                // Each tracker is read from a static field and may be null, in which case that one
                // event is skipped.
                AnalyticsTracker analyticsTracker = AppUtils3.purchaseAnalytics;
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent(AnalyticsSink.bookEventParams(id2, iId, "Audio"), "bd_click_wishlist");
                }
                // Category titles are copied in the book's own order into the list passed as the
                // product's categories.
                ArrayList arrayList = new ArrayList();
                for (Category category : audioBookDetailsTopViewHolder.book.getCategories()) {
                    arrayList.add(category.title);
                }
                String string = String.valueOf(audioBookDetailsTopViewHolder.book.getId());
                String title = audioBookDetailsTopViewHolder.book.getTitle();
                String publisher = audioBookDetailsTopViewHolder.book.getPublisher();
                // The price is read twice and passed in both price slots of the product
                // parameters.
                double price = audioBookDetailsTopViewHolder.book.getPrice();
                double price2 = audioBookDetailsTopViewHolder.book.getPrice();
                // The user id is read again and sent as a string, separate from the int id used
                // for the first event.
                String strValueOf = String.valueOf(mainActivity.userProvider.getCurrentUser().id);
                AnalyticsTracker2 analyticsTracker2 = AppUtils.analyticsTracker;
                if (analyticsTracker2 != null) {
                    analyticsTracker2.logEvent(analyticsTracker2.buildProductParams(arrayList, string, title, publisher, "Audio", price, price2), "add_to_wishlist", strValueOf);
                    return;
                }
                return;
        }
    }
}
