package unnamed;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a ranked or vitrine book box (view type 3) of the store home: a horizontal strip of the box's books (ListBoxAdapter). itemWidth is the
 * cell width, read once by BoxAdapter.
 */
public final class ListHolder extends BaseViewHolder2 {
    public static int itemWidth;
    public final Activity activity;
    public RecyclerView recyclerView;
    public ListBoxAdapter adapter;
    public BannerData box;

    public ListHolder(Activity activity, RecyclerView view) {
        super();
        this.activity = activity;
        this.recyclerView = view;
    }

    /** Shows the box's books; the strip keeps the scroll position saved in the box. */
    public void bindBox(BannerData box) {
        saveScroll();
        this.box = box;
        if (box == null || adapter == null) {
            return;
        }
        box.applyBoxTheme(recyclerView, ThemeManager.getCurrentTheme());
        adapter.store.setBox(box);
        adapter.notifyDataSetChanged();
        Parcelable saved = box.getBookData().scrollValue;
        if (saved != null && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(saved);
        } else {
            recyclerView.scrollToPosition(0);
        }
    }

    private void saveScroll() {
        if (this.box != null && recyclerView.getLayoutManager() != null) {
            this.box.getBookData().scrollValue = recyclerView.getLayoutManager().onSaveInstanceState();
        }
    }

    @Override
    public View getRootView() {
        return recyclerView;
    }

    @Override
    public void applyTheme(ThemeResourceProvider theme) {
        if (box != null) {
            box.applyBoxTheme(recyclerView, theme);
        }
    }
}
