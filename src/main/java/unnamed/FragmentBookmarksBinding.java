package unnamed;

import android.widget.LinearLayout;
import android.widget.ListView;

/** The views of fragment_bookmarks (BookMarksFragment): the root and the bookmarks' list. */
public final class FragmentBookmarksBinding {
    public final LinearLayout root;
    public final ListView bookmarksList;

    public FragmentBookmarksBinding(LinearLayout root, ListView bookmarksList) {
        this.root = root;
        this.bookmarksList = bookmarksList;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
