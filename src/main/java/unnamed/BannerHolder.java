package unnamed;

import android.app.Activity;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of store home view type 0: a book box of layout 1 (BookListLoader.buildItems gives it
 * listType 0), the box's books in a horizontal strip of covers, as ShelfHolder shows layout 4.
 */
public final class BannerHolder extends BaseViewHolder2 {
    public final Activity activity;
    public final RecyclerView recyclerView;
    public final ShelfAdapter adapter;
    public BannerData box;

    public BannerHolder(Activity activity, RecyclerView view) {
        super();
        this.activity = activity;
        this.recyclerView = view;
        this.adapter = new ShelfAdapter(activity, new ShelfItemStore());
        // Horizontal and reversed, as the other book strips of BoxAdapter (right-to-left store).
        view.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, true));
        view.setNestedScrollingEnabled(false);
        view.setAdapter(adapter);
    }

    /** Shows the box's books; the strip keeps the scroll position saved in the box. */
    public void bindBox(BannerData box) {
        if (this.box != null && recyclerView.getLayoutManager() != null) {
            this.box.getBookData().scrollValue = recyclerView.getLayoutManager().onSaveInstanceState();
        }
        this.box = box;
        if (box == null) {
            return;
        }
        box.applyBoxTheme(recyclerView, ThemeManager.getCurrentTheme());
        adapter.store.setBox(box);
        adapter.notifyDataSetChanged();
        Parcelable saved = box.getBookData().scrollValue;
        if (saved != null && recyclerView.getLayoutManager() != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(saved);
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
