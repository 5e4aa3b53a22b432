package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ir.zennetro.mybook.R;

/**
 * Spacing of the genre grid (SelectGenreDialogFragment): every cell gets the same gap on each side
 * (half of the space between covers), and the cells of the first row a top margin.
 */
public final class GenreItemDecoration extends RecyclerView.ItemDecoration {
    private final int halfSpace;
    private final int spanCount;

    public GenreItemDecoration(Context context, int spanCount) {
        this.halfSpace = context.getResources().getDimensionPixelSize(R.dimen.cover_margin_auth_between_space) / 2;
        this.spanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.left = halfSpace;
        outRect.right = halfSpace;
        outRect.bottom = halfSpace * 2;
        if (position < spanCount) {
            outRect.top = halfSpace * 2;
        }
    }
}
