/*
 * A grid layout manager with two public switches that RecyclerView reads each time it asks.
 * scrollEnabled false refuses scrolling in both directions. animationEnabled false turns off
 * predictive item animations.
 */
package ir.zennetro.presentation.recyclerview.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/** A grid whose scrolling and item animations can be switched off. */
public class BaseGrideLayoutManager extends GridLayoutManager {
    /**
     * Changes take effect at the next scroll or layout query, with no call needed.
     */
    public boolean scrollEnabled = true;
    public boolean animationEnabled = true;

    public BaseGrideLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return animationEnabled && super.supportsPredictiveItemAnimations();
    }
}
