package unnamed;

import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksFragment;
import ir.privazo.library.fragment.bookmarkedbooks.BookmarkedBooksLoader;

/**
 * The success (mode 0) or error (mode 1) half of an ApiRepository subscription; see ApiResultConsumer.
 * Made with a BookmarkedBooksLoader and its page, it is the end of that page's wish-list store
 * (mode 0 stored, 1 failed): the page is shown either way; a failed store only leaves the local
 * wish list behind.
 */
public final class BookmarkCallback extends ApiResultConsumer implements Runnable {
    public BookmarkedBooksLoader loader;
    public BookListResponse page;

    public BookmarkCallback(int mode, retrofit.Callback listener) {
        super(listener, mode);
    }

    public BookmarkCallback(BookmarkedBooksLoader loader, BookListResponse page, int mode) {
        super(null, mode);
        this.loader = loader;
        this.page = page;
    }

    @Override
    public void run() {
        ((BookmarkedBooksFragment) loader.fragmentProvider.fragment).appendListData(page.books);
    }
}
