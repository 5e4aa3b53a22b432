package unnamed;

import android.app.Activity;

/**
 * The books of a two-row box (store home view type 2): the shelf cells, a little smaller.
 */
public final class GridAdapter extends ShelfAdapter {
    public GridAdapter(Activity activity, ShelfItemStore store) {
        super(activity, store);
    }

    @Override
    protected int cellWidth() {
        return (int) (84 * activity.getResources().getDisplayMetrics().density);
    }
}
