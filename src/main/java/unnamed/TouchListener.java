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

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (this.searchDialog != null) {
            return ir.zennetro.mybook.reader.epub.ui.EpubSearchViewDialogFragment.callListTouched(this.searchDialog, view, event);
        }
        return card.gestureDetector.onTouchEvent(event);
    }
}
