package unnamed;

import android.view.MotionEvent;
import android.view.View;

import ir.zennetro.mybook.reader.epub.EpubReaderBackHandler;

/** Hands the touches of a quote card's cover area to the card's gesture detector. */
public final class TouchListener implements View.OnTouchListener {
    public final BookCardView card;
    public final int kind;
    /** The page controller whose reader view hands its taps on (EpubReaderView.touchTargets). */
    public final EpubReaderBackHandler controller;

    public TouchListener(BookCardView card, int kind) {
        this.card = card;
        this.kind = kind;
        this.controller = null;
    }

    public TouchListener(EpubReaderBackHandler controller) {
        this.card = null;
        this.kind = -1;
        this.controller = controller;
    }

    /** Kind 3: the EPUB search dialog's result list (a touch there hides the keyboard). */
    public ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment searchDialog;

    public TouchListener(ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment searchDialog, int kind) {
        this.card = null;
        this.kind = kind;
        this.controller = null;
        this.searchDialog = searchDialog;
    }

    /** Kind 6: the older search-history list (a touch there hides the keyboard). */
    public ir.privazo.features.search.searchHistoryAndBookBoxes.SearchHistoryAndBookBoxesView historyView;

    public TouchListener(ir.privazo.features.search.searchHistoryAndBookBoxes.SearchHistoryAndBookBoxesView historyView, int kind) {
        this.card = null;
        this.kind = kind;
        this.controller = null;
        this.historyView = historyView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (this.historyView != null) {
            // The touch still scrolls the list; it only takes the keyboard away.
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            return false;
        }
        if (this.searchDialog != null) {
            return ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment.callListTouched(this.searchDialog, view, event);
        }
        if (this.card == null) {
            return false;
        }
        return card.gestureDetector.onTouchEvent(event);
    }
}
