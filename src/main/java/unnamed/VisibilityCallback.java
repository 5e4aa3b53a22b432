package unnamed;

import android.view.View;

/**
 * Told by VisibilityLayoutListener, on each layout change, that its view is visible.
 */
public interface VisibilityCallback {
    void onVisible(View view);
}
