package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import ir.privazo.privazo_epub.view.EpubReaderView;

/**
 * Gestures on a reader's header (kind 0) or footer (kind 1): a tap there is handled like a tap on
 * the page, so its edges turn the page and its middle toggles the menu.
 */
public final class EdgeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final EpubReaderView readerView;
    public final int kind;

    public EdgeGestureListener(EpubReaderView readerView, int kind) {
        this.readerView = readerView;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        this.readerView.handleTap(motionEvent);
        return true;
    }
}
