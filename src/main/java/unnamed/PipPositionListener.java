/*
 * Layout listener that sends a view's position in the window to a channel each time its bounds
 * change, for picture-in-picture hints.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.activity.PipHintTrackerKt;

public final class PipPositionListener implements View.OnLayoutChangeListener
{
    public final CombinedContract sink;
    
    public PipPositionListener(final CombinedContract sink) {
        this.sink = sink;
    }
    
    @Override
    public final void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        // Passes that leave all four edges unchanged send nothing, so the channel sees only moves
        // or resizes.
        if (left != oldLeft || right != oldRight || top != oldTop || bottom != oldBottom) {
            final Rect rect = PipHintTrackerKt.trackPipAnimationHintView$positionInWindow(view);
            ((DelegatingChannel)this.sink).trySend_JP2dKIU(rect);
        }
    }
}
