/*
 * Scroll-change listener whose callback ignores every notification.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class EmptyScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    @Override
    public final void onScrollChanged() {
    }
}
