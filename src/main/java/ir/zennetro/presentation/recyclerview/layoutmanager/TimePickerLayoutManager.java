/*
 * After every layout pass and every vertical scroll, it rescales and fades each child by how far
 * the child's centre lies from the list's vertical middle.
 */
package ir.zennetro.presentation.recyclerview.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The layout manager of a time picker's wheel: the items away from the middle of the list fade
 * and shrink, so the centred one reads as the picked value.
 */
public class TimePickerLayoutManager extends LinearLayoutManager {
    public TimePickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float middle = getHeight() / 2f;
        // Before the list has a measured height there is no middle to measure against.
        if (middle <= 0f) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            float childMiddle = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f;
            // The distance from the middle, as a fraction of half the height and capped at 1. With
            // a height of 400, a child centred at 300 gets 0.5, so scale 0.85 and alpha 0.7. At
            // the edge or beyond, the child gets scale 0.7 and alpha 0.4.
            float distance = Math.min(1f, Math.abs(middle - childMiddle) / middle);
            float scale = 1f - 0.3f * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
            child.setAlpha(1f - 0.6f * distance);
        }
    }
}
