package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps around the cells of the library grid; a null spacing leaves the cells as they are.
 */
public final class GridSpacingDecoration3 extends RecyclerView.ItemDecoration {
    public final Integer spacing;
    public final int spanCount;

    public GridSpacingDecoration3(Integer spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View child, RecyclerView parent, RecyclerView.State state) {
        if (spacing == null || spacing <= 0) {
            return;
        }
        int half = spacing / 2;
        outRect.set(half, half, half, half);
    }
}
