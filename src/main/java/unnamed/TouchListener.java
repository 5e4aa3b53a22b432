package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Hands the touches of a quote card's cover area to the card's gesture detector. */
public final class TouchListener implements View.OnTouchListener {
    public final BookCardView card;
    public final int kind;

    public TouchListener(BookCardView card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return card.gestureDetector.onTouchEvent(event);
    }
}
