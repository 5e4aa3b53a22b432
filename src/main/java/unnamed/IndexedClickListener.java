package unnamed;

import android.view.View;

import ir.zennetro.mybook.core.MainActivity;
import ir.zennetro.mybook.reader.epub.EpubReaderActivity;

/**
 * A corresponding-book row of the text book header (code 4): logs the box's event when it names
 * one and goes to the box's destination (with the book's refId when it has one).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int code;
    public final EbookHeaderHolder holder;
    public final CorrespondingBook box;
    /** Code 22: the enlarged image of an EPUB page (EpubController) closes when it is tapped. */
    public final EpubReaderActions actions;

    public IndexedClickListener(int code, EbookHeaderHolder holder, CorrespondingBook box) {
        this.code = code;
        this.holder = holder;
        this.box = box;
        this.actions = null;
    }

    public IndexedClickListener(EpubReaderActions actions, int code) {
        this.code = code;
        this.holder = null;
        this.box = null;
        this.actions = actions;
    }

    /** The EPUB search dialog: code 0 is its clear button, code 1 its background (closes it). */
    public ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment searchDialog;

    public IndexedClickListener(ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment searchDialog, int code) {
        this.code = code;
        this.holder = null;
        this.box = null;
        this.actions = null;
        this.searchDialog = searchDialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.searchDialog != null) {
            if (this.code == 0) {
                ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment.callClearClicked(this.searchDialog, view);
            } else {
                ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment.callCloseClicked(this.searchDialog, view);
            }
            return;
        }
        if (this.code == 22) {
            EpubReaderActivity.accessHideBigImage(this.actions.activity);
            return;
        }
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
