/*
 * Grid layout manager that makes isLayoutRTL public while returning the same layout direction the
 * parent class computes.
 */
package unnamed;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public final class RtlGridLayoutManager extends GridLayoutManager {

    public RtlGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    @Override
    public boolean isLayoutRTL() {
        return super.isLayoutRTL();
    }
}
