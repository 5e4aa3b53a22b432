package unnamed;

import android.app.Activity;

/**
 * The books of a ranked or vitrine box (store home view type 3): the shelf cells, wider.
 */
public final class ListBoxAdapter extends ShelfAdapter {
    public ListBoxAdapter(Activity activity, ShelfItemStore store) {
        super(activity, store);
    }

    @Override
    protected int cellWidth() {
        return (int) (112 * activity.getResources().getDisplayMetrics().density);
    }
}
