package unnamed;

import ir.privazo.generics.base.MservicesActivity;
import ir.zennetro.mybook.fragments.ListPageLoader;
import ir.zennetro.mybook.fragments.MyNotificationsFragment;
import ir.zennetro.mybook.fragments.QuoteCommentsAdapter;

/**
 * A deferred action, by kind, on the object it was made with:
 * 7 the activity re-applies the action bar of the screen shown;
 * 9 the notifications list shows its empty view (the first page was empty);
 * 11 a debounced click listener accepts clicks again;
 * 13 the PDF reader's note pointers are hidden: the flag is cleared and the pointers rebuilt;
 * 21 the quote comments list redraws with the comment just added;
 * 22 a book card lays itself out again once its size is known;
 * 2 to 5 the cancel action of a progress dialog: the request runs on, its answer is checked by
 * its own callback, so nothing more is done.
 */
public final class DialogNegativeListener implements Runnable {
    public final Object target;
    public final int kind;

    public DialogNegativeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                ((MservicesActivity) target).refreshActionBar();
                break;
            case 9:
                MyNotificationsFragment.showEmptyView((MyNotificationsFragment) ((ListPageLoader) target).fragment);
                break;
            case 11:
                ((DebouncedClickListener) target).clickAllowed.set(true);
                break;
            case 13:
                ((PdfPointerOverlayHelper) target).pointerVisible = false;
                ((PdfPointerOverlayHelper) target).activity.requestPdfHighlightNotePointersRefresh();
                break;
            case 21:
                ((QuoteCommentsAdapter) target).notifyDataSetChanged();
                break;
            case 22:
                ((android.view.View) target).requestLayout();
                break;
            default:
                break;
        }
    }
}
