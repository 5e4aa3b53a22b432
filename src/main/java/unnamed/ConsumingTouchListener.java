/*
 * Touch listener that consumes every event when mode is 0 or 1 and lets events pass for any other
 * mode.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public final int mode;

    public ConsumingTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return mode == 0 || mode == 1;
    }
}
