/*
 * A LinearLayoutManager that routes every smooth scroll through a SlowSmoothScroller instead of
 * the default scroller.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SmoothScrollLinearLayoutManager extends LinearLayoutManager {

    public SmoothScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
        // A fresh scroller is built for each call from the RecyclerView's context, and its target
        // position is set before startSmoothScroll runs it.
        SlowSmoothScroller slowSmoothScroller = new SlowSmoothScroller(recyclerView.getContext());
        slowSmoothScroller.setTargetPosition(i);
        startSmoothScroll(slowSmoothScroller);
    }
}
