package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Asks the library list's owner for the next page when the last visible row comes within a few
 * rows of the end while scrolling down.
 */
public final class LibraryScrollListener extends RecyclerView.OnScrollListener {
    private static final int THRESHOLD = 6;
    public final LibraryView view;
    public final Function1<Boolean, Unit> loadMore;

    public LibraryScrollListener(LibraryView view, Function1<Boolean, Unit> loadMore) {
        this.view = view;
        this.loadMore = loadMore;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || loadMore == null) {
            return;
        }
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        int count = manager.getItemCount();
        if (count > 0 && last >= count - THRESHOLD) {
            loadMore.invoke(Boolean.FALSE);
        }
    }
}
