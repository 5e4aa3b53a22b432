/*
 * Callbacks for a sliding-up panel: one reports the slide offset while the panel moves, the other
 * reports its old and new states.
 */
package unnamed;

import android.view.View;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

public interface PanelSlideListener {
    void onPanelSlide(View view, float slideOffset);

    void onPanelStateChanged(View view, PanelState oldState, PanelState newState);
}
