package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;

/**
 * A corresponding-book row of the text book header (code 4): logs the box's event when it names
 * one and goes to the box's destination (with the book's refId when it has one).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int code;
    public final EbookHeaderHolder holder;
    public final CorrespondingBook box;

    public IndexedClickListener(int code, EbookHeaderHolder holder, CorrespondingBook box) {
        this.code = code;
        this.holder = holder;
        this.box = box;
    }

    @Override
    public final void onClick(View view) {
        EbookHeaderHolder holder = this.holder;
        if (box.eventName != null) {
            int userId = holder.host.getCommonServiceProxy().getCurrentUser().id;
            AppAnalytics.shared().logEvent(AnalyticsSink.bookEventParams(holder.book.getId(), userId, "Text"), box.eventName);
        }
        if (holder.book.getRefId() != null) {
            ((MainActivity) holder.host).actOnBoxClickedWithRefId(box.destination, holder.book.getRefId());
        } else {
            holder.host.actOnBoxClicked(box.destination);
        }
    }
}
