/*
 * Handles a tap on a "more" link in a book's detail view: it logs an analytics event with the book
 * id, the signed-in user's id and whether the book is audio or text, marks the book info expanded
 * and lifts descriptionView's line limit. The type chosen at construction only picks the event
 * name, 0 for the description and any other value for the review; both branches expand
 * descriptionView.
 */
package unnamed;

import android.view.View;

import ir.privazo.dataprovider.data.BookWrapper;

public final class ExpandTextClickListener implements View.OnClickListener {
    public final BookInfo2 info;
    public final BookWrapper book;
    public final BookDetailViewHolder holder;
    public final int type;

    public ExpandTextClickListener(BookDetailViewHolder bookDetailViewHolder, BookWrapper bookWrapper, BookInfo2 bookInfo, int i) {
        this.type = i;
        this.holder = bookDetailViewHolder;
        this.book = bookWrapper;
        this.info = bookInfo;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        BookInfo2 bookInfo = this.info;
        BookWrapper bookWrapper = this.book;
        BookDetailViewHolder bookDetailViewHolder = this.holder;
        // Stays "Text" unless the book is an audio book.
        String str = "Text";
        switch (i) {
            case 0:
                bookDetailViewHolder.getClass();
                if (bookWrapper.isAudioBook()) {
                    str = "Audio";
                }
                int id = bookWrapper.getId();
                // session.getUser() must be non-null here, or the click throws before anything is
                // expanded.
                int id2 = bookDetailViewHolder.host.session.getUser().id;
                AnalyticsTracker analyticsTracker = AppUtils3.purchaseAnalytics;
                // With no purchase analytics tracker set, the event is skipped but the text is
                // still expanded.
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent(AnalyticsBundles.bookParams(id, id2, str), "bd_click_desc_more");
                }
                bookInfo.setExpanded();
                // A 1000-line limit lets any ordinary description show in full.
                bookDetailViewHolder.descriptionView.setMaxLines(1000);
                return;
            default:
                bookDetailViewHolder.getClass();
                if (bookWrapper.isAudioBook()) {
                    str = "Audio";
                }
                int id3 = bookWrapper.getId();
                int id4 = bookDetailViewHolder.host.session.getUser().id;
                AnalyticsTracker analyticsTracker2 = AppUtils3.purchaseAnalytics;
                if (analyticsTracker2 != null) {
                    analyticsTracker2.logEvent(AnalyticsBundles.bookParams(id3, id4, str), "bd_click_review_more");
                }
                bookInfo.setExpanded();
                bookDetailViewHolder.descriptionView.setMaxLines(1000);
                return;
        }
    }
}
