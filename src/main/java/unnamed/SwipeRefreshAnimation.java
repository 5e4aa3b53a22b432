/*
 * Animation that feeds its interpolated time, 0 to 1 in a normal run, to a SwipeRefreshLayout on
 * each frame. Mode 0 grows the progress from 0 to 1, mode 1 runs it back from 1 to 0, and any
 * other mode drives moveToStart.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshAnimation extends Animation {

    public final int mode;
    public final SwipeRefreshLayout layout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout, int mode) {
        this.mode = mode;
        this.layout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float output, Transformation t) {
        switch (mode) {
            case 0:
                layout.setAnimationProgress(output);
                return;
            case 1:
                layout.setAnimationProgress(1.0F - output);
                return;
            default:
                layout.moveToStart(output);
        }
    }
}
