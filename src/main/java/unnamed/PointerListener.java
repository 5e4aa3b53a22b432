package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Gestures on a quote card's cover area (BookCardView.gestureDetector): a single tap runs the
 * card's secondaryBinder, a double tap its primaryBinder (the like).
 */
public final class PointerListener extends GestureDetector.SimpleOnGestureListener {
    public final BookCardView card;
    public final int kind;

    public PointerListener(BookCardView card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (card.secondaryBinder != null) {
            card.secondaryBinder.run();
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (card.primaryBinder != null) {
            card.primaryBinder.run();
        }
        return true;
    }
}
