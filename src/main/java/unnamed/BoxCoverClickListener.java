package unnamed;

import android.view.View;

import java.util.List;

/**
 * A click on one of the covers of an older store box (FeaturedBoxViewHolder): the callback gets the
 * book at index of the box's books and that index. The decompiled code calls it
 * CoverClickListener, a name the quote card's listener already holds.
 */
public final class BoxCoverClickListener implements View.OnClickListener {
    public final Object holder;
    public final List<?> books;
    public final int index;
    public final ItemClickCallback callback;

    public BoxCoverClickListener(Object holder, List<?> books, int index, ItemClickCallback callback) {
        this.holder = holder;
        this.books = books;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onItemClick(books.get(index), index);
        }
    }
}
